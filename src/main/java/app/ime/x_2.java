/*
 * Removal handle for callback f in dispatcher e, kept in the callback's list b; a() removes it.
 * Kind 0 takes the callback out of the dispatcher's list, drops it as the current callback, and
 * runs and clears its c so the dispatcher recounts its enabled callbacks. Kind 1 follows lifecycle
 * g: at ON_START it adds the callback to the dispatcher and keeps that kind 0 handle in h, at
 * ON_STOP it removes it again, and at ON_DESTROY it stops observing and removes everything.
 */
package app.ime;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class x_2 implements LifecycleEventObserver {
    public final int d;
    public final z_2 e;
    public final r_2 f;
    public final Lifecycle g;
    public x_2 h;

    public x_2(int kind, z_2 dispatcher, r_2 callback, Lifecycle lifecycle) {
        this.d = kind;
        this.e = dispatcher;
        this.f = callback;
        this.g = lifecycle;
        if (kind == 1) {
            // A lifecycle that is already started replays ON_START here, so the callback is added
            // at once.
            lifecycle.addObserver(this);
        }
    }

    public final void a() {
        switch (this.d) {

            case 0: {
                e.b_3.remove(f);
                if (Intrinsics.areEqual(e.c, f)) {
                    e.c = null;
                }
                f.b.remove(this);
                Function0<Unit> enabledChanged = f.c;
                if (enabledChanged != null) {
                    enabledChanged.invoke();
                }
                f.c = null;
                break;
            }

            default: {
                g.removeObserver(this);
                f.b.remove(this);
                x_2 current = h;
                if (current != null) {
                    current.a();
                }
                h = null;
                break;
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            h = e.f(f);
        } else if (event == Lifecycle.Event.ON_STOP) {
            x_2 current = h;
            if (current != null) {
                current.a();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            a();
        }
    }
}
