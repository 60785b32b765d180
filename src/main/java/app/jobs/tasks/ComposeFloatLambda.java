/*
 * Replays a SettingsComponents.progressBar call for Compose with the captured size, modifier and
 * flags, so the spacer can be redrawn on its own when its scope restarts.
 */
package app.jobs.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeFloatLambda implements Function2 {
    public final float size;
    public final Modifier style;
    public final int flags;

    public ComposeFloatLambda(float size, Modifier style, int flags) {
        this.size = size;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The changed argument is ignored. The mask comes from the captured flags with the low bit
        // forced on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SettingsComponents.progressBar(this.size, this.style, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
