/*
 * Holds a list and a variant number; every variant of invoke does the same thing.
 */
package app.jobs.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListIndexLambda extends Lambda implements Function1 {
    public final List list;
    public final int variant;

    public ListIndexLambda(int variant, List list) {
        super(1);
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // Each branch unboxes the argument as an int, reads that list element, discards it and
        // returns null. An index outside 0..size-1 makes List.get throw IndexOutOfBoundsException.
        switch (this.variant) {
            case 0: {
                int index = ((Number) indexArg).intValue();
                this.list.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) indexArg).intValue();
                this.list.get(index);
                return null;
            }
            default: {
                int index = ((Number) indexArg).intValue();
                this.list.get(index);
                return null;
            }
        }
    }
}
