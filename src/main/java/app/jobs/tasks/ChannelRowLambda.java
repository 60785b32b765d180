/*
 * Bundles the arguments for one HomeUiKt.SettingsScreen call so that f can run it later with the
 * composer it is given. The constructor takes function1 before function12 and stores them in
 * values and read. f passes values and then read, so SettingsScreen receives them in the
 * constructor's order.
 */
package app.jobs.tasks;

import app.valrivio.home.MainActivity;

import ui.HomeUiKt;

public final class ChannelRowLambda implements y1.e_2 {
    public final MainActivity activity;
    public final int index;
    public final boolean invoke;
    public final y1.c_2 read;
    public final HomePrefs prefs;
    public final y1.c_2 values;
    public final y1.a write;
    public final String label;

    public ChannelRowLambda(MainActivity mainActivity, HomePrefs homePrefs, String label, boolean z, y1.c_2 function1, y1.c_2 function12, y1.a function0, int i) {
        this.activity = mainActivity;
        this.prefs = homePrefs;
        this.label = label;
        this.invoke = z;
        this.values = function1;
        this.read = function12;
        this.write = function0;
        this.index = i;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        G.p composer = (G.p) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is unboxed but not used; the stored index, with bit 0 forced on, goes through
        // G.d_2.R instead, so an index of 4 becomes 5.
        int changed = G.d_2.R(this.index | 1);
        HomeUiKt.SettingsScreen(this.activity, this.prefs, this.label, this.invoke, this.values, this.read, this.write, composer, changed);
        return o1.l_2.a;
    }
}
