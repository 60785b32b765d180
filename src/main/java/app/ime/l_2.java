/*
 * Holds lock object a, flag b (read under that lock by i_2) and list c. Neither constructor
 * argument is stored.
 */
package app.ime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class l_2 {
    public final Object a;
    public boolean b;
    public final ArrayList c;

    public l_2(Executor executor, Function0<Unit> source) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.a = new Object();
        this.c = new ArrayList();
    }
}
