/*
 * Executor that runs a submitted task on the next draw of the activity's decor view. viewCreated
 * registers it as a draw listener only once, tracked by onDrawScheduled. execute stores the task
 * and forces a redraw, or, when not registered, posts a runnable for the next animation frame.
 * onDraw runs the stored task and stops listening once FullyDrawnReporter.reportedFullyDrawn is
 * set, or once the deadline endWatchTimeMillis passes with no task.
 */
package app.ime;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class FullyDrawnExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final LifecycleActivity activity;
    public final long endWatchTimeMillis;
    public Runnable currentRunnable;
    public boolean onDrawScheduled;

    public FullyDrawnExecutor(LifecycleActivity activity) {
        this.activity = activity;
        // The deadline is ten seconds of uptime after construction; uptimeMillis does not advance
        // during deep sleep.
        this.endWatchTimeMillis = SystemClock.uptimeMillis() + 10000;
    }

    public final void viewCreated(View decorView) {
        if (!onDrawScheduled) {
            onDrawScheduled = true;
            decorView.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        currentRunnable = runnable;
        final View decorView = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");

        if (onDrawScheduled) {
            // invalidate may only be called on the main thread, so other threads use
            // postInvalidate.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(() -> {
                Runnable task = this.currentRunnable;
                if (task != null) {
                    task.run();
                    this.currentRunnable = null;
                }
            });
        }
    }

    @Override
    public final void onDraw() {

        Runnable runnable = currentRunnable;
        if (runnable != null) {

            runnable.run();
            // Cleared after running, so a later draw with no new task falls through to the
            // deadline check.
            currentRunnable = null;
            FullyDrawnReporter reporter = activity.fullyDrawnReporter.getValue();
            boolean reported;
            synchronized (reporter.lock) {
                reported = reporter.reportedFullyDrawn;
            }

            // Stop listening once the report is done or the deadline has passed.
            if (reported) {
                onDrawScheduled = false;
                // Removal is posted to run later, because a draw listener cannot be removed while
                // the draw callbacks are running.
                activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > endWatchTimeMillis) {
            onDrawScheduled = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
