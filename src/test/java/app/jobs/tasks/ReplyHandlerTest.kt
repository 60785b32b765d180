/*
 * Checks that replies posted to RemoteHomeClient's replyMessenger complete the matching
 * pendingReplies entry just once, turning unparsable text into an INTERNAL code and missing text
 * into an empty object. Waiters are registered directly, replies are sent out of order, and the
 * main looper, where the messenger's handler runs, is idled before the results are read.
 */
package app.jobs.tasks

import android.os.Bundle
import android.os.Looper
import android.os.Message
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReplyHandlerTest {
    /** Answers through the client's reply messenger, as the player does. */
    private fun RemoteHomeClient.reply(id: Int, text: String?) =
        replyMessenger.send(Message.obtain().apply { data = Bundle().apply { putInt("id", id); if (text != null) putString("r", text) } })

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun repliesGoToTheirIdOnce() {
        val client = RemoteHomeClient(RuntimeEnvironment.getApplication())
        // Waiters for ids 1 to 3 are put in place without sending any request, so only the reply
        // handling is exercised.
        val waiters = (1..3).associateWith { CompletableDeferred<JSONObject?>().also { d -> client.pendingReplies[it] = d } }
        client.reply(3, """{"code":"OK","n":3}""")
        client.reply(1, "{not json")
        // This valid reply arrives after the malformed one has already completed and removed id 1,
        // so it must be ignored.
        client.reply(1, """{"code":"OK","n":1}""")
        client.reply(2, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, waiters.getValue(3).getCompleted()!!.getInt("n"))
        assertEquals("""{"code":"INTERNAL"}""", waiters.getValue(1).getCompleted().toString())
        assertEquals("{}", waiters.getValue(2).getCompleted().toString())
        assertTrue(client.pendingReplies.isEmpty())
    }
}
