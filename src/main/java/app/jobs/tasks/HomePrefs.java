/*
 * Opens the SharedPreferences file named "home" once from the given activity and exposes it as
 * prefs; the click actions read and write their keys, such as saver_min, always_home and
 * boot_start, through this one instance.
 */
package app.jobs.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import app.valrivio.home.MainActivity;

/** Preferenze schermata home. */
public final class HomePrefs {
    public final SharedPreferences prefs;

    public HomePrefs(@org.jetbrains.annotations.NotNull MainActivity ctx) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("home", Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }
}
