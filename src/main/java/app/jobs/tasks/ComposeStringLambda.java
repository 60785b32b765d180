/*
 * Replays a SettingsComponents.sectionHeader call for Compose using the captured title, modifier and
 * subtitle, so the row can be recomposed without its caller.
 */
package app.jobs.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStringLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final int changed;
    public final int defaults;

    public ComposeStringLambda(String title, Modifier modifier, String subtitle, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer currentComposer = (Composer) composer;
        ((Integer) force).intValue();
        // The changed field, not the force argument, supplies the mask, ORed with 1 before
        // updateChangedFlags. defaults goes through untouched as sectionHeader's last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsComponents.sectionHeader(this.title, this.modifier, this.subtitle, currentComposer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
