/*
 * Lifecycle observer whose behaviour is chosen by kind, with owner cast to match. Kind 0 cancels
 * pending input events on the activity's decor view at ON_STOP. Kind 1, at ON_DESTROY, clears
 * contextHolder.context on the activity. Unless the destroy is a configuration change, it also
 * clears every ViewModel in the activity's store and empties the store. It then detaches the
 * FullyDrawnExecutor executor.
 */
package app.ime;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public ActivityLifecycleObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {

        switch (this.kind) {

            case 0: {

                Activity activity = (LifecycleActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null when no decor exists yet, so stopping never
                        // forces one to be created.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            }

            case 1: {

                LifecycleActivity activity = (LifecycleActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    activity.contextHolder.context = null;
                    // During a configuration change the store is kept, so its view models survive
                    // the recreated activity.
                    if (!activity.isChangingConfigurations()) {
                        activity.getViewModelStore().clear();
                    }
                    final FullyDrawnExecutor executor = activity.fullyDrawnExecutor;
                    final Activity host = executor.activity;
                    // Both removals are needed, because FullyDrawnExecutor can be pending as a
                    // posted runnable and registered as a draw listener.
                    host.getWindow().getDecorView().removeCallbacks(executor);
                    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                }
                break;
            }
        }
    }
}
