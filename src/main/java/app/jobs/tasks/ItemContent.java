/*
 * Item content for lazy lists, with two shared instances: variant 0 draws the App header, and
 * variant 1 draws a muted "Cerco…" text at size 14. Both read the changed bits and the composer
 * first. When (changed & 17) == 16 and composer.getSkipping() is true, they call
 * composer.skipToGroupEnd() instead of drawing.
 */
package app.jobs.tasks;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import ui.HomeUiKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/** Voce app in ricerca. */
public final class ItemContent implements Function3 {
    public static final ItemContent APP_ITEM = new ItemContent(0);
    public static final ItemContent SEARCH_ITEM = new ItemContent(1);
    public final int variant;

    public ItemContent(int variant) {
        this.variant = variant;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Among the two bits checked, only bit 16 may be set: changed 16 or 48 gives 16
                // and reaches composer.getSkipping(), while 17 always draws.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsComponents.sectionHeader("App", null, null, composer, 6, 6);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HomeUiKt.text("Cerco…", null, SettingsComponents.mutedColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
        }
    }
}
