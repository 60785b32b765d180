/*
 * Replays a SettingsComponents.progressBar call for Compose with the captured ratio, modifier and
 * changed mask, so the spacer can be redrawn on its own when its scope restarts.
 */
package app.jobs.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFloatLambda implements Function2 {
    public final float ratio;
    public final Modifier modifier;
    public final int changed;

    public ComposeFloatLambda(float ratio, Modifier modifier, int changed) {
        this.ratio = ratio;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer currentComposer = (Composer) composer;
        ((Integer) force).intValue();
        // The force argument is ignored. The mask comes from the captured changed with the low bit
        // forced on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsComponents.progressBar(this.ratio, this.modifier, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
