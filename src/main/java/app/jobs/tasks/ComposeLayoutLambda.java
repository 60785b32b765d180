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
    public final String title;
    public final String subtitle;
    public final String caption;
    public final Modifier style;
    public final float weight;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 action;
    public final int width;
    /**
     * Only width feeds the changed mask. Height is handed on as focusCard's last parameter.
     */
    public final int height;

    public ComposeLayoutLambda(
            String title,
            String subtitle,
            String caption,
            Modifier style,
            float weight,
            boolean enabled,
            boolean visible,
            Function0 action,
            int width,
            int height) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.style = style;
        this.weight = weight;
        this.enabled = enabled;
        this.visible = visible;
        this.action = action;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The changed argument from Compose is unboxed and ignored. The value width | 1, run
        // through updateChangedFlags, takes its place.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        // Arguments keep constructor order, with the composer and mask inserted before height.
        // Reordering them would shift values into the wrong parameters.
        SettingsComponents.focusCard(
                this.title, this.subtitle, this.caption, this.style, this.weight,
                this.enabled, this.visible, this.action, currentComposer, updatedFlags, this.height);
        return Unit.INSTANCE;
    }
}
