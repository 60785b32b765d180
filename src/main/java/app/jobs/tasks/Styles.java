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
        ItemContent itemContent = ItemContent.APP_ITEM;
        AppItem = ComposableLambdaKt.composableLambdaInstance(2018332401, false, itemContent);
        ItemContent itemContent2 = ItemContent.SEARCH_ITEM;
        SearchItem = ComposableLambdaKt.composableLambdaInstance(1296591737, false, itemContent2);
    }
}
