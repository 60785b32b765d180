/*
 * Brings MainActivity back whenever a window of a known home launcher package comes to the front.
 * It does nothing if "always_home" is off or FireHomeService.running is set. The launcher set is
 * loaded when the service connects and refreshed at most every ten minutes. Launches are throttled
 * to one per 1.5 seconds.
 */
package app.valrivio.home;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityEvent;

import java.util.Set;

import app.jobs.tasks.LauncherUtils;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeKeyService extends AccessibilityService {
    /**
     * Replaced in onServiceConnected and on each ten-minute refresh.
     */
    public Set homePackages = SetsKt.emptySet();
    public long lastCheckMillis;
    /**
     * Updated only when a launch is attempted, not on every launcher event.
     */
    public long lastLaunchMillis;

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        // Only TYPE_WINDOW_STATE_CHANGED counts, so focus and content events are ignored.
        if (event == null || event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            return;
        }
        CharSequence packageName = event.getPackageName();
        if (packageName == null) {
            return;
        }
        String pkg = packageName.toString();
        if (pkg == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime keeps counting through sleep. After 600000 ms (ten minutes) the
        // installed home launchers are looked up again.
        if (now - this.lastCheckMillis > 600000L) {
            this.homePackages = LauncherUtils.getHomeLauncherPackages(this);
            this.lastCheckMillis = now;
        }
        if (!homePackages.contains(pkg)) {
            return;
        }
        SharedPreferences prefs = getSharedPreferences("home", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        if (!prefs.getBoolean("always_home", true) || FireHomeService.running) {
            return;
        }
        // Example: an event 800 ms after the last launch is dropped, while one 1600 ms after it
        // passes.
        if (now - this.lastLaunchMillis < 1500) {
            return;
        }
        this.lastLaunchMillis = now;
        try {
            // With CLEAR_TOP and SINGLE_TOP an existing MainActivity is
            // brought forward instead of stacking a new one.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final void onServiceConnected() {
        this.homePackages = LauncherUtils.getHomeLauncherPackages(this);
        this.lastCheckMillis = SystemClock.elapsedRealtime();
    }
}
