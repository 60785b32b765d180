/*
 * Compose back handler over the z_2 dispatcher that k_2 puts on its decor view. While it is in the
 * composition and the owner is started, back runs the latest onBack, as long as enabled is true.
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
        object : r_2(enabled) {
            override fun a() {
                currentOnBack()
            }
        }
    }
    SideEffect {
        backCallback.a = enabled
        backCallback.c?.invoke()
    }
    // The nearest A_2 up the view tree, through B_2's parent (f) and tag (g) lookups.
    val owner = generateSequence<Any>(LocalView.current, B_2.f).mapNotNull(B_2.g).firstOrNull() as A_2?
    val backDispatcher = checkNotNull(owner) { "No A_2 was set on the view tree" }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.a(lifecycleOwner, backCallback)
        onDispose {
            backCallback.b.forEach { (it as x_2).a() }
        }
    }
}
