/*
 * The m_2 used when InputMethodManager's fields could not be looked up. a returns false, b and c
 * return null, so ImeLifecycleObserver does nothing.
 */
package app.ime;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class o_2 extends m_2 {
    public static final o_2 a = new o_2();

    @Override
    public final boolean a(InputMethodManager manager) {
        return false;
    }

    @Override
    public final Object b(InputMethodManager manager) {
        return null;
    }

    @Override
    public final View c(InputMethodManager manager) {
        return null;
    }
}
