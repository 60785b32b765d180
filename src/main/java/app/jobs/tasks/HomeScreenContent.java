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

    public HomeScreenContent(MainActivity activity, HomePrefs prefs, GuideResult guideResult, int changedFlags, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.prefs = prefs;
        this.guideResult = guideResult;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches are identical, so the variant value does not change what happens.
        switch (this.variant) {
            case 0:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeUiKt.ClockScreen(this.activity, this.prefs, this.guideResult, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeUiKt.ClockScreen(this.activity, this.prefs, this.guideResult, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
