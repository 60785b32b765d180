/*
 * Click action that passes the negation of the captured value to callback. value is fixed at
 * construction, so an action built with true reports false on every click.
 */
package app.jobs.tasks;

public final class ToggleAction implements y1.a {
    public final y1.c_2 callback;
    public final boolean value;

    public ToggleAction(y1.c_2 c_2Var, boolean z) {
        this.callback = c_2Var;
        this.value = z;
    }

    @Override // y1.a
    public final Object a() {
        boolean z = !this.value;
        y1.c_2 c_2Var = this.callback;
        Boolean valueOf = Boolean.valueOf(z);
        c_2Var.h(valueOf);
        return o1.l_2.a;
    }
}
