package app.valrivio.home

import android.os.Handler
import android.os.Looper
import android.os.Messenger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search: apps by the start of the name, the player's content, and the empty results. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private fun Tv.search(text: String) {
        press("UP", "RIGHT", "RIGHT", "OK")
        type(text)
    }

    @Test
    fun findsAppsAndPlayerContent() {
        val tv = Tv { installApp(it, "com.example.retecinema", "Rete Cinema"); installApp(it, "com.example.meteo", "Meteo") }
        tv.search("rete")
        val found = tv.texts().dropWhile { it != "VK Player" }
        assertTrue(found.toString(), found.containsAll(listOf("Rete Cinema", "Canali", "Rete Uno", "Rete Due")))
        assertFalse("Meteo" in found)
        tv.press("DOWN")
        assertEquals(listOf("Rete Cinema"), tv.focused())
        tv.press("DOWN", "OK")
        val open = tv.started().single()
        assertEquals("Rete Uno", open.getStringExtra("rp_title"))
        assertEquals("101", open.getStringExtra("rp_b"))
    }

    @Test
    fun saysWhenNothingIsFound() {
        val tv = Tv()
        tv.search("zz")
        assertTrue("Nessun risultato" in tv.texts())
    }

    @Test
    fun showsSearchingUntilThePlayerAnswers() {
        val tv = Tv()
        // A player that takes the request and stays silent: the launcher waits for it.
        tv.activity.bridge.serviceMessenger = Messenger(Handler(Looper.getMainLooper()) { true })
        tv.search("sport")
        assertTrue("Cerco…" in tv.texts())
        // Compose's effects wait in real time: give the 2.5 s reply timeout the time it needs.
        val until = System.currentTimeMillis() + 10_000
        while ("Cerco…" in tv.texts() && System.currentTimeMillis() < until) tv.settle(500)
        assertFalse("Cerco…" in tv.texts())
        assertTrue("Nessun risultato" in tv.texts())
    }

    @Test
    fun saysWhenThePlayerCannotBeReached() {
        val tv = Tv(options { offline = true }, ::cacheActivation)
        tv.search("zz")
        assertTrue("VK Player non raggiungibile" in tv.texts())
    }
}
