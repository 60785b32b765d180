/*
 * Holds an activity and two ints for one HomeScreens.ValriVioHomeRoot call, which f runs with the
 * composer passed in. index is passed as the second argument. invoke, with bit 0 forced on,
 * becomes the flags value, so invoke 0 gives G.d_2.R(1).
 */
package app.jobs.tasks;

import app.valrivio.home.MainActivity;

import ui.HomeScreens;

public final class ScreenLambda implements y1.e_2 {
    public final MainActivity activity;
    public final int index;
    public final int invoke;

    public ScreenLambda(MainActivity mainActivity, int i2, int i3) {
        this.activity = mainActivity;
        this.index = i2;
        this.invoke = i3;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        G.p composer = (G.p) composerArg;
        ((Integer) changedArg).intValue();
        int changed = G.d_2.R(this.invoke | 1);
        HomeScreens.ValriVioHomeRoot(this.activity, this.index, composer, changed);
        return o1.l_2.a;
    }
}
