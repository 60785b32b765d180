/*
 * Runs the activation check on the activity, passes the status to target, then calls counter's h
 * with one more than its g.
 */
package app.jobs.tasks

import app.valrivio.home.MainActivity
import G.h0_2

class ActivationReportJob(
    private val target: (PlayerStatus) -> Unit,
    private val activity: MainActivity,
    private val api: RemoteHomeClient,
    private val settings: HomePrefs,
    private val counter: h0_2,
) {
    suspend fun run() {
        target(ContentRepository.checkActivation(activity, api, settings))
        counter.h(counter.g() + 1)
    }
}
