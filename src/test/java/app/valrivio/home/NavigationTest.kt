/*
 * Drives the tab rail, the status bar and activity recreation through Tv. It checks that Back
 * returns from a tab to home and does not finish the activity on home, and that after recreation
 * the view-tree owners are the new activity.
 */
package app.valrivio.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Moving between the tabs with the remote, and Back. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Test
    fun railOpensTabsAndBackReturnsHome() {
        val tv = Tv { installApp(it, "com.example.meteo", "Meteo") }
        tv.press("UP", "RIGHT")
        assertEquals(listOf("App"), tv.focused())
        tv.press("OK")
        assertTrue("2 app installate" in tv.texts())
        tv.press("BACK")
        assertTrue("App preferite" in tv.texts())
        // On the home tab Back stays in the launcher.
        tv.press("BACK")
        assertFalse(tv.activity.isFinishing)
        assertTrue("App preferite" in tv.texts())
    }

    @Test
    fun statusBarOpensTheStatusPage() {
        val tv = Tv()
        // Presses DOWN only until the status bar has focus, at most six times, so the number of
        // rows above it does not matter.
        repeat(6) { if (tv.focused().firstOrNull() != "Connesso") tv.press("DOWN") }
        assertEquals(listOf("Connesso", "Attivo", "Liste: 2", "Linea principale"), tv.focused())
        tv.press("OK")
        assertTrue("Raggiungibile" in tv.texts())
    }

    @Test
    fun survivesRecreationWithItsOwners() {
        val tv = Tv()
        tv.controller.recreate()
        // Gives the recreated activity two seconds of looper time to fill its screen.
        tv.settle(2000)
        assertTrue("App preferite" in tv.texts())
        val decor = tv.activity.window.decorView
        // tv.activity reads the controller, so after recreate it is the new instance, and each
        // owner must be that instance.
        assertSame(tv.activity, decor.findViewTreeLifecycleOwner())
        assertSame(tv.activity, decor.findViewTreeViewModelStoreOwner())
        assertSame(tv.activity, decor.findViewTreeSavedStateRegistryOwner())
        tv.controller.pause().stop().destroy()
        assertTrue(tv.activity.isDestroyed)
    }
}
