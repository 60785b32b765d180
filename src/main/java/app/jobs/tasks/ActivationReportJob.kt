/*
 * Runs the activation check on the activity, passes the status to onStatus, then sets counter's
 * intValue to one more than before.
 */
package app.jobs.tasks

import app.valrivio.home.MainActivity
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class ActivationReportJob(
    private val onStatus: (PlayerStatus) -> Unit,
    private val activity: MainActivity,
    private val api: RemoteHomeClient,
    private val settings: HomePrefs,
    private val counter: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onStatus(ContentRepository.checkActivation(activity, api, settings))
        counter.intValue = counter.intValue + 1
    }
}
