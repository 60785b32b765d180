/*
 * Waits 100 ms, then calls requestFocus on focus and discards any exception.
 */
package app.jobs.tasks

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PostponedTask100(private val focus: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        runCatching { focus.requestFocus() }
    }
}
