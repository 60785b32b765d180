/*
 * On ON_DESTROY of the owning activity, reads the InputMethodManager's served view and active
 * state through the shared helper, under the lock object that getLock returns. It returns early
 * when there is no lock or served view, or when the view is still attached; otherwise it reads
 * isActive.
 */
package app.ime

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ImeLifecycleObserver(val context: LifecycleActivity) : LifecycleEventObserver {

    companion object {
        /**
         * One helper is shared by all observers and created on first use.
         */
        val helperLazy = lazy(InputMethodFieldsFactory.INSTANCE)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val helper = helperLazy.value
        val lock = helper.getLock(imm) ?: return
        val nextViewCleared = synchronized(lock) {
            val servedView = helper.getServedView(imm) ?: return
            // Continues only once the served view has left its window.
            if (servedView.isAttachedToWindow) return
            helper.clearNextServedView(imm)
        }
        // Called only for its effect on the manager's state
        if (nextViewCleared) imm.isActive
    }
}
