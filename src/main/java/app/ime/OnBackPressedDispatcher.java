/*
 * Back dispatcher. Callbacks are kept in the order they were added; back goes to the last enabled
 * one, or to the fallback when none is enabled. inProgressCallback is the callback of a predictive
 * back gesture in progress. From API 33, onBackInvokedCallback is the platform callback that is
 * registered with the activity's OnBackInvokedDispatcher invokedDispatcher while some callback is
 * enabled (hasEnabledCallbacks); backInvokedCallbackRegistered says whether it is registered.
 * addCallback adds a callback for as long as its owner is started, onBackCancelled cancels a
 * gesture, onBackPressed handles back, updateBackInvokedCallbackState registers or unregisters
 * onBackInvokedCallback, updateEnabledCallbacks recounts the enabled callbacks and
 * addCancellableCallback adds a callback until its BackCallbackCancellable handle is removed.
 */
package app.ime;

import android.os.Build;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedDispatcher {
    public final Runnable fallback;
    public final ArrayDeque<OnBackPressedCallback> callbacks;
    public OnBackPressedCallback inProgressCallback;
    public OnBackInvokedCallback onBackInvokedCallback;
    public OnBackInvokedDispatcher invokedDispatcher;
    public boolean backInvokedCallbackRegistered;
    public boolean hasEnabledCallbacks;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
        this.callbacks = new ArrayDeque<>();
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 34) {
                final BackEventLambda onStarted = new BackEventLambda(this, 0);
                final BackEventLambda onProgressed = new BackEventLambda(this, 1);
                final BackActionLambda onInvoked = new BackActionLambda(this, 0);
                final BackActionLambda onCancelled = new BackActionLambda(this, 1);
                this.onBackInvokedCallback = new OnBackAnimationCallback() {
                    @Override
                    public void onBackStarted(BackEvent backEvent) {
                        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                        onStarted.invoke(new BackEventCompat(backEvent));
                    }

                    @Override
                    public void onBackProgressed(BackEvent backEvent) {
                        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                        onProgressed.invoke(new BackEventCompat(backEvent));
                    }

                    @Override
                    public void onBackInvoked() {
                        onInvoked.invoke();
                    }

                    @Override
                    public void onBackCancelled() {
                        onCancelled.invoke();
                    }
                };
            } else {
                final BackActionLambda onInvoked = new BackActionLambda(this, 2);
                this.onBackInvokedCallback = () -> onInvoked.invoke();
            }
        }
    }

    public final void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        callback.cancellables.add(new BackCallbackCancellable(1, this, callback, lifecycle));
        updateEnabledCallbacks();
        callback.enabledChangedCallback = () -> {
            updateEnabledCallbacks();
            return Unit.INSTANCE;
        };
    }

    public final void onBackCancelled() {
        // OnBackPressedCallback has nothing to run when a gesture is cancelled, so only the current
        // callback is dropped.
        this.inProgressCallback = null;
    }

    public final void onBackPressed() {
        OnBackPressedCallback callback = this.inProgressCallback;
        if (callback == null) {
            ListIterator<OnBackPressedCallback> iterator = callbacks.listIterator(callbacks.size());
            // Pick the last enabled callback.
            while (iterator.hasPrevious()) {
                OnBackPressedCallback candidate = iterator.previous();
                if (candidate.isEnabled) {
                    callback = candidate;
                    break;
                }
            }
        }
        this.inProgressCallback = null;
        if (callback != null) {
            callback.handleOnBackPressed();
            return;
        }
        Runnable fallback = this.fallback;
        if (fallback != null) {
            fallback.run();
        }
    }

    public final void updateBackInvokedCallbackState(boolean register) {
        OnBackInvokedDispatcher dispatcher = this.invokedDispatcher;
        OnBackInvokedCallback callback = this.onBackInvokedCallback;
        if (dispatcher != null && callback != null) {
            if (register && !this.backInvokedCallbackRegistered) {
                dispatcher.registerOnBackInvokedCallback(0, callback);
                this.backInvokedCallbackRegistered = true;
            } else if (!register && this.backInvokedCallbackRegistered) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
                this.backInvokedCallbackRegistered = false;
            }
        }
    }

    public final void updateEnabledCallbacks() {
        boolean hadEnabled = this.hasEnabledCallbacks;
        boolean hasEnabled = false;
        for (OnBackPressedCallback callback : callbacks) {
            if (callback.isEnabled) {
                hasEnabled = true;
                break;
            }
        }
        this.hasEnabledCallbacks = hasEnabled;
        if (hasEnabled != hadEnabled && Build.VERSION.SDK_INT >= 33) {
            updateBackInvokedCallbackState(hasEnabled);
        }
    }

    public final BackCallbackCancellable addCancellableCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
        BackCallbackCancellable handle = new BackCallbackCancellable(0, this, callback, null);
        callback.cancellables.add(handle);
        updateEnabledCallbacks();
        callback.enabledChangedCallback = () -> {
            updateEnabledCallbacks();
            return Unit.INSTANCE;
        };
        return handle;
    }
}
