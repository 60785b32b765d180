/*
 * Full-screen home activity whose content is built with Compose. Its RemoteHomeClient is connected
 * in onStart and torn down in onStop, where every pending request is answered with an OFFLINE
 * error. resumeCounter rises on each resume and each new intent. idleCounter is reset on resume
 * and on input; idleRunnable is posted one minute after each resume and removed on pause. Once
 * idleCounter reaches the "saver_min" preference, input is consumed to leave the saver instead of
 * being passed on.
 */
package app.valrivio.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.ime.LifecycleActivity;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import app.jobs.tasks.ActivityContentLambda;
import app.jobs.tasks.ConnectionState;
import app.jobs.tasks.DispatchRunnable;
import app.jobs.tasks.EnabledBackCallback;
import app.jobs.tasks.FireHomeUtils;
import app.jobs.tasks.RemoteHomeClient;

import org.json.JSONObject;

public final class MainActivity extends LifecycleActivity {
    /**
     * Created in onCreate. onStart and onStop fail through Intrinsics.throwUninitializedPropertyAccessException if it is still null.
     */
    public RemoteHomeClient bridge;
    public final MutableIntState resumeCounter = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState idleCounter = SnapshotIntStateKt.mutableIntStateOf(0);
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted 60000 ms after each resume and removed in onPause.
     */
    public final DispatchRunnable idleRunnable = new DispatchRunnable(1, this);

    public static final int DEFAULT_COUNT = 0;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        SharedPreferences prefs = getSharedPreferences("home", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        int saverMin = prefs.getInt("saver_min", 10);
        MutableIntState idleCount = this.idleCounter;
        // Example: with saver_min 10 and idleCounter 12, inSaver is true, so the key is swallowed
        // and the counter drops to 0. With saver_min 0 the saver never engages.
        boolean inSaver = saverMin > 0 && idleCount.getIntValue() >= saverMin;
        // Only ACTION_DOWN (0) resets the counter. The key-up of the waking press then sees 0 and
        // is dispatched normally.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            idleCount.setIntValue(0);
        }
        if (inSaver) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        SharedPreferences prefs = getSharedPreferences("home", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        int saverMin = prefs.getInt("saver_min", 10);
        MutableIntState idleCount = this.idleCounter;
        boolean inSaver = saverMin > 0 && idleCount.getIntValue() >= saverMin;
        // Unlike keys, every touch action resets the counter, including moves and ups.
        idleCount.setIntValue(0);
        if (inSaver) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void openHomeSettings() {
        Object result;
        try {
            startActivity(new Intent(Settings.ACTION_HOME_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            result = Boolean.TRUE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A failed launch yields a failure result, which counts as false.
        if (!(Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)) {
            launchOrToast(Settings.ACTION_SETTINGS, false, "Questo dispositivo non permette di cambiare la Home: usa VK Home come app");
        }
    }

    /**
     * When packageUri is true, the intent carries this app's "package:" URI.
     */
    public final void launchOrToast(String action, boolean packageUri, String failMsg) {
        final Intent intent = new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        if (packageUri) {
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        Object launchResult;
        try {
            startActivity(intent);
            launchResult = Boolean.TRUE;
        } catch (Throwable e) {
            launchResult = ResultKt.createFailure(e);
        }
        // The toast uses length 1, LENGTH_LONG, and appears only when startActivity threw.
        if (!(Boolean) (launchResult instanceof Result.Failure ? Boolean.FALSE : launchResult)) {
            Toast.makeText(this, failMsg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context appContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        // Uses the application context, so the client does not hold this activity across teardown.
        this.bridge = new RemoteHomeClient(appContext);
        this.backDispatcher.getValue().addCallback(this, new EnabledBackCallback(true));
        ActivityContentLambda content = new ActivityContentLambda(this);
        ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1312054290, true, content);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View androidContent = getWindow().getDecorView().findViewById(android.R.id.content);
        ComposeView existingCompose = null;
        ViewGroup contentFrame = (ViewGroup) androidContent;
        View firstChild = contentFrame.getChildAt(0);
        // If a compose view is already the first child of the content frame, it is reused, so
        // content is replaced instead of a second view being added.
        if (firstChild instanceof ComposeView) {
            existingCompose = (ComposeView) firstChild;
        }
        if (existingCompose != null) {
            existingCompose.setParentCompositionContext(null);
            existingCompose.setContent((kotlin.jvm.functions.Function2) composable);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent((kotlin.jvm.functions.Function2) composable);
            View decorView = getWindow().getDecorView();
            // The lifecycle, view-model-store and saved-state owners are set on the decor view
            // only where missing, before setContentView attaches the compose view that looks them
            // up.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, layoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        MutableIntState resumeCount = this.resumeCounter;
        // Counts a new intent, for example a relaunch from HomeKeyService, like a resume.
        resumeCount.setIntValue(resumeCount.getIntValue() + 1);
    }

    @Override
    public final void onPause() {
        // Stops the pending idle step so the saver cannot advance while the activity is not in
        // front.
        this.handler.removeCallbacks(this.idleRunnable);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FireHomeUtils.scheduleFireHomeService(this, true);
        idleCounter.setIntValue(0);
        // Removing before posting keeps only one pending idleRunnable, however many times onResume
        // runs.
        this.handler.removeCallbacks(this.idleRunnable);
        this.handler.postDelayed(this.idleRunnable, 60000);
        MutableIntState resumeCount = this.resumeCounter;
        int resumes = resumeCount.getIntValue();
        resumeCount.setIntValue(resumes + 1);
    }

    @Override
    public final void onStart() {
        super.onStart();
        RemoteHomeClient remoteHomeClient = this.bridge;
        if (remoteHomeClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bridge");
            throw null;
        }
        remoteHomeClient.connect();
    }

    @Override
    public final void onStop() {
        try {
            RemoteHomeClient remoteHomeClient = this.bridge;
            if (remoteHomeClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bridge");
                throw null;
            }
            // Unbinding is attempted only while bound. Failures are swallowed so the rest of the
            // teardown still runs.
            if (remoteHomeClient.bound) {
                try {
                    remoteHomeClient.getContext().unbindService(remoteHomeClient.connection);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
            remoteHomeClient.bound = false;
            remoteHomeClient.serviceMessenger = null;
            MutableStateFlow state = remoteHomeClient.connectionState;
            // Publishes ConnectionState.OFF with a null first argument to observers of the
            // client's state.
            state.setValue(ConnectionState.OFF);
            ConcurrentHashMap pending = remoteHomeClient.pendingReplies;
            Collection requests = pending.values();
            Intrinsics.checkNotNullExpressionValue(requests, "<get-values>(...)");
            // Answer every request still waiting with an offline error.
            for (CompletableDeferred request : (Collection<CompletableDeferred>) requests) {
                // Each waiting request receives {"code":"OFFLINE"} through complete() instead of being left
                // unanswered.
                JSONObject offline = new JSONObject().put("code", "OFFLINE");
                Intrinsics.checkNotNullExpressionValue(offline, "put(...)");
                request.complete(offline);
            }
            // Cleared after answering, so a reply arriving later finds no matching request.
            pending.clear();
            // ready is replaced with a new CompletableDeferred(), for the
            // next connection to use.
            CompletableDeferred ready = CompletableDeferredKt.CompletableDeferred((Job) null);
            remoteHomeClient.connectedSignal = ready;
            // super.onStop runs only after the client is fully reset.
            super.onStop();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
