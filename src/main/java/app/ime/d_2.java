/*
 * Lifecycle observer whose behaviour is chosen by kind d, with owner e cast to match. Kind 0
 * cancels pending input events on the activity's decor view at ON_STOP. Kind 1, at ON_DESTROY,
 * clears e.b on the activity. Unless the destroy is a configuration change, it also clears every
 * ViewModel in the activity's store and empties the store. It then detaches the i_2 reporter.
 */
package app.ime;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 implements androidx.lifecycle.LifecycleEventObserver {
    public final int d;
    public final Object e;

    public d_2(int kind, Object owner) {
        this.d = kind;
        this.e = owner;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {

        switch (this.d) {

            case 0: {

                Activity activity = (k_2) e;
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

                k_2 activity = (k_2) e;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    activity.e.b = null;
                    // During a configuration change the store is kept, so its view models survive
                    // the recreated activity.
                    if (!activity.isChangingConfigurations()) {
                        activity.getViewModelStore().clear();
                    }
                    final i_2 reporter = activity.i;
                    final Activity host = reporter.g;
                    // Both removals are needed, because i_2 can be pending as a posted runnable
                    // and registered as a draw listener.
                    host.getWindow().getDecorView().removeCallbacks(reporter);
                    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reporter);
                }
                break;
            }
        }
    }
}
