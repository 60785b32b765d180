/*
 * Holds a list and a variant number; every variant of h does the same thing.
 */
package app.jobs.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListIndexLambda extends Lambda implements Function1 {
    public final List activity;
    public final int variant;

    public ListIndexLambda(int i2, List list) {
        super(1);
        this.variant = i2;
        this.activity = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch unboxes the argument as an int, reads that list element, discards it and
        // returns null. An index outside 0..size-1 makes List.get throw IndexOutOfBoundsException.
        switch (this.variant) {
            case 0: {
                int index = ((Number) obj).intValue();
                this.activity.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                this.activity.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.activity.get(index);
                return null;
            }
        }
    }
}
