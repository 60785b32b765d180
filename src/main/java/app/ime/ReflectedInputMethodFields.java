/*
 * Reflective accessor over InputMethodManager using fields already opened by
 * InputMethodFieldsFactory. clearNextServedView sets the next served view to null and reports
 * whether the write succeeded. getLock reads the handler field, and getServedView reads the served
 * view; both return null on failure.
 */
package app.ime;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class ReflectedInputMethodFields extends InputMethodFields {
    public final Field handlerField;
    public final Field servedViewField;
    public final Field nextServedViewField;

    public ReflectedInputMethodFields(Field handlerField, Field servedViewField, Field nextServedViewField) {
        this.handlerField = handlerField;
        this.servedViewField = servedViewField;
        this.nextServedViewField = nextServedViewField;
    }

    @Override
    public final boolean clearNextServedView(InputMethodManager manager) {
        try {
            this.nextServedViewField.set(manager, null);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    @Override
    public final Object getLock(InputMethodManager manager) {
        try {
            // Field handlerField is the handler field, the first constructor argument.
            return handlerField.get(manager);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public final View getServedView(InputMethodManager manager) {
        try {
            return (View) servedViewField.get(manager);
        } catch (IllegalAccessException | ClassCastException e) {
            // A value that is not a View gives null instead of throwing.
            return null;
        }
    }
}
