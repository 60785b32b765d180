/*
 * Two shared ComposableLambda constants, created once when the class loads: one wraps ItemContent.APP_ITEM and
 * the other wraps ItemContent.SEARCH_ITEM.
 */
package app.jobs.tasks;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Styles {
    public static final ComposableLambda AppItem;
    public static final ComposableLambda SearchItem;

    static {
        AppItem = ComposableLambdaKt.composableLambdaInstance(2018332401, false, ItemContent.APP_ITEM);
        SearchItem = ComposableLambdaKt.composableLambdaInstance(1296591737, false, ItemContent.SEARCH_ITEM);
    }
}
