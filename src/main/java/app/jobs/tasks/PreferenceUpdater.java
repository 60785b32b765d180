/*
 * Adapts a single-argument callback so it updates state and then persists the same value through
 * prefs.edit()…apply(), choosing what to save by kind. Kind 0 saves the layout string, kind 1 the
 * Boolean under "anim", and any other kind toggles a package name in the favourites list before
 * saving it under "fav".
 */
package app.jobs.tasks;

import java.util.LinkedHashSet;
import java.util.List;

public final class PreferenceUpdater implements y1.c_2 {
    public final int kind;
    public final HomePrefs prefs;
    public final G.d0_2 state;

    public PreferenceUpdater(HomePrefs homePrefs, G.d0_2 state, int kind) {
        this.kind = kind;
        this.prefs = homePrefs;
        this.state = state;
    }

    @Override // y1.c_2
    public final Object h(Object obj) {
        List list;
        int i = this.kind;
        if (i == 0) {
            String str = (String) obj;
            z1.h_2.e(str, "it");
            // state is updated before the write under "layout", so the new value is visible even
            // though it is persisted afterwards.
            this.state.setValue(str);
            HomePrefs homePrefs = this.prefs;
            homePrefs.getClass();
            homePrefs.prefs.edit().putString("layout", str).apply();
            return o1.l_2.a;
        } else if (i != 1) {
            String str2 = (String) obj;
            z1.h_2.e(str2, "pkg");
            G.d0_2 favorites = this.state;
            // When pkg is already in the list, the new list is p1.k_2.d0(list, pkg); otherwise it
            // is p1.k_2.f0(list, pkg).
            if (((List) favorites.getValue()).contains(str2)) {
                list = p1.k_2.d0((List) favorites.getValue(), str2);
            } else {
                list = p1.k_2.f0((List) favorites.getValue(), str2);
            }
            favorites.setValue(list);
            // The list is read back from state after setValue. LinkedHashSet then drops repeated
            // names while keeping first-seen order, so [a, b, a] becomes {a, b} before p1.k_2.k0
            // and the "|"-separated p1.k_2.b0 produce the "fav" string.
            List list2 = (List) favorites.getValue();
            HomePrefs homePrefs2 = this.prefs;
            homePrefs2.getClass();
            z1.h_2.e(list2, "v");
            homePrefs2.prefs.edit().putString("fav", p1.k_2.b0(p1.k_2.k0(new LinkedHashSet(list2)), "|", null, null, null, 62)).apply();
            return o1.l_2.a;
        } else {
            Boolean bool = (Boolean) obj;
            // A null argument throws NullPointerException at booleanValue(), before state or prefs
            // change.
            boolean booleanValue = bool.booleanValue();
            this.state.setValue(bool);
            this.prefs.prefs.edit().putBoolean("anim", booleanValue).apply();
            return o1.l_2.a;
        }
    }
}
