/*
 * Fills the search results LazyColumn in a fixed order. First come the section rows under an apps
 * header, then one titled block each for LIVE, MOVIE and SERIES content filtered from the channels
 * state. At the end comes either an empty-results message or a searching indicator. The three
 * state holders are read inside h, so every call reflects their current values.
 */
package app.jobs.tasks;

import G.V0_2;

import app.valrivio.home.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Blocco sezioni → LazyColumn. */
public final class SectionsContent implements y1.c_2 {
    public final List sections;
    public final String query;
    public final MainActivity activity;
    public final G.d0_2 channels;
    public final G.d0_2 loading;
    public final G.d0_2 empty;

    public SectionsContent(List list, String str, MainActivity mainActivity, G.d0_2 v_22, G.d0_2 v_23, G.d0_2 v_24) {
        this.sections = list;
        this.query = str;
        this.activity = mainActivity;
        this.channels = v_22;
        this.loading = v_23;
        this.empty = v_24;
    }

    @Override // y1.c_2
    public final Object h(Object obj) {
        s.g_2 lazyColumn = (s.g_2) obj;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        List list = this.sections;
        String str = this.query;
        MainActivity mainActivity = this.activity;
        V0_2 v_2 = this.channels;
        V0_2 v_22 = this.loading;
        // The header appears only when there are sections, but the section block is always
        // registered, and for an empty list it adds no rows.
        if (!list.isEmpty()) {
            r.D_2.e(lazyColumn, null, SearchComposables.appsHeader, 3);
        }
        B.l_2 content = lazyColumn.c;
        content.a(list.size(), new s.f_2(new B.x_2(new G1.s_2(3), 16, list), new ContentTypeLambda(2, list),
                new O.a(-632812321, new SectionRowComposable(list, mainActivity), true)));
        // Each pair holds the content type to filter on and its Italian heading; the blocks appear
        // on screen in this order.
        for (Object entry : (Iterable) p1.l_2.P(new o1.f_2[]{new o1.f_2("LIVE", "Canali"), new o1.f_2("MOVIE", "Film"), new o1.f_2("SERIES", "Serie")})) {
            o1.f_2 pair = (o1.f_2) entry;
            String str2 = (String) pair.d;
            String str3 = (String) pair.e;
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
                r.D_2.e(lazyColumn, "h:" + str2, new O.a(1352958884, new SectionTextLambda(0, str3), true), 2);
                content.a(arrayList.size(), new s.f_2(new B.x_2(new StartIntentLambda(1, str2), 17, arrayList), new B.P_2(3, arrayList),
                        new O.a(-632812321, new ContentRowComposable(arrayList, str2, str3, mainActivity, 3), true)));
            }
        }
        // The empty message needs a query of at least 2 characters, no search in progress, and no
        // channels and no sections; a one-letter query with no results shows nothing.
        if (str.length() >= 2 && !((Boolean) v_22.getValue()).booleanValue() && ((List) v_2.getValue()).isEmpty() && list.isEmpty()) {
            r.D_2.e(lazyColumn, null, new O.a(146759450, new SectionTextLambda(1, this.empty), true), 3);
        }
        // The indicator is added after all results, so rows that are already present stay visible
        // while loading.
        if (((Boolean) v_22.getValue()).booleanValue()) {
            r.D_2.e(lazyColumn, null, SearchComposables.searching, 3);
        }
        return o1.l_2.a;
    }
}
