/*
 * Suspends for 120 ms, then calls requestFocus on focus, swallowing any exception.
 */
package app.jobs.tasks

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TimedReleaseJob(
    private val focus: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(120L)
        runCatching { focus.requestFocus() }
    }
}
