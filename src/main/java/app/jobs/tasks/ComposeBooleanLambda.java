/*
 * Replays a SettingsComponents.actionButton call for Compose, carrying the label, enabled state,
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
    public final boolean enabled;
    public final Modifier style;
    public final Function0 action;
    public final int width;
    public final int height;

    public ComposeBooleanLambda(String label, boolean enabled, Modifier style, Function0 action, int width, int height) {
        this.label = label;
        this.enabled = enabled;
        this.style = style;
        this.action = action;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming changed value is unused. Width with its low bit set becomes the changed
        // mask through updateChangedFlags, and height is passed as actionButton's trailing int.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        SettingsComponents.actionButton(this.label, this.enabled, this.style, this.action, currentComposer, updatedFlags, this.height);
        return Unit.INSTANCE;
    }
}
