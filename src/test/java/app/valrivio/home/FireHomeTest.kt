/*
 * Exercises the fallback that keeps this launcher as home when another launcher is the default.
 * scheduleFireHomeService starts FireHomeService and a persisted periodic FireHomeRecoveryJob, and
 * that job restarts or stops the service according to always_home. restoreHomeTask starts
 * MainActivity when usage events show a fresh resume of the other home. fireTv fakes the device,
 * and restore puts back SDK_INT and the static running flag, since both outlive a test.
 */
package app.valrivio.home

import android.app.AppOpsManager
import android.app.job.JobScheduler
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Process
import app.jobs.tasks.scheduleFireHomeService
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class FireHomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read when the test instance is built, before fireTv overwrites it, so restore can put it
     * back.
     */
    private val sdk = Build.VERSION.SDK_INT
    private val amazon = "com.amazon.tv.launcher"
    private val amazonHome = "$amazon.ui.HomeActivity_vNext"
    /**
     * A getter, so each use fetches the scheduler from the current application.
     */
    private val jobs get() = app.getSystemService(JobScheduler::class.java)!!

    /** A Fire TV (API 25, Amazon) whose default home is Amazon's launcher, with usage access granted. */
    @Before
    @Suppress("DEPRECATION") // addPreferredActivity: how a default home is set without the system's chooser
    fun fireTv() {
        // A static field changed by reflection stays for the whole JVM until restore resets it.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 25)
        ShadowBuild.setManufacturer("Amazon")
        val pm = shadowOf(app.packageManager)
        val info = PackageInfo().apply { packageName = amazon; applicationInfo = ApplicationInfo().apply { packageName = amazon } }
        pm.installPackage(info)
        pm.addOrUpdateActivity(ActivityInfo().apply { packageName = amazon; name = amazonHome; applicationInfo = info.applicationInfo })
        val home = IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME); addCategory(Intent.CATEGORY_DEFAULT) }
        pm.addIntentFilterForActivity(ComponentName(amazon, amazonHome), home)
        // Making amazonHome the preferred handler for MAIN/HOME turns it into the default home.
        app.packageManager.addPreferredActivity(home, IntentFilter.MATCH_CATEGORY_EMPTY, null, ComponentName(amazon, amazonHome))
        // Usage access is granted so that usage events can be queried.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    @After
    fun restore() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        // running is static, so a test that ends with it true would affect the next test.
        FireHomeService.running = false
    }

    /** Records that Amazon's home activity resumed or paused a moment ago; each call gets its own time. */
    private fun home(type: Int = UsageEvents.Event.ACTIVITY_RESUMED, at: Long = moment()) =
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(
            EventBuilder.buildEvent().setPackage(amazon).setClass(amazonHome).setTimeStamp(at).setEventType(type).build())

    /**
     * Sleeping 2 ms before and after makes consecutive calls return distinct, increasing times.
     */
    private fun moment(): Long { Thread.sleep(2); return System.currentTimeMillis().also { Thread.sleep(2) } }

    @Test
    fun fallbackWatchesAmazonHomeAndBringsMainActivityBack() {
        scheduleFireHomeService(app, true)
        val start = shadowOf(app).nextStartedService
        assertEquals(FireHomeService::class.java.name, start.component!!.className)
        // The job is looked up by its id; 900 000 ms is a fifteen-minute period, and a persisted
        // job survives a reboot.
        val job = jobs.getPendingJob(63206)!!
        assertEquals(FireHomeRecoveryJob::class.java.name, job.service.className)
        assertEquals(900_000L, job.intervalMillis)
        assertTrue(job.isPersisted)
        // The periodic job starts the service again.
        Robolectric.buildService(FireHomeRecoveryJob::class.java).create().get().onStartJob(null)
        assertEquals(FireHomeService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // The resume is recorded before the service starts, so its first check can find it.
        home()
        // The start intent produced by the scheduler is replayed into a real service instance.
        val service = Robolectric.buildService(FireHomeService::class.java, start).create().startCommand(0, 1)
        assertTrue(FireHomeService.running)
        // The check runs on the service's own thread.
        var started: Intent? = null
        // Polls up to 100 × 20 ms, about two seconds, because the start comes from the worker
        // thread; peek leaves the start queued.
        for (i in 0 until 100) { started = shadowOf(app).peekNextStartedActivity(); if (started != null) break; Thread.sleep(20) }
        service.destroy()
        // Waits up to 2 s for the worker to finish before running is checked.
        service.get().workerThread.join(2000)
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        assertFalse(FireHomeService.running)
    }

    @Test
    fun fallbackStopsWhenNotWanted() {
        scheduleFireHomeService(app, true)
        // Consumes the service start so that the final check sees only what the job does.
        shadowOf(app).nextStartedService
        app.getSharedPreferences("home", 0).edit().putBoolean("always_home", false).commit()
        Robolectric.buildService(FireHomeRecoveryJob::class.java).create().get().onStartJob(null)
        // With always_home false the job stops the service, cancels its own schedule and starts
        // nothing.
        assertEquals(FireHomeService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertNull(jobs.getPendingJob(63206))
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun restoreTakesOnlyAFreshUnseenResumeAndNotTooOften() {
        val controller = Robolectric.buildService(FireHomeService::class.java).create()
        // Runs one check and consumes any MainActivity start, so each call is judged on its own.
        fun restored(): Boolean {
            FireHomeService.restoreHomeTask(controller.get())
            return shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name
        }
        fun later(millis: Long) = ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
        // A resume 1900 ms old counts as stale and is refused.
        home(at = System.currentTimeMillis() - 1900) // stale
        assertFalse(restored())
        home()
        home(UsageEvents.Event.ACTIVITY_PAUSED) // left again
        // A resume followed by a pause means the other home was left, so nothing is restored.
        assertFalse(restored())
        home()
        assertTrue(restored())
        later(1000) // the same resume, seen again
        // An event that has already led to a restore is not used again.
        assertFalse(restored())
        home() // a new resume 1000 ms after the last restore
        assertTrue(restored())
        home() // another one at once
        // A second resume right after a restore is refused, but it is still taken once the clock
        // moves on 1000 ms.
        assertFalse(restored())
        later(1000)
        assertTrue(restored())
        later(1000)
        app.getSharedPreferences("home", 0).edit().putBoolean("always_home", false).commit()
        home()
        // With always_home false even a fresh resume restores nothing.
        assertFalse(restored())
        controller.destroy()
    }
}
