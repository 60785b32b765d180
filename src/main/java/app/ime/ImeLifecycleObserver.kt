/*
 * On ON_DESTROY of the owning activity, reads the InputMethodManager's served view and active
 * state through the shared helper, under the lock object that getLock returns. It returns early
 * when there is no lock or served view, or when the view is still attached; otherwise it reads
 * isActive.
 */
package app.ime

import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ImeLifecycleObserver(val context: k_2) : LifecycleEventObserver {

    companion object {
        /**
         * One helper is shared by all observers and created on first use.
         */
        val helperLazy = lazy(n_2.e)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        val imm = context.getSystemService("input_method") as InputMethodManager
        val helper = helperLazy.value
        val fields = helper.b(imm) ?: return
        val isActiveFor = synchronized(fields) {
            val servedView = helper.c(imm) ?: return
            // Continues only once the served view has left its window.
            if (servedView.isAttachedToWindow) return
            helper.a(imm)
        }
        // Called only for its effect on the manager's state
        if (isActiveFor) imm.isActive
    }
}
