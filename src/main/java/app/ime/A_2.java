/*
 * A lifecycle owner that has a z_2 back dispatcher. k_2 implements it and puts itself on its decor
 * view, where B_2 finds it.
 */
package app.ime;

import androidx.lifecycle.LifecycleOwner;

public interface A_2 extends LifecycleOwner {
    z_2 getOnBackPressedDispatcher();
}
