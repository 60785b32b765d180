/*
 * Suspends for 120 ms, then calls b on resource, swallowing any exception.
 */
package app.jobs.tasks

import X.p
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TimedReleaseJob2(
    private val resource: p,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(120L)
        runCatching { resource.b() }
    }
}
