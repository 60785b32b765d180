/*
 * Opens VK Player (package app.valrivio) through its launch intent, TV first: on its start
 * screen, on a given screen, or on a content item. A short toast tells when it cannot be opened.
 */
@file:JvmName("PlayerLauncher")

package nav

import android.content.Intent
import android.widget.Toast
import app.jobs.tasks.Content
import app.jobs.tasks.StartIntentLambda
import app.valrivio.home.MainActivity

fun openPlayer(activity: MainActivity) = start(activity) {}

fun openScreen(activity: MainActivity, screen: String) = start(activity, StartIntentLambda(0, screen))

fun openContent(activity: MainActivity, content: Content) = start(activity, StartIntentLambda(-1, content))

private fun start(activity: MainActivity, extras: (Intent) -> Any?) {
    val pm = activity.packageManager
    val started = runCatching {
        val intent = pm.getLeanbackLaunchIntentForPackage("app.valrivio") ?: pm.getLaunchIntentForPackage("app.valrivio")
        activity.startActivity(intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also { extras(it) })
    }.isSuccess
    if (!started) Toast.makeText(activity, "VK Player non disponibile", Toast.LENGTH_SHORT).show()
}
