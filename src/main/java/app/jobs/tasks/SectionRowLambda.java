/*
 * Holds the arguments for one HomeUiKt.HomeStatusScreen call and replays them from invoke with
 * the composer passed in. The prefs sit in prefs and the list sits in apps. They are passed in
 * the order activity, client, prefs, apps, status, onSelect.
 */
package app.jobs.tasks;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.valrivio.home.MainActivity;

import java.util.List;

import ui.HomeUiKt;

public final class SectionRowLambda implements Function2 {
    public final MainActivity activity;
    public final RemoteHomeClient client;
    public final HomePrefs prefs;
    public final int flags;
    public final PlayerStatus status;
    public final Function1 onSelect;
    public final List apps;

    public SectionRowLambda(MainActivity activity, RemoteHomeClient client, HomePrefs prefs, List apps, PlayerStatus status, Function1 onSelect, int flags) {
        this.activity = activity;
        this.client = client;
        this.prefs = prefs;
        this.apps = apps;
        this.status = status;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags value comes from the stored flags with bit 0 set, not from changedArg; for
        // example, 2 becomes 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HomeUiKt.HomeStatusScreen(this.activity, this.client, this.prefs, this.apps, this.status, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
