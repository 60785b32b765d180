/*
 * Zero-argument function that looks up InputMethodManager's private mServedView, mNextServedView
 * and mH fields by reflection and opens them. It returns a p holding the three fields. If any
 * field is absent, it returns o_2.a.
 */
package app.ime;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class n_2 extends Lambda<m_2> implements Function0<m_2> {
    public static final n_2 e = new n_2(0);

    public n_2(int arity) {
        super(arity);
    }

    @Override
    public final m_2 invoke() {
        try {
            Field servedView = InputMethodManager.class.getDeclaredField("mServedView");
            servedView.setAccessible(true);
            Field nextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedView.setAccessible(true);
            Field handler = InputMethodManager.class.getDeclaredField("mH");
            handler.setAccessible(true);
            // p takes its fields in the order handler, served view, next served view, which
            // differs from the lookup order.
            return new p(handler, servedView, nextServedView);
        } catch (NoSuchFieldException e) {
            return o_2.a;
        }
    }
}
