/*
 * Bundles the arguments for one HomeUiKt.SettingsScreen call so that invoke can run it later with
 * the composer it is given. The constructor takes onLayout before onAnim and stores them in
 * onLayout and onAnim. invoke passes onLayout and then onAnim, so SettingsScreen receives them in
 * the constructor's order.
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
    public final int flags;
    public final boolean anim;
    public final Function1 onAnim;
    public final HomePrefs prefs;
    public final Function1 onLayout;
    public final Function0 onFavourites;
    public final String layout;

    public ChannelRowLambda(MainActivity activity, HomePrefs prefs, String layout, boolean anim, Function1 onLayout, Function1 onAnim, Function0 onFavourites, int flags) {
        this.activity = activity;
        this.prefs = prefs;
        this.layout = layout;
        this.anim = anim;
        this.onLayout = onLayout;
        this.onAnim = onAnim;
        this.onFavourites = onFavourites;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is unboxed but not used; the stored flags, with bit 0 forced on, go through
        // updateChangedFlags instead, so flags of 4 become 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HomeUiKt.SettingsScreen(this.activity, this.prefs, this.layout, this.anim, this.onLayout, this.onAnim, this.onFavourites, composer, changed);
        return Unit.INSTANCE;
    }
}
