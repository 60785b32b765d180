package app.valrivio.home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screen saver comes after the idle minutes and the next key only wakes the screen. */
@RunWith(RobolectricTestRunner::class)
class SaverTest {
    private val time = Regex("\\d\\d:\\d\\d")

    @Test
    fun clockCoversTheScreenAfterTheIdleMinutes() {
        val tv = Tv { it.getSharedPreferences("home", 0).edit().putInt("saver_min", 2).commit() }
        tv.settle(60_000)
        assertFalse(tv.texts().any(time::matches))
        tv.settle(60_000)
        assertTrue(tv.texts().any(time::matches))
        // The waking key is swallowed: it does not move the focus or open anything.
        tv.press("UP")
        assertFalse(tv.texts().any(time::matches))
        assertEquals(listOf("▦", "Tutte le app"), tv.focused())
        tv.press("UP")
        assertEquals(listOf("Home"), tv.focused())
    }

    @Test
    fun noSaverWhenSwitchedOff() {
        val tv = Tv { it.getSharedPreferences("home", 0).edit().putInt("saver_min", 0).commit() }
        tv.settle(180_000)
        assertFalse(tv.texts().any(time::matches))
        tv.press("OK")
        assertEquals(1, tv.texts().count { it == "2 app installate" || it == "1 app installate" })
    }
}
