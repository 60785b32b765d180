/*
 * Tests the accessibility service that brings MainActivity back when a home launcher's window
 * appears. connected() advances the clock and connects the service, and window() feeds one event
 * and reads the activity it started. The tests cover which packages and event types count, the
 * 1500 ms minimum gap between starts, the always_home and FireHomeService.running switches, and
 * the ten-minute refresh of the known home apps.
 */
package app.valrivio.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.accessibility.AccessibilityEvent
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class HomeKeyServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tvLauncher = "com.google.android.tvlauncher"

    /**
     * running is static and set by one test, so it is cleared after each test.
     */
    @After
    fun fallbackOff() { FireHomeService.running = false }

    private fun later(millis: Long) = ShadowSystemClock.advanceBy(Duration.ofMillis(millis))

    private fun connected(): HomeKeyService {
        // Robolectric's clock starts near zero; a device has been up a while when the service connects.
        later(60_000)
        // onServiceConnected is called by hand, so the home apps known at this point are the ones
        // used later.
        return Robolectric.buildService(HomeKeyService::class.java).create().get().apply { onServiceConnected() }
    }

    /** Sends a window event from the package; returns the activity the service started, if any. */
    private fun HomeKeyService.window(pkg: String, type: Int = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED): Intent? {
        onAccessibilityEvent(AccessibilityEvent(type).apply { packageName = pkg })
        return shadowOf(app).nextStartedActivity
    }

    /**
     * An activity filtered on MAIN with HOME and DEFAULT makes pkg a home app to package manager
     * queries.
     */
    private fun installHome(pkg: String) {
        val pm = shadowOf(app.packageManager)
        val info = PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } }
        pm.installPackage(info)
        pm.addOrUpdateActivity(ActivityInfo().apply { packageName = pkg; name = "$pkg.Home"; applicationInfo = info.applicationInfo })
        pm.addIntentFilterForActivity(ComponentName(pkg, "$pkg.Home"), IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME); addCategory(Intent.CATEGORY_DEFAULT)
        })
    }

    @Test
    fun launcherWindowBringsHomeBack() {
        // tvLauncher is never installed here, yet its window counts.
        val started = connected().window(tvLauncher)!!
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Only these three flags are compared; other flags may also be set.
        assertEquals(flags, started.flags and flags)
    }

    @Test
    fun onlyLauncherWindowsCountAndNotTooOften() {
        val service = connected()
        assertNull(service.window("com.example.meteo"))
        // A focus event from the launcher is ignored; only window state changes count.
        assertNull(service.window(tvLauncher, AccessibilityEvent.TYPE_VIEW_FOCUSED))
        assertNotNull(service.window(tvLauncher))
        later(1499)
        // 1499 ms after a start the next one is refused; at 1500 ms it goes through.
        assertNull(service.window(tvLauncher))
        later(1)
        assertNotNull(service.window(tvLauncher))
        later(1500)
        val prefs = app.getSharedPreferences("home", 0)
        prefs.edit().putBoolean("always_home", false).commit()
        assertNull(service.window(tvLauncher))
        prefs.edit().putBoolean("always_home", true).commit()
        FireHomeService.running = true
        // While FireHomeService.running is true this service starts nothing.
        assertNull(service.window(tvLauncher))
        FireHomeService.running = false
        // A home app installed after the service connected counts once the ten-minute lookup runs again.
        installHome("com.example.home")
        assertNull(service.window("com.example.home"))
        later(600_000 - 3000)
        // The earlier advances add 1499 + 1 + 1500 = 3000 ms since connection, so this lands at
        // exactly 600 000 ms and the old list still applies. One more millisecond triggers the
        // lookup.
        assertNull(service.window("com.example.home"))
        later(1)
        assertNotNull(service.window("com.example.home"))
    }
}
