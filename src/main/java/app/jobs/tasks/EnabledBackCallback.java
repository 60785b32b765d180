/*
 * Passes enabled to the app.ime.r_2 constructor and overrides a() with an empty body.
 */
package app.jobs.tasks;

public final class EnabledBackCallback extends app.ime.r_2 {
    @Override
    public final void a() {
    }

    public EnabledBackCallback(boolean enabled) {
        super(enabled);
    }
}
