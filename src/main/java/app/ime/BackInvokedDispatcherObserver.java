/*
 * At ON_CREATE, takes the activity's OnBackInvokedDispatcher through Api33Impl.INSTANCE and stores
 * it in the holder's invokedDispatcher. It then calls updateBackInvokedCallbackState with the
 * holder's hasEnabledCallbacks so the holder's current state is applied to that dispatcher. Other
 * events are ignored.
 */
package app.ime;

import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class BackInvokedDispatcherObserver implements androidx.lifecycle.LifecycleEventObserver {

    public final OnBackPressedDispatcher dispatcher;
    public final LifecycleActivity activity;

    public BackInvokedDispatcherObserver(OnBackPressedDispatcher dispatcher, LifecycleActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        OnBackPressedDispatcher dispatcher = this.dispatcher;
        LifecycleActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) {

            OnBackInvokedDispatcher invoker = Api33Impl.INSTANCE.getOnBackInvokedDispatcher(activity);
            Intrinsics.checkNotNullParameter(invoker, "invoker");
            dispatcher.invokedDispatcher = invoker;
            dispatcher.updateBackInvokedCallbackState(dispatcher.hasEnabledCallbacks);
        }
    }
}
