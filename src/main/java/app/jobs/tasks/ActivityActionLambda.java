/*
 * Click action over the activity, chosen by kind: 9 opens VK Player on its activation screen, 10
 * opens it to be updated, 11 lets the user choose another Home, and 12 opens VK Player.
 */
package app.jobs.tasks;

import app.valrivio.home.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nav.PlayerLauncher;

public final class ActivityActionLambda implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ActivityActionLambda(MainActivity mainActivity, int kind) {
        this.activity = mainActivity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                PlayerLauncher.openScreen(this.activity, "activation");
                return Unit.INSTANCE;
            case 10:
                PlayerLauncher.openScreen(this.activity, "update");
                return Unit.INSTANCE;
            case 11:
                this.activity.openHomeSettings();
                return Unit.INSTANCE;
            default:
                PlayerLauncher.openPlayer(this.activity);
                return Unit.INSTANCE;
        }
    }
}
