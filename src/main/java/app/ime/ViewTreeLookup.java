/*
 * Single-argument function with two shared instances picked by kind. PARENT (kind 0) returns a
 * view's parent when that parent is a View, otherwise null. OWNER (kind 1) returns the
 * OnBackPressedDispatcherOwner stored under tag id R.id.view_tree_on_back_pressed_dispatcher_owner,
 * otherwise null.
 */
package app.ime;

import android.view.View;
import android.view.ViewParent;

import app.valrivio.home.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewTreeLookup extends Lambda<Object> implements Function1<Object, Object> {
    public static final ViewTreeLookup PARENT = new ViewTreeLookup(1, 0);
    public static final ViewTreeLookup OWNER = new ViewTreeLookup(1, 1);

    public final int kind;

    public ViewTreeLookup(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                View current = (View) obj;
                Intrinsics.checkNotNullParameter(current, "it");
                ViewParent parent = current.getParent();
                return parent instanceof View ? (View) parent : null;

            default:
                View v = (View) obj;
                Intrinsics.checkNotNullParameter(v, "it");
                Object tag = v.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                return tag instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) tag : null;
        }
    }
}
