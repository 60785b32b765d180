/*
 * Builds Tv with different PlayerStandIn options and checks the home screen for each player state,
 * and where the setup cards' buttons lead.
 */
package app.valrivio.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen for each state of VK Player, and the setup cards' buttons. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * The failure message names the missing text and lists every text on screen.
     */
    private fun Tv.assertShows(vararg expected: String) = texts().let { t -> expected.forEach { assertTrue("$it in $t", it in t) } }

    @Test
    fun activePlayerFillsTheHome() {
        val tv = Tv()
        tv.assertShows("App preferite", "Tutte le app", "Canali recenti", "Rete Due", "Continua a guardare", "La casa sul lago",
            "Partite", "Aquile - Leoni", "Connesso", "Attivo", "Liste: 2", "Linea principale")
        val texts = tv.texts()
        // The recent channel shows its programme on air, from the guide the player sent.
        assertNotEquals("Canale", texts[texts.indexOf("Rete Due") + 1])
        // Focus starts on the all-apps tile, not on the rail.
        assertEquals(listOf("▦", "Tutte le app"), tv.focused())
    }

    @Test
    fun missingPlayerShowsItsCardOnly() {
        val tv = Tv(options { absent = true })
        tv.assertShows("VK Player non è installato")
        // With the player missing, the rail's Home item is not shown either.
        assertFalse("Home" in tv.texts())
    }

    @Test
    fun inactivePlayerCardOpensItsActivation() {
        val tv = Tv(options { notActivated = true })
        tv.assertShows("Attiva VK Player")
        assertEquals(listOf("Apri VK Player"), tv.focused())
        tv.press("OK")
        // The player is opened at its activation screen through the open_screen extra.
        assertEquals("activation", tv.started().single().getStringExtra("open_screen"))
    }

    @Test
    fun disabledHomeCardOpensThePlayerOrTheHomeChoice() {
        val tv = Tv(options { homeDisabled = true })
        tv.assertShows("VK Home è disattivata", "Scegli un'altra Home")
        tv.press("OK")
        assertEquals("app.valrivio", tv.started().single().getPackage())
        tv.press("RIGHT", "OK")
        // The second button opens the system's home settings.
        assertEquals("android.settings.HOME_SETTINGS", tv.started().single().action)
    }

    @Test
    fun oldPlayerGetsTheUpdateWarning() {
        val tv = Tv(options { oldVersion = true })
        assertTrue(tv.texts().any { it.startsWith("⚠ VK Player va aggiornato") })
        tv.assertShows("App preferite")
    }

    @Test
    fun unreachablePlayerKeepsARecentActivation() {
        // cacheActivation stores an activation from a day ago, so an unreachable player still
        // shows as active, but no recent channels appear.
        val tv = Tv(options { offline = true }, ::cacheActivation)
        tv.assertShows("App preferite", "VK Player assente", "Attivo")
        assertFalse("Canali recenti" in tv.texts())
    }
}
