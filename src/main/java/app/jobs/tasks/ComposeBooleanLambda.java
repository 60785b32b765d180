/*
 * Replays a SettingsComponents.actionButton call for Compose, carrying the label, primary flag,
 * modifier and click action so the row can be recomposed by itself.
 */
package app.jobs.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBooleanLambda implements Function2 {
    public final String label;
    public final boolean primary;
    public final Modifier modifier;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    public ComposeBooleanLambda(String label, boolean primary, Modifier modifier, Function0 action, int changed, int defaults) {
        this.label = label;
        this.primary = primary;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer currentComposer = (Composer) composer;
        ((Integer) force).intValue();
        // The incoming force value is unused. changed with its low bit set becomes the changed
        // mask through updateChangedFlags, and defaults is passed as actionButton's trailing int.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsComponents.actionButton(this.label, this.primary, this.modifier, this.action, currentComposer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
