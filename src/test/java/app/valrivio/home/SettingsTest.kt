/*
 * Opens the settings tab with remote keys and checks that each choice is saved in the home
 * preferences and takes effect. It also checks the intents for the system pages and the cards of
 * the deck and essential layouts.
 */
package app.valrivio.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings are stored and take effect; the three home layouts. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Six RIGHT presses along the rail reach the settings tab.
     */
    private fun Tv.openSettings() = press("UP", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "OK")

    @Test
    fun settingsAreStoredAndApplied() {
        val tv = Tv()
        tv.openSettings()
        assertEquals(listOf("Classica"), tv.focused())
        // Focus starts on the first layout, Classica; the one to its right stores deck.
        tv.press("RIGHT", "OK")
        assertEquals("deck", tv.prefs.getString("layout", null))
        tv.press("DOWN")
        // The next row down is anim, where No turns it off.
        assertEquals(listOf("No"), tv.focused())
        tv.press("OK")
        assertFalse(tv.prefs.getBoolean("anim", true))
        tv.press("DOWN")
        // The row below that is the saver, where 5 min stores saver_min 5.
        assertEquals(listOf("5 min"), tv.focused())
        tv.press("OK")
        assertEquals(5, tv.prefs.getInt("saver_min", 0))
        tv.press("BACK")
        // Back on home, the deck layout's cards now show.
        assertTrue("Canali in diretta" in tv.texts())
    }

    @Test
    fun systemSettingsOpenFromTheSettingsPage() {
        val tv = Tv()
        tv.openSettings()
        // Three DOWN presses pass the anim and saver rows and reach the boot-start row.
        tv.press("DOWN", "DOWN", "DOWN")
        assertEquals(listOf("Avvio all'accensione"), tv.focused())
        tv.press("OK")
        val overlay = tv.started().single()
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.action)
        // The overlay page is opened for this package, and the same press sets boot_start.
        assertEquals("package:app.valrivio.home", overlay.dataString)
        assertTrue(tv.prefs.getBoolean("boot_start", false))
        tv.press("DOWN", "OK")
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", tv.started().single().action)
        // The accessibility page opens along with a toast saying where to enable the home key.
        assertEquals("Accessibilità → VK Home · tasto Home → attiva", tv.lastToast())
        tv.press("DOWN", "OK")
        assertEquals("android.settings.HOME_SETTINGS", tv.started().single().action)
    }

    @Test
    fun deckLayoutOpensThePlayerSections() {
        val tv = Tv { it.getSharedPreferences("home", 0).edit().putString("layout", "deck").commit() }
        assertTrue(tv.texts().containsAll(listOf("Canali in diretta", "2 liste", "Catalogo film", "Catalogo serie", "Rete Due")))
        // The first deck card opens the player at its live screen.
        tv.press("OK")
        assertEquals("live", tv.started().single().getStringExtra("open_screen"))
        // The fourth card opens the apps page, recognised by its favourites button.
        tv.press("RIGHT", "RIGHT", "RIGHT", "OK")
        assertTrue("Modifica preferiti" in tv.texts())
    }

    @Test
    fun essentialLayoutHasThreeCards() {
        val tv = Tv { it.getSharedPreferences("home", 0).edit().putString("layout", "essential").commit() }
        assertTrue(tv.texts().containsAll(listOf("Apri VK Player", "Tutte le app", "App e contenuti")))
        assertFalse("Canali recenti" in tv.texts())
        // The third card opens search, which also finds the player's channels.
        tv.press("RIGHT", "RIGHT", "OK")
        tv.type("rete")
        assertTrue(tv.texts().containsAll(listOf("Canali", "Rete Uno")))
    }
}
