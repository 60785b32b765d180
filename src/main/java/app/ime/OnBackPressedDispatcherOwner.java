/*
 * A lifecycle owner that has an OnBackPressedDispatcher back dispatcher. LifecycleActivity
 * implements it and puts itself on its decor view, where ViewTreeLookup finds it.
 */
package app.ime;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
