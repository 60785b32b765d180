/*
 * Opens the status page from the rail and checks the player's details, the last error, the refresh
 * button and the memory clean-up message.
 */
package app.valrivio.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The status page: the player's state, refresh and the memory clean-up. */
@RunWith(RobolectricTestRunner::class)
class StatusPageTest {
    @Test
    fun showsThePlayerAndRefreshesIt() {
        val tv = Tv(options { lastError = "Lista non scaricata" })
        // Five RIGHT presses along the rail reach the status tab.
        tv.press("UP", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "OK")
        val texts = tv.texts()
        assertTrue(texts.containsAll(listOf("Raggiungibile", "Linea principale", "Memoria", "Spazio", "Rete")))
        // The error text is followed by a bracketed part, so only its start is matched.
        assertTrue(texts.any { it.startsWith("Lista non scaricata (") })
        assertEquals(listOf("Aggiorna"), tv.focused())
        // The player is switched off by its administrator: a refresh brings its card.
        tv.player.active = false
        tv.press("OK")
        assertTrue("Attiva VK Player" in tv.texts())
    }

    @Test
    fun cleanUpReportsTheFreedMemory() {
        val tv = Tv { installApp(it, "com.example.meteo", "Meteo") }
        tv.press("UP", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "OK")
        // RIGHT moves from Aggiorna to the clean-up button, and the settle waits for its result.
        tv.press("RIGHT", "OK")
        tv.settle(1000)
        // Any whole number of megabytes is accepted.
        assertTrue(tv.texts().toString(), tv.texts().any { it.matches(Regex("Liberati \\d+ MB")) })
    }
}
