/*
 * Item content for lazy lists, with two shared instances: variant 0 draws the App header, and
 * variant 1 draws a muted "Cerco…" text at size 14. Both read the changed bits and the composer
 * first. When (changed & 17) == 16 and pVar.B() is true, they call pVar.P() instead of drawing.
 */
package app.jobs.tasks;

import kotlin.jvm.internal.Intrinsics;

/** Voce app in ricerca. */
public final class ItemContent implements y1.f_2 {
    public static final ItemContent APP_ITEM = new ItemContent(0);
    public static final ItemContent SEARCH_ITEM = new ItemContent(1);
    public final int variant;

    public ItemContent(int i) {
        this.variant = i;
    }

    @Override // y1.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        s.c_2 item = (s.c_2) obj;
        G.p pVar = (G.p) obj2;
        int changed = ((Number) obj3).intValue();
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Among the two bits checked, only bit 16 may be set: changed 16 or 48 gives 16
                // and reaches pVar.B(), while 17 always draws.
                if ((changed & 17) == 16 && pVar.B()) {
                    pVar.P();
                } else {
                    SettingsComponents.HeaderWithSubtitle("App", null, null, pVar, 6, 6);
                }
                return o1.l_2.a;
            default:
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) == 16 && pVar.B()) {
                    pVar.P();
                } else {
                    D.w_2.b("Cerco…", null, SettingsComponents.mutedColor, B1.a.N(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, pVar, 3462, 0, 131058);
                }
                return o1.l_2.a;
        }
    }
}
