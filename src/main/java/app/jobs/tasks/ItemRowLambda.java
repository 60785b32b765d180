/*
 * Holds the arguments of one HomeUiKt.AppListItem call and replays them in f. The field activity
 * holds the AppEntry, read holds the boolean, invoke holds the modifier and toString holds the
 * click action.
 */
package app.jobs.tasks;

import ui.HomeUiKt;

public final class ItemRowLambda implements y1.e_2 {
    public final AppEntry activity;
    public final int index;
    public final S.o_2 invoke;
    public final boolean read;
    public final y1.a toString;

    public ItemRowLambda(AppEntry appEntry, boolean z, S.o_2 modifier, y1.a function0, int i2) {
        this.activity = appEntry;
        this.read = z;
        this.invoke = modifier;
        this.toString = function0;
        this.index = i2;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        G.p composer = (G.p) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is ignored; the stored index with bit 0 set is passed on instead.
        int changed = G.d_2.R(this.index | 1);
        HomeUiKt.AppListItem(this.activity, this.read, this.invoke, this.toString, composer, changed);
        return o1.l_2.a;
    }
}
