/*
 * Service binding callbacks for RemoteHomeClient. On connect, it stores a Messenger for the
 * binder, publishes ConnectionState.ON and passes TRUE to connectedSignal.complete. On disconnect, it
 * clears the messenger, publishes OFF, hands each pending reply a JSON object whose code is
 * OFFLINE, empties the map, and installs a new connectedSignal.
 */
package app.jobs.tasks;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MessengerConnection implements ServiceConnection {
    public final RemoteHomeClient client;

    public MessengerConnection(RemoteHomeClient remoteHomeClient) {
        this.client = remoteHomeClient;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.client.serviceMessenger = new Messenger(iBinder);
        MutableStateFlow connectionState = this.client.connectionState;
        connectionState.setValue(ConnectionState.ON);
        this.client.connectedSignal.complete(Boolean.TRUE);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        try {
            RemoteHomeClient remoteHomeClient = this.client;
            remoteHomeClient.serviceMessenger = null;
            MutableStateFlow connectionState = remoteHomeClient.connectionState;
            connectionState.setValue(ConnectionState.OFF);
            // Le richieste in attesa ricevono OFFLINE
            ConcurrentHashMap pendingReplies = remoteHomeClient.pendingReplies;
            Collection values = pendingReplies.values();
            for (CompletableDeferred reply : (Collection<CompletableDeferred>) values) {
                JSONObject offline = new JSONObject().put("code", "OFFLINE");
                Intrinsics.checkNotNullExpressionValue(offline, "put(...)");
                reply.complete(offline);
            }
            // The map is cleared only after every waiter has received OFFLINE; ReplyHandler
            // removes entries by id, so a late reply for a cleared id finds nothing.
            pendingReplies.clear();
            // connectedSignal is replaced rather than reused, so the object that received TRUE on
            // connect no longer sits in this field.
            CompletableDeferred freshSignal = CompletableDeferredKt.CompletableDeferred((Job) null);
            remoteHomeClient.connectedSignal = freshSignal;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave unchanged through a
     * method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
