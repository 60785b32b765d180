/*
 * A click action that opens one Content item through PlayerLauncher.openContent with the stored
 * activity, then returns Unit.INSTANCE. Variant 0 and every other variant make exactly the same call;
 * ContentRowComposable creates it with 0 and with 1.
 */
package app.jobs.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.valrivio.home.MainActivity;

import nav.PlayerLauncher;

public final class OpenContentAction implements Function0 {
    public final int variant;
    public final MainActivity activity;
    public final Content item;

    public OpenContentAction(MainActivity mainActivity, Content content, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
        this.item = content;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PlayerLauncher.openContent(this.activity, this.item);
                return Unit.INSTANCE;
            default:
                PlayerLauncher.openContent(this.activity, this.item);
                return Unit.INSTANCE;
        }
    }
}
