/*
 * Zero-argument function that looks up InputMethodManager's private mServedView, mNextServedView
 * and mH fields by reflection and opens them. It returns a ReflectedInputMethodFields holding the
 * three fields. If any field is absent, it returns NoInputMethodFields.INSTANCE.
 */
package app.ime;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InputMethodFieldsFactory extends Lambda<InputMethodFields> implements Function0<InputMethodFields> {
    public static final InputMethodFieldsFactory INSTANCE = new InputMethodFieldsFactory(0);

    public InputMethodFieldsFactory(int arity) {
        super(arity);
    }

    @Override
    public final InputMethodFields invoke() {
        try {
            Field servedView = InputMethodManager.class.getDeclaredField("mServedView");
            servedView.setAccessible(true);
            Field nextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedView.setAccessible(true);
            Field handler = InputMethodManager.class.getDeclaredField("mH");
            handler.setAccessible(true);
            // ReflectedInputMethodFields takes its fields in the order handler, served view, next
            // served view, which differs from the lookup order.
            return new ReflectedInputMethodFields(handler, servedView, nextServedView);
        } catch (NoSuchFieldException e) {
            return NoInputMethodFields.INSTANCE;
        }
    }
}
