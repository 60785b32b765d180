/*
 * Reacts to boot broadcasts by rescheduling the home service and then, if allowed, opening
 * MainActivity as a new task. Any other action returns at once. The launch is skipped when the
 * "boot_start" preference is off, or when overlay permission is missing on API 29 and later.
 */
package app.valrivio.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import app.jobs.tasks.FireHomeUtils;

public final class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String action = intent != null ? intent.getAction() : null;
        // The action must equal one of the three boot actions. A null intent gives a null action,
        // which matches none, so the receiver returns.
        if (!CollectionsKt.contains(SetsKt.setOf(new String[]{"android.intent.action.BOOT_COMPLETED", "android.intent.action.QUICKBOOT_POWERON", "com.htc.intent.action.QUICKBOOT_POWERON"}), action)) {
            return;
        }
        // Rescheduling happens before the preference and permission checks, so it runs on every
        // boot even when the activity launch is skipped.
        FireHomeUtils.scheduleFireHomeService(ctx, true);
        SharedPreferences prefs = ctx.getSharedPreferences("home", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        if (!prefs.getBoolean("boot_start", true)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(ctx)) {
            return;
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver context.
            ctx.startActivity(new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
