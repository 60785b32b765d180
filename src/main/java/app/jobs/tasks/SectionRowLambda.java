/*
 * Holds the arguments for one HomeUiKt.HomeStatusScreen call and replays them from f with the
 * composer passed in. The prefs sit in execute and the list sits in read. They are passed in the
 * order activity, client, prefs, list, status, onSelect.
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
    public final HomePrefs execute;
    public final int index;
    public final PlayerStatus status;
    public final Function1 onSelect;
    public final List read;

    public SectionRowLambda(MainActivity mainActivity, RemoteHomeClient remoteHomeClient, HomePrefs homePrefs, List list, PlayerStatus playerStatus, Function1 function1, int i2) {
        this.activity = mainActivity;
        this.client = remoteHomeClient;
        this.execute = homePrefs;
        this.read = list;
        this.status = playerStatus;
        this.onSelect = function1;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags value comes from the stored index with bit 0 set, not from changedArg; for
        // example, 2 becomes 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        HomeUiKt.HomeStatusScreen(this.activity, this.client, this.execute, this.read, this.status, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
