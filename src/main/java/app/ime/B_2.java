/*
 * Single-argument function with two shared instances picked by kind. f (kind 0) returns a view's
 * parent when that parent is a View, otherwise null. g (kind 1) returns the A_2 stored under tag
 * id 2131034196, otherwise null.
 */
package app.ime;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class B_2 extends Lambda<Object> implements Function1<Object, Object> {
    public static final B_2 f = new B_2(1, 0);
    public static final B_2 g = new B_2(1, 1);

    public final int e;

    public B_2(int arity, int kind) {
        super(arity);
        this.e = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (e) {
            case 0:
                View current = (View) obj;
                Intrinsics.checkNotNullParameter(current, "it");
                ViewParent parent = current.getParent();
                return parent instanceof View ? (View) parent : null;

            default:
                View v = (View) obj;
                Intrinsics.checkNotNullParameter(v, "it");
                Object tag = v.getTag(2131034196);
                return tag instanceof A_2 ? (A_2) tag : null;
        }
    }
}
