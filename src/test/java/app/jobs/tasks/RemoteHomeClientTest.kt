/*
 * Exercises RemoteHomeClient's request path against a bound player service under Robolectric:
 * answered requests, a silent service, a missing package, a dropped connection and an activity
 * stop. Requests start as coroutines on the main dispatcher, and finish pumps the paused main
 * looper in 100 ms steps of simulated time, so waits cost no real time and
 * SystemClock.uptimeMillis measures them. Tests that break the connection mid-request first call
 * untilSent, because a break that lands before a request sits in pendingReplies would leave
 * nothing waiting to be answered.
 */
package app.jobs.tasks

import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.os.SystemClock
import app.valrivio.home.MainActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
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
class RemoteHomeClientTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    /** A player whose service binds but never answers. */
    private fun silentPlayer() {
        val bind = Intent(PlayerStandIn.BIND_ACTION).setPackage(PlayerStandIn.PACKAGE)
        // Robolectric hands this messenger's binder to any bind for the player action and package,
        // so the client connects normally; its handler returns true for every message, consuming
        // requests without ever replying.
        val drops = Messenger(Handler(Looper.getMainLooper()) { true })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(PlayerStandIn.PACKAGE, "Silent"), drops.binder)
    }

    /** Starts a call on the main thread, where the client's replies arrive. */
    private fun <T> start(call: suspend () -> T): Deferred<T> = CoroutineScope(Dispatchers.Main).async { call() }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> Deferred<T>.finish(): T {
        looper.idle()
        repeat(100) { if (isCompleted) return getCompleted(); looper.idleFor(Duration.ofMillis(100)) }
        throw AssertionError("no answer after 10 s")
    }

    private fun untilSent(client: RemoteHomeClient) {
        // Up to 30 rounds of 100 ms allow 3 s of simulated time for binding and sending; a
        // non-empty pendingReplies shows a request is waiting on its reply.
        repeat(30) { if (client.pendingReplies.isNotEmpty()) return; looper.idleFor(Duration.ofMillis(100)) }
        throw AssertionError("request never sent")
    }

    @Test
    fun requestsAreAnsweredByThePlayer() {
        PlayerStandIn.install(app, PlayerStandIn.Options())
        val client = RemoteHomeClient(app)
        // Both requests are in flight together, so each reply has to reach its own caller by id.
        val version = start { client.sendRequest(1) }
        val health = start { client.sendRequest(2) }
        assertEquals(1, version.finish().getInt("major"))
        assertEquals("Linea principale", health.finish().getString("line"))
        assertEquals(ConnectionState.ON, client.connectionState.value)
        assertTrue(client.pendingReplies.isEmpty())
    }

    @Test
    fun silentPlayerTimesOut() {
        silentPlayer()
        val client = RemoteHomeClient(app)
        val sentAt = SystemClock.uptimeMillis()
        assertEquals("TIMEOUT", start { client.sendRequest(1) }.finish().getString("code"))
        // At least 2500 ms of simulated uptime passes before TIMEOUT arrives, and the timed-out
        // entry is removed as well.
        assertTrue(SystemClock.uptimeMillis() - sentAt >= 2500)
        assertTrue(client.pendingReplies.isEmpty())
    }

    @Test
    fun missingPlayerIsNotFoundAtOnce() {
        PlayerStandIn.install(app, PlayerStandIn.Options().apply { absent = true })
        val client = RemoteHomeClient(app)
        val sentAt = SystemClock.uptimeMillis()
        assertEquals("NOT_FOUND", start { client.sendRequest(1) }.finish().getString("code"))
        // No simulated time passes at all: the missing package is reported without waiting for a
        // bind or a timeout.
        assertEquals(sentAt, SystemClock.uptimeMillis())
        assertEquals(ConnectionState.MISSING, client.connectionState.value)
    }

    @Test
    fun lostConnectionAnswersOffline() {
        silentPlayer()
        val client = RemoteHomeClient(app)
        val waiting = start { client.sendRequest(1) }
        untilSent(client)
        // Calling the connection callback directly mimics the service dying while the request
        // waits.
        client.connection.onServiceDisconnected(ComponentName(PlayerStandIn.PACKAGE, "Silent"))
        assertEquals("OFFLINE", waiting.finish().getString("code"))
        assertTrue(client.pendingReplies.isEmpty())
        assertEquals(ConnectionState.OFF, client.connectionState.value)
        // connectedSignal stays incomplete after the loss, so later requests wait for a new
        // connection.
        assertFalse(client.connectedSignal.isCompleted)
        // Still bound but without a messenger: the next request waits for a connection, then gives up.
        assertEquals("OFFLINE", start { client.sendRequest(2) }.finish().getString("code"))
    }

    @Test
    fun stoppingHomeResetsTheClient() {
        silentPlayer()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        // This is the client the activity owns, so controller.stop() runs its teardown.
        val client = controller.get().bridge
        val waiting = start { client.sendRequest(1) }
        untilSent(client)
        val signal = client.connectedSignal
        // Robolectric answers an unbind with onServiceDisconnected, which a device does not: a failing
        // unbind keeps that callback out, and the teardown must go on past the failure.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true)
        controller.stop()
        assertEquals("OFFLINE", waiting.finish().getString("code"))
        assertTrue(client.pendingReplies.isEmpty())
        assertEquals(ConnectionState.OFF, client.connectionState.value)
        assertFalse(client.bound)
        assertNull(client.serviceMessenger)
        // Teardown swaps in a new, incomplete connectedSignal, so a later request waits for a
        // fresh connection instead of seeing the old one.
        assertNotSame(signal, client.connectedSignal)
        assertFalse(client.connectedSignal.isCompleted)
    }
}
