/*
 * The InputMethodFields used when InputMethodManager's fields could not be looked up.
 * clearNextServedView returns false, getLock and getServedView return null, so ImeLifecycleObserver
 * does nothing.
 */
package app.ime;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class NoInputMethodFields extends InputMethodFields {
    public static final NoInputMethodFields INSTANCE = new NoInputMethodFields();

    @Override
    public final boolean clearNextServedView(InputMethodManager manager) {
        return false;
    }

    @Override
    public final Object getLock(InputMethodManager manager) {
        return null;
    }

    @Override
    public final View getServedView(InputMethodManager manager) {
        return null;
    }
}
