/*
 * Handles reply messages on the given Looper and matches each one to a waiting request in
 * RemoteHomeClient.pendingReplies, using the integer id from the message bundle. The reply text
 * under key r is parsed as JSON and handed to the waiter's complete().
 */
package app.jobs.tasks;

import kotlinx.coroutines.CompletableDeferred;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ReplyHandler extends Handler {
    public final RemoteHomeClient client;

    public ReplyHandler(RemoteHomeClient remoteHomeClient, Looper looper) {
        super(looper);
        this.client = remoteHomeClient;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        try {
            JSONObject reply;
            Intrinsics.checkNotNullParameter(msg, "msg");
            BaseBundle data = msg.getData();
            if (data == null) {
                return;
            }
            int id = data.getInt("id");
            try {
                BaseBundle replyData = msg.getData();
                // A missing r string becomes an empty JSON object, so the waiter still gets a
                // reply.
                String text = replyData == null ? null : replyData.getString("r");
                if (text == null) {
                    text = "{}";
                }
                reply = new JSONObject(text);
            } catch (Throwable unused) {
                // Text that cannot be parsed becomes a reply with code INTERNAL instead of letting
                // the JSON exception escape.
                reply = new JSONObject().put("code", "INTERNAL");
            }
            // remove both fetches and unregisters the waiter, so a second reply with the same id
            // finds nothing and is ignored; a bundle without id reads as 0.
            CompletableDeferred waiter = this.client.pendingReplies.remove(Integer.valueOf(id));
            if (waiter != null) {
                Intrinsics.checkNotNull(reply);
                waiter.complete(reply);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
