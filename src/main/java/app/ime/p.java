/*
 * Reflective accessor over InputMethodManager using fields already opened by n_2. a sets the next
 * served view to null and reports whether the write succeeded. b reads the handler field, and c
 * reads the served view; both return null on failure.
 */
package app.ime;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class p extends m_2 {
    public final Field a;
    public final Field b;
    public final Field c;

    public p(Field handlerField, Field servedViewField, Field nextServedViewField) {
        this.a = handlerField;
        this.b = servedViewField;
        this.c = nextServedViewField;
    }

    @Override
    public final boolean a(InputMethodManager manager) {
        try {
            this.c.set(manager, null);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    @Override
    public final Object b(InputMethodManager manager) {
        try {
            // Field a is the handler field, the first constructor argument.
            return a.get(manager);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public final View c(InputMethodManager manager) {
        try {
            return (View) b.get(manager);
        } catch (IllegalAccessException | ClassCastException e) {
            // A value that is not a View gives null instead of throwing.
            return null;
        }
    }
}
