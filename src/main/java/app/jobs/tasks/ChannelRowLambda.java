/*
 * Bundles the arguments for one HomeUiKt.SettingsScreen call so that f can run it later with the
 * composer it is given. The constructor takes function1 before function12 and stores them in
 * values and read. f passes values and then read, so SettingsScreen receives them in the
 * constructor's order.
 */
package app.jobs.tasks;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.valrivio.home.MainActivity;

import ui.HomeUiKt;

public final class ChannelRowLambda implements Function2 {
    public final MainActivity activity;
    public final int index;
    public final boolean invoke;
    public final Function1 read;
    public final HomePrefs prefs;
    public final Function1 values;
    public final Function0 write;
    public final String label;

    public ChannelRowLambda(MainActivity mainActivity, HomePrefs homePrefs, String label, boolean z, Function1 function1, Function1 function12, Function0 function0, int i) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is unboxed but not used; the stored index, with bit 0 forced on, goes through
        // updateChangedFlags instead, so an index of 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        HomeUiKt.SettingsScreen(this.activity, this.prefs, this.label, this.invoke, this.values, this.read, this.write, composer, changed);
        return Unit.INSTANCE;
    }
}
