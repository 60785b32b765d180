/*
 * Keeps touch x, touch y, progress and swipe edge copied from a platform BackEvent in final
 * fields. The values are read once in the constructor through the Api34Impl singleton, so later reads
 * never touch the platform object. toString lists the four values in braces.
 */
package app.ime;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        Api34Impl helper = Api34Impl.INSTANCE;
        float touchX = helper.getTouchX(backEvent);
        float touchY = helper.getTouchY(backEvent);
        float progress = helper.getProgress(backEvent);
        int swipeEdge = helper.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BackEventCompat{touchX=").append(this.touchX).append(", touchY=").append(this.touchY)
                .append(", progress=").append(this.progress).append(", swipeEdge=").append(this.swipeEdge).append('}').toString();
    }
}
