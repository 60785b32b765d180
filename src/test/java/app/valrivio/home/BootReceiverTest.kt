/*
 * Checks that the boot broadcast opens MainActivity in a new task, and that nothing starts for
 * another action, with boot_start false, or without overlay permission. broadcast() drains the
 * main looper before it reads the started activity.
 */
package app.valrivio.home

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Broadcasts to the manifest's receivers; returns the activity they started, if any. */
    private fun broadcast(intent: Intent = Intent(Intent.ACTION_BOOT_COMPLETED)): Intent? {
        app.sendBroadcast(intent)
        // Receivers run on the main looper, so it must be idled before a start can be seen.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Each test starts with the overlay allowed, so only the condition under test blocks the
     * start.
     */
    @Before
    fun overlayAllowed() = ShadowSettings.setCanDrawOverlays(true)

    @Test
    fun bootOpensHome() {
        val started = broadcast()!!
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // A receiver has no task of its own, so the start needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun bootStartNeedsThePreferenceAndTheOverlay() {
        // USER_PRESENT goes straight to BootReceiver and must start nothing.
        assertNull(broadcast(Intent(Intent.ACTION_USER_PRESENT).setClass(app, BootReceiver::class.java)))
        val prefs = app.getSharedPreferences("home", 0)
        prefs.edit().putBoolean("boot_start", false).commit()
        // With boot_start false the boot broadcast starts nothing; with it true, the missing
        // overlay permission still blocks it.
        assertNull(broadcast())
        prefs.edit().putBoolean("boot_start", true).commit()
        ShadowSettings.setCanDrawOverlays(false)
        assertNull(broadcast())
    }
}
