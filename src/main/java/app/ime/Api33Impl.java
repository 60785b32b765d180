/*
 * Stateless singleton over Activity.getOnBackInvokedDispatcher, a platform method available from
 * API 33.
 */
package app.ime;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class Api33Impl {
    public static final Api33Impl INSTANCE = new Api33Impl();

    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
