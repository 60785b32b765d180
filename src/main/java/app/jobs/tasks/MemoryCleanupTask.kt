/*
 * Runs the background-app clean-up off the main thread, stores the bytes it freed in freed, then
 * counts refreshCounter up by one.
 */
package app.jobs.tasks

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.valrivio.home.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MemoryCleanupTask(
    private val activity: MainActivity,
    private val apps: List<AppEntry>,
    private val freed: MutableState<Long>,
    private val refreshCounter: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        freed.value = withContext(Dispatchers.Default) { KillBackgroundAppsJob(activity, apps).run() }
        refreshCounter.intValue = refreshCounter.intValue + 1
    }
}
