/*
 * Item content of the search list chosen by kind: kind 0 draws the section header held in
 * argument, kind 1 the empty-result message held in the state argument.
 */
package app.jobs.tasks;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.HomeUiKt;

/**
 * Item lambda for a LazyListScope item. It takes the item scope, the composer and the changed
 * flags.
 */
public final class SectionTextLambda extends Lambda implements Function3 {
    public final int kind;
    public final Object argument;

    public SectionTextLambda(int kind, Object argument) {
        super(3);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null scope receiver throws here before anything is drawn.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body is skipped only when bit 16 is set, bit 1 is clear and the composer is
        // skipping; any other flags redraw it.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 0) {
            SettingsComponents.sectionHeader((String) this.argument, null, null, composer, 0, 6);
        } else {
            HomeUiKt.text((String) ((State) this.argument).getValue(), null, SettingsComponents.mutedColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
