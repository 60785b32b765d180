/*
 * Checks how ContentRepository turns player replies into an activation status and a home guide,
 * under Robolectric with a PlayerStandIn installed first in each test to shape what the player
 * answers. Each suspend repository call is driven through answer, which pumps the paused main
 * looper until the coroutine finishes. The activation tests then read back the stored preferences
 * through the prefs field, which relies on HomePrefs(activity) reaching the same stored values
 * that the instance passed inside check writes.
 */
package app.jobs.tasks

import android.os.Looper
import app.valrivio.home.MainActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.player.PlayerStandIn

@RunWith(RobolectricTestRunner::class)
class ContentRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).get() }
    private val prefs by lazy { HomePrefs(activity).prefs }
    /**
     * One day in milliseconds, 86,400,000, used to age the cached activation stamp.
     */
    private val day = 24 * 60 * 60 * 1000L

    /** Runs a call on the main thread, where the client's replies arrive, until it returns. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> answer(call: suspend () -> T): T {
        val looper = shadowOf(Looper.getMainLooper())
        // async on Dispatchers.Main only queues the call on the main looper, so nothing runs until
        // the looper is idled below.
        val job = CoroutineScope(Dispatchers.Main).async { call() }
        looper.idle()
        // idle() first runs what is already queued; each later round advances the simulated clock
        // by 100 ms, so 100 rounds give the 10 s in the failure message, and timers posted along
        // the way fire without real waiting.
        repeat(100) { if (job.isCompleted) return job.getCompleted(); looper.idleFor(Duration.ofMillis(100)) }
        throw AssertionError("no answer after 10 s")
    }

    /**
     * Tests that inspect the client afterwards, such as its bound flag or connection state, pass
     * in their own instance instead of the default.
     */
    private fun check(client: RemoteHomeClient = RemoteHomeClient(app)) =
        answer { ContentRepository.checkActivation(activity, client, HomePrefs(activity)) }

    @Test
    fun activationIsReadAndCached() {
        PlayerStandIn.install(app, PlayerStandIn.Options().apply { homeDisabled = true })
        val before = System.currentTimeMillis()
        val status = check()
        // The whole nine-field status is compared at once, so any change to what the reply maps
        // into PlayerStatus shows up here.
        assertEquals(PlayerStatus(true, true, true, false, 2, "Linea principale", "", 0L, true), status)
        assertTrue(prefs.getBoolean("active", false))
        assertFalse(prefs.getBoolean("launcher", true))
        assertTrue(prefs.getLong("active_at", 0L) in before..System.currentTimeMillis())
    }

    @Test
    fun unreachablePlayerTrustsACachedActivationForAWeek() {
        PlayerStandIn.install(app, PlayerStandIn.Options().apply { offline = true })
        val client = RemoteHomeClient(app)
        // commit writes synchronously, so the seeded cache is in place before the check reads it;
        // six days is inside the week, so the second status field stays true.
        prefs.edit().putBoolean("active", true).putBoolean("launcher", false)
            .putLong("active_at", System.currentTimeMillis() - 6 * day).commit()
        assertEquals(PlayerStatus(true, true, false), check(client))
        // Eight days is past the week, so the same cached activation no longer counts and only the
        // second field drops to false.
        prefs.edit().putLong("active_at", System.currentTimeMillis() - 8 * day).commit()
        assertEquals(PlayerStatus(true, false, false), check(client))
    }

    @Test
    fun missingPlayerIsNotAsked() {
        PlayerStandIn.install(app, PlayerStandIn.Options().apply { absent = true })
        val client = RemoteHomeClient(app)
        // An absent player yields (false, false, true) without a bind, so the state stays OFF
        // rather than the MISSING that a sent request produces in RemoteHomeClientTest.
        assertEquals(PlayerStatus(false, false, true), check(client))
        assertFalse(client.bound)
        assertEquals(ConnectionState.OFF, client.connectionState.value)
    }

    @Test
    fun olderInactivePlayerIsReportedAsItIs() {
        val player = PlayerStandIn.install(app, PlayerStandIn.Options().apply { oldVersion = true; notActivated = true; lastError = "Lista non valida" })!!
        val status = check()
        assertFalse(status.compatible)
        assertFalse(status.active)
        assertEquals("Lista non valida", status.lastError)
        assertEquals(player.lastErrorAt, status.lastErrorAt)
        // The true default means this passes only if false was actually written, and no active_at
        // stamp is stored for an inactive player.
        assertFalse(prefs.getBoolean("active", true))
        assertFalse(prefs.contains("active_at"))
    }

    @Test
    fun guideRanksTrendingChannelsAndSplitsTracks() {
        val player = PlayerStandIn.install(app, PlayerStandIn.Options())!!
        // A seventh channel, and six favourite channels of which one (104) is also a recent live track.
        val catalogue = player.catalogue
        // Reparsing the sixth channel's text makes an independent copy, so renaming its b to 107
        // leaves the original channel untouched.
        catalogue.getJSONArray("channels").put(JSONObject(catalogue.getJSONArray("channels").getJSONObject(5).toString()).put("b", "107"))
        catalogue.getJSONObject("programmes").put("107", JSONArray(listOf("Musica")))
        catalogue.getJSONObject("favourites").put("live", JSONArray(listOf("101", "103", "104", "105", "106", "107")))

        val guide = answer { ContentRepository.loadGuide(RemoteHomeClient(app)) }

        // Favourites keep the order of the live list, 104 included even though it is also a recent
        // channel.
        assertEquals(listOf("101", "103", "104", "105", "106", "107"), guide.favoriteChannels.map { it.id })
        assertEquals(listOf("502", "503"), guide.favoriteMovies.map { it.id })
        assertEquals(listOf("102", "104"), guide.recentChannels.map { it.id })
        assertEquals(listOf("501", "702"), guide.resume.map { it.id })
        // The first resume entry carries position 2700 and duration 6300 as the player gave them.
        assertEquals(listOf(2700L, 6300L), guide.resume[0].let { listOf(it.pos, it.dur) })
        // Live tracks first, then favourites, one per channel, six at most: 107 is left out.
        assertEquals(setOf("102", "104", "101", "103", "105", "106"), guide.programs.keys)
        // Slots are kept as the reply gives them.
        val epg = player.answer(5, JSONObject().put("keys", JSONArray(guide.programs.keys))).getJSONObject("epg")
        // Each slot is rebuilt as t, s and e, so its JSON text must match the reply's array
        // exactly, order and values included.
        guide.programs.forEach { (key, slots) ->
            assertEquals(epg.getJSONArray(key).toString(), JSONArray(slots.map { JSONObject().put("t", it.title).put("s", it.start).put("e", it.end) }).toString())
        }
        assertEquals(listOf("Aquile - Leoni", "Delfini - Orsi", "Falchi - Tori"), guide.matches.map { it.title })
        assertEquals("104", guide.matches[0].channel.id)
        assertEquals("Coppa nazionale", guide.matches[1].competition)
        // A match can lack a channel: the third one has none, and the guide keeps null for it.
        assertNull(guide.matches[2].channel)
    }
}
