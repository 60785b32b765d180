/*
 * Back dispatcher. Callbacks b_3 are kept in the order they were added; back goes to the last
 * enabled one, or to the fallback a when none is enabled. c is the callback of a predictive back
 * gesture in progress. From API 33, d is the platform callback that is registered with the
 * activity's OnBackInvokedDispatcher e while some callback is enabled (g); f says whether it is
 * registered. a adds a callback for as long as its owner is started, b cancels a gesture, c
 * handles back, d registers or unregisters d, e recounts the enabled callbacks and f adds a
 * callback until its x_2 handle is removed.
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

public final class z_2 {
    public final Runnable a;
    public final ArrayDeque<r_2> b_3;
    public r_2 c;
    public OnBackInvokedCallback d;
    public OnBackInvokedDispatcher e;
    public boolean f;
    public boolean g;

    public z_2(Runnable fallback) {
        this.a = fallback;
        this.b_3 = new ArrayDeque<>();
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 34) {
                final s_2 onStarted = new s_2(this, 0);
                final s_2 onProgressed = new s_2(this, 1);
                final t_2 onInvoked = new t_2(this, 0);
                final t_2 onCancelled = new t_2(this, 1);
                this.d = new OnBackAnimationCallback() {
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
                final t_2 onInvoked = new t_2(this, 2);
                this.d = () -> onInvoked.invoke();
            }
        }
    }

    public final void a(LifecycleOwner owner, r_2 callback) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        callback.b.add(new x_2(1, this, callback, lifecycle));
        e();
        callback.c = () -> {
            e();
            return Unit.INSTANCE;
        };
    }

    public final void b() {
        // r_2 has nothing to run when a gesture is cancelled, so only the current callback is
        // dropped.
        this.c = null;
    }

    public final void c() {
        r_2 callback = this.c;
        if (callback == null) {
            ListIterator<r_2> iterator = b_3.listIterator(b_3.size());
            // Pick the last enabled callback.
            while (iterator.hasPrevious()) {
                r_2 candidate = iterator.previous();
                if (candidate.a) {
                    callback = candidate;
                    break;
                }
            }
        }
        this.c = null;
        if (callback != null) {
            callback.a();
            return;
        }
        Runnable fallback = this.a;
        if (fallback != null) {
            fallback.run();
        }
    }

    public final void d(boolean register) {
        OnBackInvokedDispatcher dispatcher = this.e;
        OnBackInvokedCallback callback = this.d;
        if (dispatcher != null && callback != null) {
            if (register && !this.f) {
                dispatcher.registerOnBackInvokedCallback(0, callback);
                this.f = true;
            } else if (!register && this.f) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
                this.f = false;
            }
        }
    }

    public final void e() {
        boolean hadEnabled = this.g;
        boolean hasEnabled = false;
        for (r_2 callback : b_3) {
            if (callback.a) {
                hasEnabled = true;
                break;
            }
        }
        this.g = hasEnabled;
        if (hasEnabled != hadEnabled && Build.VERSION.SDK_INT >= 33) {
            d(hasEnabled);
        }
    }

    public final x_2 f(r_2 callback) {
        b_3.add(callback);
        x_2 handle = new x_2(0, this, callback, null);
        callback.b.add(handle);
        e();
        callback.c = () -> {
            e();
            return Unit.INSTANCE;
        };
        return handle;
    }
}
