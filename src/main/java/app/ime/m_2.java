/*
 * Access to InputMethodManager's private view state. a clears the next served view and reports
 * whether that worked, b returns the lock object, and c returns the served view. p does this by
 * reflection; o_2 is the stand-in for when the fields cannot be found.
 */
package app.ime;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class m_2 {

    public abstract boolean a(InputMethodManager manager);

    public abstract Object b(InputMethodManager manager);

    public abstract View c(InputMethodManager manager);
}
