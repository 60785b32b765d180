/*
 * Stateless singleton over android.window.BackEvent, a platform class available from API 34. a
 * builds an event from touch x and y, progress and swipe edge. b, c, d and e read back progress,
 * swipe edge, touch x and touch y.
 */
package app.ime;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class a {
    public static final a a = new a();

    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float b(BackEvent event) {
        Intrinsics.checkNotNullParameter(event, "backEvent");
        return event.getProgress();
    }

    public final int c(BackEvent event) {
        Intrinsics.checkNotNullParameter(event, "backEvent");
        return event.getSwipeEdge();
    }

    public final float d(BackEvent event) {
        Intrinsics.checkNotNullParameter(event, "backEvent");
        return event.getTouchX();
    }

    public final float e(BackEvent event) {
        Intrinsics.checkNotNullParameter(event, "backEvent");
        return event.getTouchY();
    }
}
