/*
 * Back-callback base. a is the enabled flag that s_2 checks when picking a callback, b is a list
 * created empty, and subclasses implement a().
 */
package app.ime;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class r_2 {

    public boolean a;
    public final CopyOnWriteArrayList b;
    public Function0<Unit> c;

    public r_2(boolean enabled) {
        this.a = enabled;
        this.b = new CopyOnWriteArrayList();
    }

    public abstract void a();
}
