/*
 * Two-argument function that draws HomeScreens.ValriVioHomeRoot for the held MainActivity, passing
 * resumeCounter.getIntValue() read on each call. It always returns Unit.INSTANCE.
 */
package app.jobs.tasks;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import app.valrivio.home.MainActivity;
import ui.HomeScreens;

public final class ActivityContentLambda implements Function2 {
    public final MainActivity activity;

    public ActivityContentLambda(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MainActivity mainActivity = this.activity;
        Composer composer = (Composer) composerArg;
        // Drawing is skipped when the low two bits of changedArg equal 2 and composer.getSkipping() is true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomeScreens.ValriVioHomeRoot(mainActivity, mainActivity.resumeCounter.getIntValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
