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
        List updated;
        int kind = this.kind;
        if (kind == 0) {
            String layout = (String) obj;
            Intrinsics.checkNotNullParameter(layout, "it");
            // state is updated before the write under "layout", so the new value is visible even
            // though it is persisted afterwards.
            this.state.setValue(layout);
            HomePrefs homePrefs = this.prefs;
            homePrefs.getClass();
            homePrefs.prefs.edit().putString("layout", layout).apply();
            return Unit.INSTANCE;
        } else if (kind != 1) {
            String pkg = (String) obj;
            Intrinsics.checkNotNullParameter(pkg, "pkg");
            MutableState favorites = this.state;
            // When pkg is already in the list, the new list is CollectionsKt.minus((Iterable) list, pkg); otherwise it
            // is CollectionsKt.plus((Collection) list, pkg).
            if (((List) favorites.getValue()).contains(pkg)) {
                updated = CollectionsKt.minus((Iterable) favorites.getValue(), pkg);
            } else {
                updated = CollectionsKt.plus((Collection) favorites.getValue(), pkg);
            }
            favorites.setValue(updated);
            // The list is read back from state after setValue. LinkedHashSet then drops repeated
            // names while keeping first-seen order, so [a, b, a] becomes {a, b} before CollectionsKt.toList
            // and the "|"-separated CollectionsKt.joinToString produce the "fav" string.
            List saved = (List) favorites.getValue();
            HomePrefs homePrefs = this.prefs;
            homePrefs.getClass();
            Intrinsics.checkNotNullParameter(saved, "v");
            homePrefs.prefs.edit().putString("fav", CollectionsKt.joinToString(CollectionsKt.toList(new LinkedHashSet(saved)), "|", "", "", -1, "...", null)).apply();
            return Unit.INSTANCE;
        } else {
            Boolean anim = (Boolean) obj;
            // A null argument throws NullPointerException at booleanValue(), before state or prefs
            // change.
            boolean booleanValue = anim.booleanValue();
            this.state.setValue(anim);
            this.prefs.prefs.edit().putBoolean("anim", booleanValue).apply();
            return Unit.INSTANCE;
        }
    }
}
