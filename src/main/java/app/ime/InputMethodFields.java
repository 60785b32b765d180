/*
 * Access to InputMethodManager's private view state. clearNextServedView clears the next served
 * view and reports whether that worked, getLock returns the lock object, and getServedView returns
 * the served view. ReflectedInputMethodFields does this by reflection; NoInputMethodFields is the
 * stand-in for when the fields cannot be found.
 */
package app.ime;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodFields {

    public abstract boolean clearNextServedView(InputMethodManager manager);

    public abstract Object getLock(InputMethodManager manager);

    public abstract View getServedView(InputMethodManager manager);
}
