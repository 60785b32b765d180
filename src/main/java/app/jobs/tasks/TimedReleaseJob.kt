/*
 * Suspends for 120 ms, then calls b on resource, swallowing any exception.
 */
package app.jobs.tasks

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TimedReleaseJob(
    private val resource: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(120L)
        runCatching { resource.requestFocus() }
    }
}
