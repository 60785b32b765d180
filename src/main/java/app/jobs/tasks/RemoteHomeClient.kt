/*
 * Sends JSON requests over a bound Messenger to another package's service and suspends until a
 * reply arrives or time runs out. connect binds once, and sendRequest waits on connectedSignal. It
 * then tags each message with a fresh id, parks a deferred under that id in pendingReplies and
 * awaits it. Failures come back as JSON objects carrying a code field.
 */
package app.jobs.tasks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.Messenger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class RemoteHomeClient(val context: Context) {

    @JvmField
    val connectionState = MutableStateFlow(ConnectionState.OFF)
    @JvmField
    val pendingReplies = ConcurrentHashMap<Int, CompletableDeferred<JSONObject?>>()
    val requestIds = AtomicInteger(1)
    @JvmField
    var serviceMessenger: Messenger? = null
    @JvmField
    var bound = false
    @JvmField
    var connectedSignal = CompletableDeferred<Boolean>()
    val replyMessenger =
        Messenger(ReplyHandler(this, Looper.getMainLooper()))
    @JvmField
    val connection = MessengerConnection(this)

    fun connect() {
        if (bound) return
        val intent = Intent("app.valrivio.suite.BIND").setPackage("app.valrivio")
        connectionState.value = ConnectionState.CONNECTING
        // A bindService that throws counts as a failed bind. Completing connectedSignal with false
        // lets waiting callers fail at once instead of sitting out their 1500 ms wait.
        bound = runCatching { context.bindService(intent, connection, Context.BIND_AUTO_CREATE) }
            .getOrDefault(false)
        if (!bound) {
            // A failed bind still holds the connection until it is unbound.
            runCatching { context.unbindService(connection) }
            connectionState.value = ConnectionState.MISSING
            connectedSignal.complete(false)
        }
    }

    suspend fun sendRequest(
        what: Int,
        payload: JSONObject = JSONObject(),
        timeoutMs: Long = 2500L
    ): JSONObject {
        if (!bound) connect()
        val connected = withTimeoutOrNull(1500L) { connectedSignal.await() } ?: false
        val messenger = serviceMessenger
        if (!connected || messenger == null) {
            // NOT_FOUND is returned only when the bind itself failed; any other missing connection
            // gives OFFLINE.
            return JSONObject()
                .put("code", if (connectionState.value == ConnectionState.MISSING) "NOT_FOUND" else "OFFLINE")
        }

        val reqId = requestIds.getAndIncrement()
        val reply = CompletableDeferred<JSONObject?>()
        pendingReplies[reqId] = reply
        val msg = Message.obtain(null, what)
        msg.data = Bundle().apply {
            // JSONObject.put returns the same object, so the id is written into the caller's
            // payload before it travels as a string under q.
            putString("q", payload.put("id", reqId).toString())
        }
        msg.replyTo = replyMessenger
        if (runCatching { messenger.send(msg) }.isFailure) {
            pendingReplies.remove(reqId)
            return JSONObject().put("code", "OFFLINE")
        }

        return withTimeoutOrNull(timeoutMs) { reply.await() }
            ?: JSONObject().put("code", "TIMEOUT").also {
                // Dropping the entry on timeout keeps abandoned ids from piling up in the map.
                pendingReplies.remove(reqId)
            }
    }
}
