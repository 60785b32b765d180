/*
 * At ON_CREATE, takes the activity's OnBackInvokedDispatcher through g_2.a and stores it in the
 * holder's e. It then calls d with the holder's g so the holder's current state is applied to that
 * dispatcher. Other events are ignored.
 */
package app.ime;

import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 implements androidx.lifecycle.LifecycleEventObserver {

    public final z_2 d;
    public final k_2 e;

    public f_2(z_2 dispatcherHolder, k_2 activity) {
        this.d = dispatcherHolder;
        this.e = activity;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        z_2 dispatcherHolder = this.d;
        k_2 activity = this.e;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) {

            OnBackInvokedDispatcher invoker = g_2.a.a(activity);
            Intrinsics.checkNotNullParameter(invoker, "invoker");
            dispatcherHolder.e = invoker;
            dispatcherHolder.d(dispatcherHolder.g);
        }
    }
}
