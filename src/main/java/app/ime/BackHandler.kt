/*
 * Compose back handler over the OnBackPressedDispatcher dispatcher that LifecycleActivity puts on
 * its decor view. While it is in the composition and the owner is started, back runs the latest
 * onBack, as long as enabled is true.
 */
package app.ime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack by rememberUpdatedState(onBack)
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }
    SideEffect {
        backCallback.isEnabled = enabled
        backCallback.enabledChangedCallback?.invoke()
    }
    // The nearest OnBackPressedDispatcherOwner up the view tree, through ViewTreeLookup's parent
    // (PARENT) and tag (OWNER) lookups.
    val owner = generateSequence<Any>(LocalView.current, ViewTreeLookup.PARENT).mapNotNull(ViewTreeLookup.OWNER).firstOrNull() as OnBackPressedDispatcherOwner?
    val backDispatcher = checkNotNull(owner) { "No OnBackPressedDispatcherOwner was set on the view tree" }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose {
            backCallback.cancellables.forEach { (it as BackCallbackCancellable).cancel() }
        }
    }
}
