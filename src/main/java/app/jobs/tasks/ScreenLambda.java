/*
 * Holds an activity and two ints for one HomeScreens.ValriVioHomeRoot call, which f runs with the
 * composer passed in. index is passed as the second argument. invoke, with bit 0 forced on,
 * becomes the flags value, so invoke 0 gives RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.jobs.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.valrivio.home.MainActivity;

import ui.HomeScreens;

public final class ScreenLambda implements Function2 {
    public final MainActivity activity;
    public final int index;
    public final int invoke;

    public ScreenLambda(MainActivity mainActivity, int i2, int i3) {
        this.activity = mainActivity;
        this.index = i2;
        this.invoke = i3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.invoke | 1);
        HomeScreens.ValriVioHomeRoot(this.activity, this.index, composer, changed);
        return Unit.INSTANCE;
    }
}
