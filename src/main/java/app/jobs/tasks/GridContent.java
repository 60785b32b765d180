/*
 * Supplies item blocks to a lazy column or a lazy vertical grid. invoke receives the list or grid scope
 * and registers one entry per element, each with a key, a content type and a ContentRowComposable.
 * The constructor that ran fixes variant, and variant decides how invoke casts data and host, so these
 * fields only make sense together with it.
 */
package app.jobs.tasks;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

import app.valrivio.home.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Contenuto di liste e griglie lazy. */
public final class GridContent implements Function1 {
    /**
     * Set only by the constructors: 0 is the guide column, 1 is the grid whose rows come from
     * data, and 2 is the grid whose rows come from items.
     */
    public final int variant;
    public final Object data;
    public final List items;
    public final FocusRequester focusRequester;
    public final Object host;

    /**
     * Variant 1: data holds the row elements, items is handed to every row as a second list, and
     * host is a Function1 callback.
     */
    public GridContent(ArrayList data, List items, FocusRequester focusRequester, Function1 host) {
        this.variant = 1;
        this.data = data;
        this.items = items;
        this.focusRequester = focusRequester;
        this.host = host;
    }

    /**
     * Variant 0: items are the rows, and data holds the GuideResult passed to every row together
     * with the activity.
     */
    public GridContent(List items, FocusRequester focusRequester, GuideResult guideResult, MainActivity activity) {
        this.variant = 0;
        this.items = items;
        this.focusRequester = focusRequester;
        this.data = guideResult;
        this.host = activity;
    }

    /**
     * Variant 2: items are the rows, and data is a second list passed to every row.
     */
    public GridContent(List items, List data, FocusRequester focusRequester, MainActivity activity) {
        this.variant = 2;
        this.items = items;
        this.data = data;
        this.focusRequester = focusRequester;
        this.host = activity;
    }

    @Override // Function1
    public final Object invoke(Object scopeArg) {
        switch (this.variant) {
            case 0: {
                // The argument must be the scope that matches the variant, a lazy column for 0 and
                // a grid scope otherwise; any other object makes the cast fail.
                LazyListScope lazyColumn = (LazyListScope) scopeArg;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                List list = this.items;
                int size = list.size();
                ItemKeyLambda key = new ItemKeyLambda(null, 14, list);
                ListIndexLambda contentType = new ListIndexLambda(1, list);
                ContentRowComposable row = new ContentRowComposable(list, this.focusRequester, (GuideResult) this.data, (MainActivity) this.host);
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-1091073711, true, row);
                // The entry count is the list size at the moment invoke runs; the row composable
                // receives the list itself.
                lazyColumn.items(size, key, contentType, (Function4) itemContent);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyGridScope lazyGrid = (LazyGridScope) scopeArg;
                Intrinsics.checkNotNullParameter(lazyGrid, "$this$LazyVerticalGrid");
                // Here the count comes from data, not from items, so it follows the ArrayList
                // given as the first constructor argument.
                ArrayList list = (ArrayList) this.data;
                int size = list.size();
                ItemKeyLambda key = new ItemKeyLambda(null, 15, list);
                ListIndexLambda contentType = new ListIndexLambda(2, list);
                ContentRowComposable row = new ContentRowComposable(list, this.items, this.focusRequester, (Function1) this.host);
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(1229287273, true, row);
                lazyGrid.items(size, key, null, contentType, (Function4) itemContent);
                return Unit.INSTANCE;
            }
            default: {
                LazyGridScope lazyGrid = (LazyGridScope) scopeArg;
                Intrinsics.checkNotNullParameter(lazyGrid, "$this$LazyVerticalGrid");
                List list = this.items;
                int size = list.size();
                ItemKeyLambda key = new ItemKeyLambda(null, 13, list);
                ListIndexLambda contentType = new ListIndexLambda(0, list);
                ContentRowComposable row = new ContentRowComposable(list, (List) this.data, this.focusRequester, (MainActivity) this.host, 0);
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(1229287273, true, row);
                lazyGrid.items(size, key, null, contentType, (Function4) itemContent);
                return Unit.INSTANCE;
            }
        }
    }
}
