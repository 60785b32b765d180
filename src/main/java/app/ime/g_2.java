/*
 * Stateless singleton over Activity.getOnBackInvokedDispatcher, a platform method available from
 * API 33.
 */
package app.ime;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class g_2 {
    public static final g_2 a = new g_2();

    public final OnBackInvokedDispatcher a(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
