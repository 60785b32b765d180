/*
 * Single-argument function with two shared instances picked by kind. f (kind 0) returns a view's
 * parent when that parent is a View, otherwise null. g (kind 1) returns the A_2 stored under tag
 * id 2131034196, otherwise null.
 */
package app.ime;

import android.view.View;
import android.view.ViewParent;

public final class B_2 extends z1.i_2 implements y1.c_2 {
    public static final B_2 f = new B_2(1, 0);
    public static final B_2 g = new B_2(1, 1);

    public final int e;

    public B_2(int arity, int kind) {
        super(arity);
        this.e = kind;
    }

    @Override
    public final Object h(Object obj) {
        switch (e) {
            case 0:
                View current = (View) obj;
                z1.h_2.e(current, "it");
                ViewParent parent = current.getParent();
                return parent instanceof View ? (View) parent : null;

            default:
                View v = (View) obj;
                z1.h_2.e(v, "it");
                Object tag = v.getTag(2131034196);
                return tag instanceof A_2 ? (A_2) tag : null;
        }
    }
}
