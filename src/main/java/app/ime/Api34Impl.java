/*
 * Stateless singleton over android.window.BackEvent, a platform class available from API 34.
 * createBackEvent builds an event from touch x and y, progress and swipe edge. getProgress,
 * getSwipeEdge, getTouchX and getTouchY read back progress, swipe edge, touch x and touch y.
 */
package app.ime;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class Api34Impl {
    public static final Api34Impl INSTANCE = new Api34Impl();

    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(BackEvent event) {
        Intrinsics.checkNotNullParameter(event, "backEvent");
        return event.getProgress();
    }

    public final int getSwipeEdge(BackEvent event) {
        Intrinsics.checkNotNullParameter(event, "backEvent");
        return event.getSwipeEdge();
    }

    public final float getTouchX(BackEvent event) {
        Intrinsics.checkNotNullParameter(event, "backEvent");
        return event.getTouchX();
    }

    public final float getTouchY(BackEvent event) {
        Intrinsics.checkNotNullParameter(event, "backEvent");
        return event.getTouchY();
    }
}
