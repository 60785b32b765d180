/*
 * Two-argument function that draws HomeScreens.ValriVioHomeRoot for the held MainActivity, passing
 * resumeCounter.g() read on each call. It always returns o1.l_2.a.
 */
package app.jobs.tasks;

import app.valrivio.home.MainActivity;
import ui.HomeScreens;

public final class ActivityContentLambda implements y1.e_2 {
    public final MainActivity activity;

    public ActivityContentLambda(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        MainActivity mainActivity = this.activity;
        G.p composer = (G.p) obj;
        // Drawing is skipped when the low two bits of obj2 equal 2 and composer.B() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            HomeScreens.ValriVioHomeRoot(mainActivity, mainActivity.resumeCounter.g(), composer, 0);
        }
        return o1.l_2.a;
    }
}
