/*
 * One-argument function whose behavior is picked by index, with argument as captured data. It
 * fills launch Intent extras, builds a prefixed content key, or tests an AppEntry label after
 * HomeUiKt.stripDiacritics.
 */
package app.jobs.tasks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import ui.HomeUiKt;

public final class StartIntentLambda implements Function1 {
    public final int index;
    public final Object argument;

    public StartIntentLambda(int index, Object argument) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "$this$start");
                // argument must be a String, and it is stored under the open_screen extra.
                intent.putExtra("open_screen", (String) this.argument);
                return Unit.INSTANCE;
            case 1:
                Content content = (Content) obj;
                Intrinsics.checkNotNullParameter(content, "it");
                String key = content.key();
                // Puts argument in front of content.key(): argument "fav_" with key "x1" gives
                // "fav_x1".
                return (String) this.argument + key;
            case 2:
                AppEntry appEntry = (AppEntry) obj;
                Intrinsics.checkNotNullParameter(appEntry, "it");
                // Returns true when the stripped label is not equal to argument, and false for an
                // exact match. argument itself is not stripped here.
                return !Intrinsics.areEqual(HomeUiKt.stripDiacritics(appEntry.label), (String) this.argument);
            case 3:
                AppEntry app = (AppEntry) obj;
                Intrinsics.checkNotNullParameter(app, "it");
                String normalizedLabel = HomeUiKt.stripDiacritics(app.label);
                String prefix = (String) this.argument;
                Intrinsics.checkNotNullParameter(normalizedLabel, "<this>");
                // Returns true when the stripped label does not start with argument, so a label
                // beginning with it gives false.
                return !normalizedLabel.startsWith(prefix);
            default:
                Intent playerIntent = (Intent) obj;
                Intrinsics.checkNotNullParameter(playerIntent, "$this$start");
                Content opened = (Content) this.argument;
                // Any index other than 0 to 3 lands here and requires argument to be a Content.
                // Its seven fields are copied into extras named with the rp_ prefix.
                playerIntent.putExtra("rp_kind", opened.kind);
                playerIntent.putExtra("rp_a", opened.group);
                playerIntent.putExtra("rp_b", opened.id);
                playerIntent.putExtra("rp_c", opened.url);
                playerIntent.putExtra("rp_title", opened.title);
                playerIntent.putExtra("rp_type", opened.type);
                playerIntent.putExtra("rp_logo", opened.logo);
                return Unit.INSTANCE;
        }
    }
}
