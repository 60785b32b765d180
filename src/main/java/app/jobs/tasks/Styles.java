/*
 * Two shared O.a constants, created once when the class loads: one wraps ItemContent.APP_ITEM and
 * the other wraps ItemContent.SEARCH_ITEM.
 */
package app.jobs.tasks;

public abstract class Styles {
    public static final O.a AppItem;
    public static final O.a SearchItem;

    static {
        ItemContent itemContent = ItemContent.APP_ITEM;
        AppItem = new O.a(2018332401, itemContent, false);
        ItemContent itemContent2 = ItemContent.SEARCH_ITEM;
        SearchItem = new O.a(1296591737, itemContent2, false);
    }
}
