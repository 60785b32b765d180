/*
 * Drives the apps page with simulated remote keys through Tv. It checks the grid's order, icons
 * and launches, then the favourites editor and the list it stores. Each test builds a fresh Tv and
 * opens the page with openApps before pressing further keys.
 */
package app.valrivio.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app grid and the favourites, with the remote. */
@RunWith(RobolectricTestRunner::class)
class AppsTest {
    private fun tv() = Tv {
        installApp(it, "com.example.zeta", "zeta")
        installApp(it, "com.example.alfa", "Alfa")
        // beta gets a phone launcher entry instead of a TV one, yet it is still listed.
        installApp(it, "com.example.beta", "beta", tv = false)
    }

    private fun Tv.openApps() = press("UP", "RIGHT", "OK")

    @Test
    fun gridListsAppsByNameAndOpensThem() {
        val tv = tv()
        tv.openApps()
        // Texts before the favourites button belong to the rail and header, so dropping them
        // limits the order check to the grid.
        val texts = tv.texts().dropWhile { it != "Modifica preferiti" }
        val order = listOf("Alfa", "beta", "VK Player", "zeta").map(texts::indexOf)
        // The positions must already be ascending, so the sort ignores case: lower-case beta sits
        // between Alfa and the player.
        assertEquals(order.sorted(), order)
        // indexOf returns -1 for a missing name, which could still pass the sort check.
        assertTrue(-1 !in order)
        assertEquals(listOf("Alfa"), tv.focused())
        // Each tile shows the app's launcher icon.
        assertTrue(tv.images().containsAll(listOf("Alfa", "beta", "zeta")))
        tv.press("OK")
        assertEquals("com.example.alfa", tv.started().single().component!!.packageName)
        // The player's own tile opens it through its TV launch intent.
        tv.press("RIGHT", "RIGHT", "OK")
        assertEquals("app.valrivio.TvActivity", tv.started().single().component!!.className)
    }

    @Test
    fun favouritesAreToggledKeptAndShown() {
        val tv = tv()
        tv.openApps()
        tv.press("UP")
        assertEquals(listOf("Modifica preferiti"), tv.focused())
        tv.press("OK")
        assertTrue("OK per aggiungere o togliere" in tv.texts())
        assertEquals(listOf("☆", "Alfa"), tv.focused())
        tv.press("OK")
        assertEquals(listOf("★", "Alfa"), tv.focused())
        // Favourites are kept as package names joined by '|' in fav, and a second OK on beta
        // removes it again.
        assertEquals("com.example.alfa", tv.prefs.getString("fav", null))
        tv.press("RIGHT", "OK")
        assertEquals("com.example.alfa|com.example.beta", tv.prefs.getString("fav", null))
        tv.press("OK")
        assertEquals("com.example.alfa", tv.prefs.getString("fav", null))
        // On the home tab only favourites show, so the removed beta is absent.
        tv.press("BACK")
        val home = tv.texts()
        assertTrue("Alfa" in home && "beta" !in home)
        assertEquals(listOf("Alfa"), tv.focused())
    }
}
