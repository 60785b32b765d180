/*
 * Single-argument handlers bound to a dispatcher holder and picked by kind. Kind 0 searches the
 * holder's callbacks b_3 from the end for the last enabled one. It finishes any current callback
 * through b and then stores the found one, possibly null, as the holder's current callback c. Any
 * other kind repeats that search only while no callback is current. Both kinds return Unit.INSTANCE.
 */
package app.ime;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class s_2 extends Lambda<Object> implements Function1<Object, Object> {

    public final int e;
    public final z_2 f;

    public s_2(z_2 owner, int kind) {
        super(1);
        this.e = kind;
        this.f = owner;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.e) {

            case 0: {

                BackEventCompat backEvent = (BackEventCompat) obj;
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                z_2 dispatcherHolder = f;
                ArrayDeque callbacks = dispatcherHolder.b_3;
                // The search starts at index size() and walks back with previous(). Example: for [A
                // enabled, B disabled], B is skipped and A is chosen; if every callback is
                // disabled, the result is null.
                ListIterator iterator = callbacks.listIterator(callbacks.size());
                r_2 result;
                // Pick the last enabled callback.
                while (true) {
                    if (iterator.hasPrevious()) {
                        result = (r_2) iterator.previous();
                        if (result.a) break;
                    } else {
                        result = null;
                        break;
                    }
                }
                r_2 currentCallback = result;
                // An existing current callback is finished before being replaced, so two callbacks
                // are never current at once.
                if (dispatcherHolder.c != null) {
                    dispatcherHolder.b();
                }
                dispatcherHolder.c = currentCallback;
                return Unit.INSTANCE;
            }

            default: {

                BackEventCompat backEvent = (BackEventCompat) obj;
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                z_2 dispatcherHolder = f;
                if (dispatcherHolder.c == null) {
                    ArrayDeque callbacks = dispatcherHolder.b_3;
                    ListIterator iterator = callbacks.listIterator(callbacks.size());
                    r_2 result;
                    while (true) {
                        if (iterator.hasPrevious()) {
                            result = (r_2) iterator.previous();
                            if (result.a) break;
                        } else {
                            result = null;
                            break;
                        }
                    }
                    r_2 callback = result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
