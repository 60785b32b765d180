/*
 * Asks the system to kill the background processes of the given apps, except app.valrivio and this
 * app's own package. It reports how many bytes of available memory were gained.
 */
package app.jobs.tasks

import android.app.ActivityManager
import android.content.Context
import app.valrivio.home.MainActivity
import device.readMemory

class KillBackgroundAppsJob(
    private val activity: MainActivity,
    private val apps: List<AppEntry>,
) {
    fun run(): Long {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val beforeBytes = readMemory(activity).availableBytes

        apps.forEach { app ->
            if (app.packageName != "app.valrivio" && app.packageName != activity.packageName) {
                // A failure for one package is swallowed so the rest are still processed.
                runCatching { manager.killBackgroundProcesses(app.packageName) }
            }
        }
        // Garbage collection is requested before the second reading so memory freed in this
        // process also counts.
        Runtime.getRuntime().gc()
        // Memory freed by the cleanup, never negative
        return (readMemory(activity).availableBytes - beforeBytes).coerceAtLeast(0L)
    }
}
