/*
 * Holds the arguments of one HomeUiKt.AppListItem call and replays them in f. The field activity
 * holds the AppEntry, read holds the boolean, invoke holds the modifier and toString holds the
 * click action.
 */
package app.jobs.tasks;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.HomeUiKt;

public final class ItemRowLambda implements Function2 {
    public final AppEntry activity;
    public final int index;
    public final Modifier invoke;
    public final boolean read;
    public final Function0 toString;

    public ItemRowLambda(AppEntry appEntry, boolean z, Modifier modifier, Function0 function0, int i2) {
        this.activity = appEntry;
        this.read = z;
        this.invoke = modifier;
        this.toString = function0;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is ignored; the stored index with bit 0 set is passed on instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        HomeUiKt.AppListItem(this.activity, this.read, this.invoke, this.toString, composer, changed);
        return Unit.INSTANCE;
    }
}
