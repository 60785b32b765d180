/*
 * Holds the activity's context in b from the start of onCreate until ON_DESTROY, when d_2 clears
 * it.
 */
package app.ime;

import android.content.Context;

public final class c_2 {
    public volatile Context b;
}
