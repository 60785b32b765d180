/*
 * Decides whether the Fire TV home fallback should run, and starts or stops it. isFireTv gates
 * every check. isOtherLauncher adds the always_home preference, the usage-stats app-op and whether
 * another package is the default home app, and scheduleFireHomeService acts on that answer.
 * parseContents turns a JSON array into Content items.
 */
@file:JvmName("FireHomeUtils")

package app.jobs.tasks

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.util.Log
import app.valrivio.home.FireHomeRecoveryJob
import app.valrivio.home.FireHomeService
import org.json.JSONArray
import org.json.JSONObject

fun hasFireHomePermission(ctx: Context): Boolean {
    if (!isFireTv(ctx)) return false
    // Any exception while reading the app-op yields false.
    return runCatching {
        (ctx.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), ctx.packageName) == AppOpsManager.MODE_ALLOWED
    }.getOrDefault(false)
}

fun parseContents(array: JSONArray?): ArrayList<Content> =
    ArrayList<Content>().apply {
        (0 until (array?.length() ?: 0)).forEach {
            // A null array gives an empty list, and entries that are not JSON objects are skipped.
            array?.optJSONObject(it)?.let(::parseContent)?.also { content -> add(content) }
        }
    }

fun isOtherLauncher(ctx: Context): Boolean {
    val prefs = ctx.getSharedPreferences("home", Context.MODE_PRIVATE)
    // always_home defaults to true, so only an explicit false turns the fallback off.
    if (!prefs.getBoolean("always_home", true) || !hasFireHomePermission(ctx)) return false
    val current = ctx.packageManager
        .resolveActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0)
        ?.activityInfo?.packageName
    // If no home activity resolves, current is null and so counts as another launcher.
    return current != ctx.packageName
}

fun parseContent(json: JSONObject) =
    Content(
        json.optString("kind"), json.optString("a"), json.optString("b"),
        json.optString("c"), json.optString("title"), json.optString("logo"),
        json.optString("type"), json.optLong("pos"), json.optLong("dur"))

@SuppressLint("UseSdkInt")
@Suppress("KotlinConstantConditions")
fun isFireTv(ctx: Context): Boolean =
    (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 && (Build.MANUFACTURER.equals("Amazon", ignoreCase = true) ||
            Build.MODEL.startsWith("AFT")) &&
            LauncherUtils.isPackageInstalled(ctx, "com.amazon.tv.launcher"))

fun scheduleFireHomeService(ctx: Context, recover: Boolean) {
    if (!isFireTv(ctx)) return
    val scheduler = ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    val intent = Intent(ctx, FireHomeService::class.java)

    if (!isOtherLauncher(ctx)) {
        ctx.stopService(intent)
        // When the fallback is not needed, both the service and the recovery job with id 63206 are
        // torn down.
        scheduler.cancel(63206)
        return
    }
    if (!FireHomeService.running)
        runCatching { ctx.startService(intent) }.onFailure { Log.w("VikFireHome", "Cannot start fallback", it) }

    // The job is scheduled only if none is pending; 900000 ms makes it run every 15 minutes, and
    // it is persisted across reboots.
    if (recover && scheduler.getPendingJob(63206) == null) {
        val job = JobInfo.Builder(63206,
            ComponentName(ctx, FireHomeRecoveryJob::class.java))
            .setPeriodic(900000L).setPersisted(true).build()
        runCatching { scheduler.schedule(job) }
    }
}
