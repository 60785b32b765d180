/*
 * Adapts a single-argument callback so it updates state and then persists the same value through
 * prefs.edit()…apply(), choosing what to save by kind. Kind 0 saves the layout string, kind 1 the
 * Boolean under "anim", and any other kind toggles a package name in the favourites list before
 * saving it under "fav".
 */
package app.jobs.tasks;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class PreferenceUpdater implements Function1 {
    public final int kind;
    public final HomePrefs prefs;
    public final MutableState state;

    public PreferenceUpdater(HomePrefs homePrefs, MutableState state, int kind) {
        this.kind = kind;
        this.prefs = homePrefs;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        List list;
        int i = this.kind;
        if (i == 0) {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "it");
            // state is updated before the write under "layout", so the new value is visible even
            // though it is persisted afterwards.
            this.state.setValue(str);
            HomePrefs homePrefs = this.prefs;
            homePrefs.getClass();
            homePrefs.prefs.edit().putString("layout", str).apply();
            return Unit.INSTANCE;
        } else if (i != 1) {
            String str2 = (String) obj;
            Intrinsics.checkNotNullParameter(str2, "pkg");
            MutableState favorites = this.state;
            // When pkg is already in the list, the new list is CollectionsKt.minus((Iterable) list, pkg); otherwise it
            // is CollectionsKt.plus((Collection) list, pkg).
            if (((List) favorites.getValue()).contains(str2)) {
                list = CollectionsKt.minus((Iterable) (List) favorites.getValue(), str2);
            } else {
                list = CollectionsKt.plus((Collection) (List) favorites.getValue(), str2);
            }
            favorites.setValue(list);
            // The list is read back from state after setValue. LinkedHashSet then drops repeated
            // names while keeping first-seen order, so [a, b, a] becomes {a, b} before CollectionsKt.toList
            // and the "|"-separated CollectionsKt.joinToString produce the "fav" string.
            List list2 = (List) favorites.getValue();
            HomePrefs homePrefs2 = this.prefs;
            homePrefs2.getClass();
            Intrinsics.checkNotNullParameter(list2, "v");
            homePrefs2.prefs.edit().putString("fav", CollectionsKt.joinToString(CollectionsKt.toList(new LinkedHashSet(list2)), "|", "", "", -1, "...", null)).apply();
            return Unit.INSTANCE;
        } else {
            Boolean bool = (Boolean) obj;
            // A null argument throws NullPointerException at booleanValue(), before state or prefs
            // change.
            boolean booleanValue = bool.booleanValue();
            this.state.setValue(bool);
            this.prefs.prefs.edit().putBoolean("anim", booleanValue).apply();
            return Unit.INSTANCE;
        }
    }
}
