/*
 * Holds an activity and two ints for one HomeScreens.ValriVioHomeRoot call, which invoke runs with the
 * composer passed in. resumeCount is passed as the second argument. changedFlags, with bit 0 forced on,
 * becomes the flags value, so changedFlags 0 gives RecomposeScopeImplKt.updateChangedFlags(1).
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
    public final int resumeCount;
    public final int changedFlags;

    public ScreenLambda(MainActivity activity, int resumeCount, int changedFlags) {
        this.activity = activity;
        this.resumeCount = resumeCount;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HomeScreens.ValriVioHomeRoot(this.activity, this.resumeCount, composer, changed);
        return Unit.INSTANCE;
    }
}
