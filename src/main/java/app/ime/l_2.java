/*
 * Holds lock object a, flag b (read under that lock by i_2) and list c. Neither constructor
 * argument is stored.
 */
package app.ime;

import androidx.lifecycle.J_2;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class l_2 {
    public final Object a;
    public boolean b;
    public final ArrayList c;

    public l_2(Executor executor, J_2 source) {
        z1.h_2.e(executor, "executor");
        this.a = new Object();
        this.c = new ArrayList();
    }
}
