/*
 * One Runnable type serves two posting sites, chosen by caseId. Case 0 polls a FireHomeService,
 * case 1 reposts itself on MainActivity every minute, and any other value does nothing (Compose
 * resends its own motion events). Each case casts target to its own type, so caseId and target
 * must match.
 */
package app.jobs.tasks

import android.content.Context
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import app.valrivio.home.FireHomeService
import app.valrivio.home.MainActivity

class DispatchRunnable (private val caseId: Int, private val target: Any) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> runFireHomeCheck(target as FireHomeService)
            1 -> {
                (target as MainActivity).apply {
                    idleCounter.intValue = idleCounter.intValue + 1; handler.postDelayed(this@DispatchRunnable, 60_000L)
                }
            }
            else -> Unit
        }
    }

    private fun runFireHomeCheck(service: FireHomeService) {
        if (service.destroyed) return
        val now = SystemClock.elapsedRealtime()
        // The launcher check reruns at most every 5 s: with lastLauncherCheckTime 10000 and now 14000, the
        // cached enabled value is kept. Zero forces a first check even within 5 s of boot, since
        // elapsedRealtime counts from boot.
        if (now - service.lastLauncherCheckTime >= 5000L || service.lastLauncherCheckTime == 0L) {
            service.enabled = isOtherLauncher(service)
            service.lastLauncherCheckTime = now
        }
        if (!service.enabled) { service.stopSelf(); return }
        val interactive = (service.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
        if (interactive) {
            runCatching { FireHomeService.restoreHomeTask(service) }.onFailure { Log.w("VikFireHome", "Foreground check failed: ${it.javaClass.simpleName}") }
        }
        // Polls every 300 ms while the screen is interactive and every 2 s otherwise, stopping
        // once the service is destroyed.
        if (!service.destroyed) service.handler.postDelayed(
            this, if (interactive) 300L else 2000L)
    }
}
