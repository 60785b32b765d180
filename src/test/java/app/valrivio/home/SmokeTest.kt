package app.valrivio.home

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun home() {
        val tv = Tv()
        println("TEXTS " + tv.texts())
        println("FOCUS " + tv.focused())
        tv.press("RIGHT"); println("FOCUS " + tv.focused())
        tv.press("DOWN"); println("FOCUS " + tv.focused())
        tv.press("OK"); println("TEXTS " + tv.texts())
        tv.press("DOWN"); println("FOCUS " + tv.focused())
        tv.press("BACK"); println("TEXTS " + tv.texts())
        tv.press("UP"); println("FOCUS " + tv.focused())
    }
}
