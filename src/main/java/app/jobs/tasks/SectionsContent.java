/*
 * Fills the search results LazyColumn in a fixed order. First come the section rows under an apps
 * header, then one titled block each for LIVE, MOVIE and SERIES content filtered from the channels
 * state. At the end comes either an empty-results message or a searching indicator. The three
 * state holders are read inside h, so every call reflects their current values.
 */
package app.jobs.tasks;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;


import app.valrivio.home.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Blocco sezioni → LazyColumn. */
public final class SectionsContent implements Function1 {
    public final List sections;
    public final String query;
    public final MainActivity activity;
    public final MutableState channels;
    public final MutableState loading;
    public final MutableState empty;

    public SectionsContent(List list, String str, MainActivity mainActivity, MutableState v_22, MutableState v_23, MutableState v_24) {
        this.sections = list;
        this.query = str;
        this.activity = mainActivity;
        this.channels = v_22;
        this.loading = v_23;
        this.empty = v_24;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        List list = this.sections;
        String str = this.query;
        MainActivity mainActivity = this.activity;
        State v_2 = this.channels;
        State v_22 = this.loading;
        // The header appears only when there are sections, but the section block is always
        // registered, and for an empty list it adds no rows.
        if (!list.isEmpty()) {
            lazyColumn.item(null, null, (Function3) Styles.AppItem);
        }
        LazyListScope content = lazyColumn;
        content.items(list.size(), new ItemKeyLambda(null, 16, list), new ListIndexLambda(2, list),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SectionRowComposable(list, mainActivity)));
        // Each pair holds the content type to filter on and its Italian heading; the blocks appear
        // on screen in this order.
        for (Object entry : (Iterable) CollectionsKt.listOf(new Pair[]{new Pair("LIVE", "Canali"), new Pair("MOVIE", "Film"), new Pair("SERIES", "Serie")})) {
            Pair pair = (Pair) entry;
            String str2 = (String) pair.getFirst();
            String str3 = (String) pair.getSecond();
            // channels is read again for each pair, and a type with no matching content gets
            // neither a header nor a block.
            List list2 = (List) v_2.getValue();
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : list2) {
                if (((Content) obj2).type.equals(str2)) {
                    arrayList.add(obj2);
                }
            }
            if (!arrayList.isEmpty()) {
                // The key "h:" plus the type keeps the three headers distinct, for example
                // "h:LIVE" and "h:MOVIE".
                lazyColumn.item("h:" + str2, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1352958884, true, new SectionTextLambda(0, str3)));
                content.items(arrayList.size(), new ItemKeyLambda(new StartIntentLambda(1, str2), 17, arrayList), new ListIndexLambda(3, arrayList),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ContentRowComposable(arrayList, str2, str3, mainActivity, 3)));
            }
        }
        // The empty message needs a query of at least 2 characters, no search in progress, and no
        // channels and no sections; a one-letter query with no results shows nothing.
        if (str.length() >= 2 && !((Boolean) v_22.getValue()).booleanValue() && ((List) v_2.getValue()).isEmpty() && list.isEmpty()) {
            lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(146759450, true, new SectionTextLambda(1, this.empty)));
        }
        // The indicator is added after all results, so rows that are already present stay visible
        // while loading.
        if (((Boolean) v_22.getValue()).booleanValue()) {
            lazyColumn.item(null, null, (Function3) Styles.SearchItem);
        }
        return Unit.INSTANCE;
    }
}
