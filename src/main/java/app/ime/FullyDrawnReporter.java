/*
 * Holds lock object lock, flag reportedFullyDrawn (read under that lock by FullyDrawnExecutor) and
 * list onReportCallbacks. Neither constructor argument is stored.
 */
package app.ime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class FullyDrawnReporter {
    public final Object lock;
    public boolean reportedFullyDrawn;
    public final ArrayList onReportCallbacks;

    public FullyDrawnReporter(Executor executor, Function0<Unit> reportFullyDrawn) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.lock = new Object();
        this.onReportCallbacks = new ArrayList();
    }
}
