/*
 * Holds the activity's context in context from the start of onCreate until ON_DESTROY, when
 * ActivityLifecycleObserver clears it.
 */
package app.ime;

import android.content.Context;

public final class ContextHolder {
    public volatile Context context;
}
