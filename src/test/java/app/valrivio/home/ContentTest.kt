/*
 * Opens the player's favourites and recent-channel lists from the rail, using the default
 * PlayerStandIn options. It checks what they show and the intent sent to the player.
 */
package app.valrivio.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's favourites and recent channels, opened in the player. */
@RunWith(RobolectricTestRunner::class)
class ContentTest {
    @Test
    fun favouritesListOpensContentInThePlayer() {
        val tv = Tv()
        // The third RIGHT along the rail reaches the favourites tab; a fourth reaches the recent
        // list.
        tv.press("UP", "RIGHT", "RIGHT", "RIGHT", "OK")
        val texts = tv.texts()
        assertTrue(texts.containsAll(listOf("Rete Uno", "Canale Notizie", "Sport Uno", "Estate al mare", "Il segreto del faro")))
        // The card shows the programme on air from the guide, not the plain "Canale".
        val card = tv.focused()
        // The channel name is the focused card's second text and the programme its third.
        assertEquals("Rete Uno", card[1])
        assertTrue(card[2] != "Canale" && card[2].isNotEmpty())
        tv.press("OK")
        val open = tv.started().single()
        assertEquals("app.valrivio", open.getPackage())
        // The channel goes to the player as extras: kind live, 101 in rp_b, and the title and
        // type.
        assertEquals(listOf("live", "101", "Rete Uno", "LIVE"), listOf("rp_kind", "rp_b", "rp_title", "rp_type").map(open::getStringExtra))
    }

    @Test
    fun recentListShowsTheLiveChannels() {
        val tv = Tv()
        tv.press("UP", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "OK")
        val texts = tv.texts()
        assertTrue("Ultimi canali" in texts && "Rete Due" in texts && "Sport Uno" in texts)
        // Only live channels appear, so the continue-watching title is left out.
        assertTrue("La casa sul lago" !in texts)
    }
}
