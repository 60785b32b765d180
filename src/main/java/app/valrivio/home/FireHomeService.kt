/*
 * Runs as a foreground service with its own background HandlerThread; restoreHomeTask reads the
 * last 2.5 seconds of usage events, finds the activity that resumed most recently, and when that
 * is the launcher's home activity, moves the MainActivity task to the front or starts
 * MainActivity. onCreate must run before onStartCommand, which posts to the handler built there.
 * The dedup state lastHandledKey and lastLaunchTime lives on the instance and is written only once
 * every check has passed. The static running flag makes repeated start commands post the check
 * only once.
 */
package app.valrivio.home

import android.app.ActivityManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Process
import android.os.SystemClock
import android.util.Log
import app.jobs.tasks.DispatchRunnable
import app.jobs.tasks.isOtherLauncher

/**
 * Foreground service that watches usage events for the Fire TV launcher's home activity
 * and brings MainActivity back to the front when it shows up.
 *
 * Combines timestamp deduplication with a minimum delay between restores.
 */
class FireHomeService : Service() {

    companion object {
        /**
         * Static, so it outlives any one instance; onDestroy clears it so a later instance sets up
         * its notification and check again.
         */
        @JvmField
        @Volatile
        var running = false

        @JvmStatic
        fun restoreHomeTask(service: FireHomeService) {
            val now = System.currentTimeMillis()
            val usageStatsManager = service.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            // The window is the last 2500 ms before now.
            val events = usageStatsManager.queryEvents(now - 2500L, now)
            // Without usage events, nothing is restored.
            if (events == null) return

            var lastActivityResumeTime = 0L
            var latestResumedPackage: String? = null
            var latestResumedActivity: String? = null
            val event = UsageEvents.Event()

            while (events.hasNextEvent()) {
                if (!events.getNextEvent(event)) break

                // Uses >= so a later event with an equal timestamp replaces the earlier one.
                // Example: home resumed at t=1000 and paused at t=1200 leaves nothing tracked, so
                // no restore happens.
                if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED &&
                    event.timeStamp >= lastActivityResumeTime
                ) {
                    latestResumedActivity = event.className
                    latestResumedPackage = event.packageName
                    lastActivityResumeTime = event.timeStamp
                } else if (event.eventType == UsageEvents.Event.ACTIVITY_PAUSED &&
                    event.packageName == latestResumedPackage &&
                    event.className == latestResumedActivity &&
                    event.timeStamp >= lastActivityResumeTime
                ) {
                    lastActivityResumeTime = event.timeStamp
                    // The tracked activity was paused again, so nothing is in front anymore
                    latestResumedPackage = null
                    latestResumedActivity = null
                }
            }

            // Accepts both the full and the short class name of the home activity.
            if (latestResumedPackage != "com.amazon.tv.launcher" ||
                (latestResumedActivity != "com.amazon.tv.launcher.ui.HomeActivity_vNext" &&
                    latestResumedActivity != ".ui.HomeActivity_vNext")
            ) {
                return
            }

            // Only fresh resumes count: a resume 1500 ms ago passes, one 2000 ms ago is dropped.
            if (now - lastActivityResumeTime > 1800L) return

            // Overlapping query windows see the same resume again; the timestamp-plus-class key
            // lets it be handled once.
            val eventKey = lastActivityResumeTime.toString() + ":" + latestResumedActivity
            if (eventKey == service.lastHandledKey) return

            val currentTime = SystemClock.elapsedRealtime()
            // At least 1000 ms must pass between restores; the start value of -1500 makes the gap
            // at least 1500 even right after boot, so the first check passes.
            if (currentTime - service.lastLaunchTime < 1000L) return
            if (service.destroyed) return

            val prefs = service.getSharedPreferences("home", Context.MODE_PRIVATE)
            // Defaults to true, so restoring stays on unless the preference is set to false.
            if (!prefs.getBoolean("always_home", true)) return

            // Written before the move, so a failed restore is not retried for the same event.
            service.lastHandledKey = eventKey
            service.lastLaunchTime = currentTime

            val am = service.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var targetTask: ActivityManager.AppTask? = null

            // Picks the first task whose base intent targets MainActivity.
            for (task in am.appTasks) {
                if (task.taskInfo.baseIntent.component?.className == MainActivity::class.java.name) {
                    targetTask = task
                    break
                }
            }

            var foregrounded = false
            // With no match, taskId is -1 and targetTask is null, so no move runs and MainActivity
            // is started below.
            val taskId = targetTask?.taskInfo?.id ?: -1
            if (taskId >= 0) {
                // A thrown exception counts as not foregrounded.
                foregrounded = runCatching {
                    am.moveTaskToFront(taskId, 0)
                }.isSuccess
            } else {
                // Reached when a task was found but its id is negative.
                targetTask?.let {
                    foregrounded = runCatching {
                        it.moveToFront()
                    }.isSuccess
                }
            }

            if (!foregrounded) {
                runCatching {
                    // NEW_TASK is needed when starting from a Service context; SINGLE_TOP and
                    // CLEAR_TOP reuse an existing MainActivity.
                    service.startActivity(
                        Intent(service, MainActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                    )
                }.onFailure {
                    // A failure is only logged.
                    Log.w("VikFireHome", "Cannot restore home", it)
                }
            }
        }
    }

    lateinit var workerThread: HandlerThread
    lateinit var handler: Handler
    var lastHandledKey: String? = null
    var lastLaunchTime = -1500L
    var lastLauncherCheckTime = 0L
    var enabled = true
    /**
     * Volatile so the write in onDestroy is seen by checks on other threads.
     */
    @Volatile
    var destroyed = false

    val checkRunnable = DispatchRunnable(0, this)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // When isOtherLauncher returns false, the service stops and asks not to be
        // recreated.
        if (!isOtherLauncher(this)) {
            stopSelf()
            return START_NOT_STICKY
        }

        if (!running) {
            val notificationIntent = PendingIntent.getActivity(
                this, 0,
                Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )
            val notification = Notification.Builder(this)
                .setSmallIcon(android.R.drawable.ic_menu_view)
                .setContentTitle("VIK Home")
                .setContentText("Tasto Home Fire TV attivo")
                .setContentIntent(notificationIntent)
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_LOW)
                .build()
            startForeground(63206, notification)
            running = true
            // Posted only on the first start, guarded by running.
            handler.post(checkRunnable)
        }

        // Lets the system recreate the service after it is killed.
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        workerThread = HandlerThread("VikFireHome", Process.THREAD_PRIORITY_BACKGROUND)
        workerThread.start()
        // Bound to the worker looper, so posted work runs off the main thread.
        handler = Handler(workerThread.looper)
    }

    override fun onDestroy() {
        destroyed = true
        running = false
        // Drops pending posts first, so quitSafely has no queued check left to run.
        handler.removeCallbacksAndMessages(null)
        workerThread.quitSafely()
        stopForeground(true)
        super.onDestroy()
    }
}
