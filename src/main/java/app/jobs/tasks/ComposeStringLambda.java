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
    public final Modifier style;
    public final String subtitle;
    public final int width;
    public final int height;

    public ComposeStringLambda(String title, Modifier style, String subtitle, int width, int height) {
        this.title = title;
        this.style = style;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The width field, not the changed argument, supplies the mask, ORed with 1 before
        // updateChangedFlags. Height goes through untouched as sectionHeader's last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        SettingsComponents.sectionHeader(this.title, this.style, this.subtitle, currentComposer, updatedFlags, this.height);
        return Unit.INSTANCE;
    }
}
