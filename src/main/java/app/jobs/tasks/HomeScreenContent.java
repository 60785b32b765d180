/*
 * Composable wrapper that calls HomeUiKt.ClockScreen with the stored activity, prefs and guide result and the
 * composer it receives. Before the call, changedFlags is ORed with 1 and passed through updateChangedFlags.
 */
package app.jobs.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import ui.HomeUiKt;

import kotlin.jvm.functions.Function2;

import app.valrivio.home.MainActivity;

public final class HomeScreenContent implements Function2 {
    public final int variant;
    public final MainActivity activity;
    public final HomePrefs prefs;
    public final GuideResult guideResult;
    public final int changedFlags;

    public HomeScreenContent(MainActivity mainActivity, HomePrefs homePrefs, GuideResult guideResult, int i, int i2) {
        this.variant = i2;
        this.activity = mainActivity;
        this.prefs = homePrefs;
        this.guideResult = guideResult;
        this.changedFlags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        Composer pVar = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches are identical, so the variant value does not change what happens.
        switch (this.variant) {
            case 0:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeUiKt.ClockScreen(this.activity, this.prefs, this.guideResult, pVar, changed);
                return Unit.INSTANCE;
            default:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeUiKt.ClockScreen(this.activity, this.prefs, this.guideResult, pVar, changed);
                return Unit.INSTANCE;
        }
    }
}
