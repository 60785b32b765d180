/*
 * Click action that passes the negation of the captured value to callback. value is fixed at
 * construction, so an action built with true reports false on every click.
 */
package app.jobs.tasks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final Function1 callback;
    public final boolean value;

    public ToggleAction(Function1 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override // Function0
    public final Object invoke() {
        boolean toggled = !this.value;
        this.callback.invoke(Boolean.valueOf(toggled));
        return Unit.INSTANCE;
    }
}
