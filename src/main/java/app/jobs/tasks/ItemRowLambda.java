/*
 * Holds the arguments of one HomeUiKt.AppListItem call and replays them in invoke. The field
 * entry holds the AppEntry, marked holds the boolean, modifier holds the modifier and onClick
 * holds the click action.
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
    public final AppEntry entry;
    public final int flags;
    public final Modifier modifier;
    public final boolean marked;
    public final Function0 onClick;

    public ItemRowLambda(AppEntry entry, boolean marked, Modifier modifier, Function0 onClick, int flags) {
        this.entry = entry;
        this.marked = marked;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is ignored; the stored flags with bit 0 set are passed on instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HomeUiKt.AppListItem(this.entry, this.marked, this.modifier, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
