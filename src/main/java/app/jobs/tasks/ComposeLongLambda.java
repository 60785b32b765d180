/*
 * Replays a SettingsComponents.infoRow call for Compose with the captured text, hint and
 * long timestamp, so the text can be recomposed on its own.
 */
package app.jobs.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLongLambda implements Function2 {
    public final String text;
    public final String hint;
    public final long timestamp;
    public final int width;
    public final int height;

    public ComposeLongLambda(String text, String hint, long timestamp, int width, int height) {
        this.text = text;
        this.hint = hint;
        this.timestamp = timestamp;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // The changed argument is dropped. Width ORed with 1 yields the mask, and height is
        // forwarded unchanged as the final argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        SettingsComponents.infoRow(this.text, this.hint, this.timestamp, currentComposer, updatedFlags, this.height);
        return Unit.INSTANCE;
    }
}
