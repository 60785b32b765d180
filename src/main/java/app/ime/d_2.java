/*
 * Lifecycle observer whose behaviour is chosen by kind d, with owner e cast to match. Kind 0
 * cancels pending input events on the activity's decor view at ON_STOP. Kind 1, at ON_DESTROY,
 * clears e.b on the activity. Unless the destroy is a configuration change, it also calls a() on
 * every O_2 in the activity's store and empties the store. It then detaches the i_2 reporter. Any
 * other kind casts e to j1.e_2 and keeps its f flag true from ON_START until ON_STOP.
 */
package app.ime;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.O_2;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class d_2 implements androidx.lifecycle.s_2 {
    public final int d;
    public final Object e;

    public d_2(int kind, Object owner) {
        this.d = kind;
        this.e = owner;
    }

    @Override
    public final void h(androidx.lifecycle.u_2 source, androidx.lifecycle.o_2 event) {

        switch (this.d) {

            case 0: {

                Activity activity = (k_2) e;
                z1.h_2.e(activity, "this$0");
                if (event == androidx.lifecycle.o_2.ON_STOP) {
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
                z1.h_2.e(activity, "this$0");
                if (event == androidx.lifecycle.o_2.ON_DESTROY) {
                    activity.e.b = null;
                    // During a configuration change the store is kept, so its view models survive
                    // the recreated activity.
                    if (!activity.isChangingConfigurations()) {
                        LinkedHashMap map = activity.c().a;
                        for (O_2 vm : (Collection<O_2>) map.values()) {
                            vm.a();
                        }
                        map.clear();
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

            default: {

                j1.e_2 sink = (j1.e_2) e;
                z1.h_2.e(sink, "this$0");
                if (event == androidx.lifecycle.o_2.ON_START) {
                    sink.f = true;
                } else if (event == androidx.lifecycle.o_2.ON_STOP) {
                    sink.f = false;
                }
                break;
            }
        }
    }
}
