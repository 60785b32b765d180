/*
 * Fills the search results LazyColumn in a fixed order. First come the section rows under an apps
 * header, then one titled block each for LIVE, MOVIE and SERIES content filtered from the channels
 * state. At the end comes either an empty-results message or a searching indicator. The three
 * state holders are read inside invoke, so every call reflects their current values.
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

    public SectionsContent(List sections, String query, MainActivity activity, MutableState channels, MutableState loading, MutableState empty) {
        this.sections = sections;
        this.query = query;
        this.activity = activity;
        this.channels = channels;
        this.loading = loading;
        this.empty = empty;
    }

    @Override // Function1
    public final Object invoke(Object scopeArg) {
        LazyListScope lazyColumn = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        List sections = this.sections;
        String query = this.query;
        MainActivity activity = this.activity;
        State channels = this.channels;
        State loading = this.loading;
        // The header appears only when there are sections, but the section block is always
        // registered, and for an empty list it adds no rows.
        if (!sections.isEmpty()) {
            lazyColumn.item(null, null, (Function3) Styles.AppItem);
        }
        lazyColumn.items(sections.size(), new ItemKeyLambda(null, 16, sections), new ListIndexLambda(2, sections),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SectionRowComposable(sections, activity)));
        // Each pair holds the content type to filter on and its Italian heading; the blocks appear
        // on screen in this order.
        for (Object entry : CollectionsKt.listOf(new Pair[]{new Pair("LIVE", "Canali"), new Pair("MOVIE", "Film"), new Pair("SERIES", "Serie")})) {
            Pair pair = (Pair) entry;
            String type = (String) pair.getFirst();
            String heading = (String) pair.getSecond();
            // channels is read again for each pair, and a type with no matching content gets
            // neither a header nor a block.
            List contents = (List) channels.getValue();
            ArrayList matching = new ArrayList();
            for (Object item : contents) {
                if (((Content) item).type.equals(type)) {
                    matching.add(item);
                }
            }
            if (!matching.isEmpty()) {
                // The key "h:" plus the type keeps the three headers distinct, for example
                // "h:LIVE" and "h:MOVIE".
                lazyColumn.item("h:" + type, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1352958884, true, new SectionTextLambda(0, heading)));
                lazyColumn.items(matching.size(), new ItemKeyLambda(new StartIntentLambda(1, type), 17, matching), new ListIndexLambda(3, matching),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ContentRowComposable(matching, type, heading, activity, 3)));
            }
        }
        // The empty message needs a query of at least 2 characters, no search in progress, and no
        // channels and no sections; a one-letter query with no results shows nothing.
        if (query.length() >= 2 && !((Boolean) loading.getValue()).booleanValue() && ((List) channels.getValue()).isEmpty() && sections.isEmpty()) {
            lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(146759450, true, new SectionTextLambda(1, this.empty)));
        }
        // The indicator is added after all results, so rows that are already present stay visible
        // while loading.
        if (((Boolean) loading.getValue()).booleanValue()) {
            lazyColumn.item(null, null, (Function3) Styles.SearchItem);
        }
        return Unit.INSTANCE;
    }
}
