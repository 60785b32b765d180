/*
 * Removal handle for a callback in a dispatcher, kept in the callback's list cancellables; cancel()
 * removes it. Kind 0 takes the callback out of the dispatcher's list, drops it as the current
 * callback, and runs and clears its enabledChangedCallback so the dispatcher recounts its enabled
 * callbacks. Kind 1 follows lifecycle: at ON_START it adds the callback to the dispatcher and keeps
 * that kind 0 handle in currentCancellable, at ON_STOP it removes it again, and at ON_DESTROY it
 * stops observing and removes everything.
 */
package app.ime;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackCancellable implements LifecycleEventObserver {
    public final int kind;
    public final OnBackPressedDispatcher dispatcher;
    public final OnBackPressedCallback callback;
    public final Lifecycle lifecycle;
    public BackCallbackCancellable currentCancellable;

    public BackCallbackCancellable(int kind, OnBackPressedDispatcher dispatcher, OnBackPressedCallback callback, Lifecycle lifecycle) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.lifecycle = lifecycle;
        if (kind == 1) {
            // A lifecycle that is already started replays ON_START here, so the callback is added
            // at once.
            lifecycle.addObserver(this);
        }
    }

    public final void cancel() {
        switch (this.kind) {

            case 0: {
                dispatcher.callbacks.remove(callback);
                if (Intrinsics.areEqual(dispatcher.inProgressCallback, callback)) {
                    dispatcher.inProgressCallback = null;
                }
                callback.cancellables.remove(this);
                Function0<Unit> enabledChanged = callback.enabledChangedCallback;
                if (enabledChanged != null) {
                    enabledChanged.invoke();
                }
                callback.enabledChangedCallback = null;
                break;
            }

            default: {
                lifecycle.removeObserver(this);
                callback.cancellables.remove(this);
                BackCallbackCancellable current = currentCancellable;
                if (current != null) {
                    current.cancel();
                }
                currentCancellable = null;
                break;
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            currentCancellable = dispatcher.addCancellableCallback(callback);
        } else if (event == Lifecycle.Event.ON_STOP) {
            BackCallbackCancellable current = currentCancellable;
            if (current != null) {
                current.cancel();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
        }
    }
}
