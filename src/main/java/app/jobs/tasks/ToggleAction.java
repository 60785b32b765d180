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

    public ToggleAction(Function1 c_2Var, boolean z) {
        this.callback = c_2Var;
        this.value = z;
    }

    @Override // Function0
    public final Object invoke() {
        boolean z = !this.value;
        Function1 c_2Var = this.callback;
        Boolean valueOf = Boolean.valueOf(z);
        c_2Var.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
