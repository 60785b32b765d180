/*
 * Passes enabled to the app.ime.OnBackPressedCallback constructor and overrides
 * handleOnBackPressed() with an empty body.
 */
package app.jobs.tasks;

public final class EnabledBackCallback extends app.ime.OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
    }

    public EnabledBackCallback(boolean enabled) {
        super(enabled);
    }
}
