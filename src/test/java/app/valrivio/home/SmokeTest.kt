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
        tv.press("UP", "RIGHT", "RIGHT", "OK"); show("search")
        tv.type("me"); show("typed me")
        tv.press("DOWN"); show("DOWN")
        tv.press("OK"); println("started " + shadowOf(tv.app).nextStartedActivity)
        tv.press("BACK"); tv.press("UP", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "OK"); show("settings")
        tv.press("DOWN"); show("D1"); tv.press("DOWN"); show("D2"); tv.press("DOWN"); show("D3")
        tv.press("DOWN"); show("D4"); tv.press("DOWN"); show("D5"); tv.press("DOWN"); show("D6"); tv.press("DOWN"); show("D7")
        tv.press("OK"); show("fav dialog"); tv.press("OK"); show("toggled"); println("fav=" + tv.activity.getSharedPreferences("home", 0).all)
    }
}
