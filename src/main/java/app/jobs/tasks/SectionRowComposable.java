/*
 * Row content of the search results: the app at the index as an AppListItem that opens it, with
 * the AppLaunchAction remembered while the entry and the activity stay the same.
 */
package app.jobs.tasks;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.valrivio.home.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import ui.HomeUiKt;

/**
 * Lazy-list row lambda. It takes the item scope, the row index, the composer and the changed
 * flags, and draws the AppEntry at that index of list.
 */
public final class SectionRowComposable extends Lambda implements Function4 {
    public final List list;
    public final MainActivity activity;

    public SectionRowComposable(List list, MainActivity activity) {
        super(4);
        this.list = list;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // dirty starts from the caller's flags. For scope and for index, when the caller left
        // their bits at zero, the composer is asked. It adds 4 or 32 if the value changed, and 2
        // or 16 if not.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs bits 2, 16 and 128 set and bit 1 clear. With changed 0 and nothing
        // changed, dirty is 18, and 18 & 147 is 18, not 146, so the row is drawn again.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppEntry appEntry = (AppEntry) this.list.get(index);
            composer.startReplaceGroup(-1540246510);
            // A change in either the entry or the activity drops the remembered click action, so
            // the row never keeps an action built for a previous entry.
            boolean invalid = composer.changedInstance(appEntry) | composer.changedInstance(this.activity);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new AppLaunchAction(appEntry, this.activity, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // marked is false, so search rows show no star.
            HomeUiKt.AppListItem(appEntry, false, Modifier.Companion, onClick, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
