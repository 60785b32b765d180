/*
 * Supplies item blocks to a lazy column or a lazy vertical grid. h receives the list or grid scope
 * and registers one entry per element, each with a key, a content type and a ContentRowComposable.
 * The constructor that ran fixes variant, and variant decides how h casts data and host, so these
 * fields only make sense together with it.
 */
package app.jobs.tasks;

import app.valrivio.home.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Contenuto di liste e griglie lazy. */
public final class GridContent implements y1.c_2 {
    /**
     * Set only by the constructors: 0 is the guide column, 1 is the grid whose rows come from
     * data, and 2 is the grid whose rows come from items.
     */
    public final int variant;
    public final Object data;
    public final List items;
    public final X.p action;
    public final Object host;

    /**
     * Variant 1: data holds the row elements, items is handed to every row as a second list, and
     * host is a y1.c_2 callback.
     */
    public GridContent(ArrayList data, List items, X.p action, y1.c_2 host) {
        this.variant = 1;
        this.data = data;
        this.items = items;
        this.action = action;
        this.host = host;
    }

    /**
     * Variant 0: items are the rows, and data holds the GuideResult passed to every row together
     * with the activity.
     */
    public GridContent(List items, X.p action, GuideResult guideResult, MainActivity mainActivity) {
        this.variant = 0;
        this.items = items;
        this.action = action;
        this.data = guideResult;
        this.host = mainActivity;
    }

    /**
     * Variant 2: items are the rows, and data is a second list passed to every row.
     */
    public GridContent(List items, List data, X.p action, MainActivity mainActivity) {
        this.variant = 2;
        this.items = items;
        this.data = data;
        this.action = action;
        this.host = mainActivity;
    }

    @Override // y1.c_2
    public final Object h(Object obj) {
        switch (this.variant) {
            case 0: {
                // The argument must be the scope that matches the variant, a lazy column for 0 and
                // a grid scope otherwise; any other object makes the cast fail.
                s.g_2 lazyColumn = (s.g_2) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                List list = this.items;
                int size = list.size();
                B.x_2 key = new B.x_2(new G1.r_2(7), 14, list);
                ContentTypeLambda contentType = new ContentTypeLambda(1, list);
                ContentRowComposable row = new ContentRowComposable(list, this.action, (GuideResult) this.data, (MainActivity) this.host);
                O.a itemContent = new O.a(-1091073711, row, true);
                // The entry count is the list size at the moment h runs; the row composable
                // receives the list itself.
                lazyColumn.c.a(size, new s.f_2(key, contentType, itemContent));
                return o1.l_2.a;
            }
            case 1: {
                t.h_2 lazyGrid = (t.h_2) obj;
                Intrinsics.checkNotNullParameter(lazyGrid, "$this$LazyVerticalGrid");
                // Here the count comes from data, not from items, so it follows the ArrayList
                // given as the first constructor argument.
                ArrayList arrayList = (ArrayList) this.data;
                int size = arrayList.size();
                B.x_2 key = new B.x_2(new G1.r_2(8), 15, arrayList);
                B.P_2 contentType = new B.P_2(2, arrayList);
                ContentRowComposable row = new ContentRowComposable(arrayList, this.items, this.action, (y1.c_2) this.host);
                O.a itemContent = new O.a(1229287273, row, true);
                lazyGrid.d.a(size, new t.f_2(key, t.g_2.f, contentType, itemContent));
                return o1.l_2.a;
            }
            default: {
                t.h_2 lazyGrid2 = (t.h_2) obj;
                Intrinsics.checkNotNullParameter(lazyGrid2, "$this$LazyVerticalGrid");
                List list3 = this.items;
                int size = list3.size();
                B.x_2 key = new B.x_2(new G1.r_2(9), 13, list3);
                ContentTypeLambda contentType = new ContentTypeLambda(0, list3);
                ContentRowComposable row = new ContentRowComposable(list3, (List) this.data, this.action, (MainActivity) this.host, 0);
                O.a itemContent = new O.a(1229287273, row, true);
                lazyGrid2.d.a(size, new t.f_2(key, t.g_2.f, contentType, itemContent));
                return o1.l_2.a;
            }
        }
    }
}
