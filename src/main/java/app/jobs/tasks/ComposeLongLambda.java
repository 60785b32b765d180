/*
 * Replays a SettingsComponents.infoRow call for Compose with the captured label, value and
 * long color, so the text can be recomposed on its own.
 */
package app.jobs.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLongLambda implements Function2 {
    public final String label;
    public final String value;
    public final long color;
    public final int changed;
    public final int defaults;

    public ComposeLongLambda(String label, String value, long color, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer currentComposer = (Composer) composer;
        ((Integer) force).intValue();
        // The force argument is dropped. changed ORed with 1 yields the mask, and defaults is
        // forwarded unchanged as the final argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsComponents.infoRow(this.label, this.value, this.color, currentComposer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
