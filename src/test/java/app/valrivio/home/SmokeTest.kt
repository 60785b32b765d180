package app.valrivio.home

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun home() {
        val tv = Tv(setup = { installApp(it, "com.example.meteo", "Meteo"); installApp(it, "com.example.musica", "Musica", tv = false) })
        fun show(s: String) = println("$s TEXTS ${tv.texts()}\n   FOCUS ${tv.focused()}")
        show("start")
        tv.press("UP"); show("UP")
        tv.press("RIGHT"); show("RIGHT")
        tv.press("OK"); show("OK")
        tv.press("UP"); show("UP")
        tv.press("RIGHT"); show("RIGHT")
        tv.press("OK"); show("OK")
        tv.type("me"); show("typed me")
        tv.press("DOWN"); show("DOWN")
        tv.press("OK"); println("started " + shadowOf(tv.app).nextStartedActivity)
    }
}
