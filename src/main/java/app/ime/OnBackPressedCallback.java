/*
 * Back-callback base. isEnabled is the enabled flag that BackEventLambda checks when picking a
 * callback, cancellables is a list created empty, and subclasses implement handleOnBackPressed().
 */
package app.ime;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class OnBackPressedCallback {

    public boolean isEnabled;
    public final CopyOnWriteArrayList cancellables;
    public Function0<Unit> enabledChangedCallback;

    public OnBackPressedCallback(boolean enabled) {
        this.isEnabled = enabled;
        this.cancellables = new CopyOnWriteArrayList();
    }

    public abstract void handleOnBackPressed();
}
