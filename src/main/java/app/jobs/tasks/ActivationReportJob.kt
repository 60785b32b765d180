/*
 * Runs the activation check on the activity, passes the status to target, then calls counter's h
 * with one more than its g.
 */
package app.jobs.tasks

import app.valrivio.home.MainActivity
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class ActivationReportJob(
    private val target: (PlayerStatus) -> Unit,
    private val activity: MainActivity,
    private val api: RemoteHomeClient,
    private val settings: HomePrefs,
    private val counter: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target(ContentRepository.checkActivation(activity, api, settings))
        counter.intValue = counter.intValue + 1
    }
}
