/*
 * Runs the activation check on the activity, passes the status to onStatus, then sets refreshCounter's
 * intValue to one more than before.
 */
package app.jobs.tasks

import app.valrivio.home.MainActivity
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class ActivationReportJob(
    private val onStatus: (PlayerStatus) -> Unit,
    private val activity: MainActivity,
    private val client: RemoteHomeClient,
    private val prefs: HomePrefs,
    private val refreshCounter: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onStatus(ContentRepository.checkActivation(activity, client, prefs))
        refreshCounter.intValue = refreshCounter.intValue + 1
    }
}
