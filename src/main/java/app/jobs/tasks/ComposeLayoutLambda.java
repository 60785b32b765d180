/*
 * Replays a SettingsComponents.focusCard call for Compose. It holds all ten values the item
 * needs (three strings, a modifier, a float, two booleans, an action and two ints) so the item can
 * be recomposed without its caller.
 */
package app.jobs.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLayoutLambda implements Function2 {
    public final String label;
    public final String title;
    public final String sub;
    public final Modifier modifier;
    public final float height;
    public final boolean highlighted;
    public final boolean large;
    public final Function0 action;
    public final int changed;
    /**
     * Only changed feeds the changed mask. defaults is handed on as focusCard's last parameter.
     */
    public final int defaults;

    public ComposeLayoutLambda(
            String label,
            String title,
            String sub,
            Modifier modifier,
            float height,
            boolean highlighted,
            boolean large,
            Function0 action,
            int changed,
            int defaults) {
        this.label = label;
        this.title = title;
        this.sub = sub;
        this.modifier = modifier;
        this.height = height;
        this.highlighted = highlighted;
        this.large = large;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer currentComposer = (Composer) composer;
        ((Integer) force).intValue();
        // The force argument from Compose is unboxed and ignored. The value changed | 1, run
        // through updateChangedFlags, takes its place.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments keep constructor order, with the composer and mask inserted before defaults.
        // Reordering them would shift values into the wrong parameters.
        SettingsComponents.focusCard(
                this.label, this.title, this.sub, this.modifier, this.height,
                this.highlighted, this.large, this.action, currentComposer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
