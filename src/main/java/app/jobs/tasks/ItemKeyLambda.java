/*
 * Key of the lazy-list row at an index, chosen by kind: the package name of an AppEntry row
 * (13, 15, 16), the key of a Content row (14), or what selector makes of the row (any other kind).
 */
package app.jobs.tasks;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyLambda extends Lambda implements Function1 {
    public final Function1 selector;
    public final int kind;
    public final List list;

    public ItemKeyLambda(Function1 selector, int kind, List list) {
        super(1);
        this.selector = selector;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object indexArg) {
        Object item = this.list.get(((Number) indexArg).intValue());
        switch (this.kind) {
            case 13:
            case 15:
            case 16:
                return ((AppEntry) item).packageName;
            case 14:
                return ((Content) item).key();
            default:
                return this.selector.invoke(item);
        }
    }
}
