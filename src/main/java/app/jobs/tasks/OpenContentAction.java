/*
 * A click action that opens one Content item through PlayerLauncher.openContent with the stored
 * activity, then returns o1.l_2.a. Variant 0 and every other variant make exactly the same call;
 * ContentRowComposable creates it with 0 and with 1.
 */
package app.jobs.tasks;

import app.valrivio.home.MainActivity;

import nav.PlayerLauncher;

public final class OpenContentAction implements y1.a {
    public final int variant;
    public final MainActivity activity;
    public final Content item;

    public OpenContentAction(MainActivity mainActivity, Content content, int i2) {
        this.variant = i2;
        this.activity = mainActivity;
        this.item = content;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                PlayerLauncher.openContent(this.activity, this.item);
                return o1.l_2.a;
            default:
                PlayerLauncher.openContent(this.activity, this.item);
                return o1.l_2.a;
        }
    }
}
