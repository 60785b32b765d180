/*
 * Executor that runs a submitted task on the next draw of the activity's decor view. a registers
 * it as a draw listener only once, tracked by f. execute stores the task and forces a redraw, or,
 * when not registered, posts a runnable for the next animation frame. onDraw runs the stored task and
 * stops listening once l_2.b is set, or once the deadline d passes with no task.
 */
package app.ime;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final k_2 g;
    public final long d;
    public Runnable e;
    public boolean f;

    public i_2(k_2 activity) {
        this.g = activity;
        // The deadline is ten seconds of uptime after construction; uptimeMillis does not advance
        // during deep sleep.
        this.d = SystemClock.uptimeMillis() + 10000;
    }

    public final void a(View decorView) {
        if (!f) {
            f = true;
            decorView.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        e = runnable;
        final View decorView = g.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");

        if (f) {
            // invalidate may only be called on the main thread, so other threads use
            // postInvalidate.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(() -> {
                Runnable task = this.e;
                if (task != null) {
                    task.run();
                    this.e = null;
                }
            });
        }
    }

    @Override
    public final void onDraw() {

        Runnable runnable = e;
        if (runnable != null) {

            runnable.run();
            // Cleared after running, so a later draw with no new task falls through to the
            // deadline check.
            e = null;
            l_2 reporter = (l_2) g.j.getValue();
            boolean reported;
            synchronized (reporter.a) {
                reported = reporter.b;
            }

            // Stop listening once the report is done or the deadline has passed.
            if (reported) {
                f = false;
                // Removal is posted to run later, because a draw listener cannot be removed while
                // the draw callbacks are running.
                g.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > d) {
            f = false;
            g.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        g.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
