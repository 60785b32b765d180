/*
 * Zero-argument function that looks up InputMethodManager's private mServedView, mNextServedView
 * and mH fields by reflection and opens them. It returns a p holding the three fields. If any
 * field is absent, it returns o_2.a.
 */
package app.ime;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class n_2 extends z1.i_2 implements y1.a {
    public static final n_2 e = new n_2(0);

    public n_2(int arity) {
        super(arity);
    }

    @Override
    public final Object a() {
        try {
            Field servedView = InputMethodManager.class.getDeclaredField("mServedView");
            servedView.setAccessible(true);
            Field nextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedView.setAccessible(true);
            Field handler = InputMethodManager.class.getDeclaredField("mH");
            handler.setAccessible(true);
            // p takes its fields in the order handler, served view, next served view, which
            // differs from the lookup order.
            return new p(handler, servedView, nextServedView);
        } catch (NoSuchFieldException e) {
            return o_2.a;
        }
    }
}
