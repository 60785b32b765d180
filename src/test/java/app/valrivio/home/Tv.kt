package app.valrivio.home

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.player.PlayerStandIn
import java.time.Duration

/** Installs an app with a TV (leanback) or a phone launcher activity. */
fun installApp(app: android.app.Application, pkg: String, label: String, tv: Boolean = true) {
    val pm = shadowOf(app.packageManager)
    val info = android.content.pm.PackageInfo().apply {
        packageName = pkg
        applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    }
    pm.installPackage(info)
    val activity = android.content.pm.ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info.applicationInfo; nonLocalizedLabel = label }
    pm.addOrUpdateActivity(activity)
    pm.addIntentFilterForActivity(android.content.ComponentName(pkg, "$pkg.Main"), android.content.IntentFilter(android.content.Intent.ACTION_MAIN).apply {
        addCategory(if (tv) android.content.Intent.CATEGORY_LEANBACK_LAUNCHER else android.content.Intent.CATEGORY_LAUNCHER)
    })
}

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
/** Test helper: the launcher on a Robolectric TV with the player stand-in, driven like a remote. */
class Tv(options: PlayerStandIn.Options = PlayerStandIn.Options(), setup: (android.app.Application) -> Unit = {}) {
    val app: android.app.Application = RuntimeEnvironment.getApplication()
    val player = run { setup(app); PlayerStandIn.install(app, options) }
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    init {
        // The first load reads the installed apps on another thread: wait for the screen to fill.
        val until = System.currentTimeMillis() + 15000
        do settle(300) while (texts().isEmpty() && System.currentTimeMillis() < until)
        settle(300)
    }

    /** Runs the main looper, letting background loads finish and delayed focus requests run. */
    fun settle(millis: Long = 400) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(30) {
            looper.idleFor(Duration.ofMillis(millis / 30 + 1))
            // Robolectric does not draw, and Compose measures pending changes when it draws.
            (compose().getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
            Thread.sleep(10)
        }
        looper.idle()
    }

    fun key(code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        settle()
    }

    fun press(vararg keys: String) = keys.forEach {
        key(mapOf("UP" to 19, "DOWN" to 20, "LEFT" to 21, "RIGHT" to 22, "OK" to 23, "BACK" to 4).getValue(it))
    }

    /** Types text into the focused field, one key press per character. */
    fun type(text: String) {
        val map = android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD)
        map.getEvents(text.toCharArray())!!.forEach { activity.dispatchKeyEvent(it) }
        settle(1000)
    }

    private fun compose(): ComposeView {
        fun find(v: View): ComposeView? = v as? ComposeView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    private fun root(): SemanticsNode = (compose().getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

    private fun walk(node: SemanticsNode, out: MutableList<SemanticsNode>) { out += node; node.children.forEach { walk(it, out) } }

    private fun nodes() = mutableListOf<SemanticsNode>().also { walk(root(), it) }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsOf)

    fun dump() { fun d(n: SemanticsNode, i: String) { println(i + n.positionInRoot + " " + n.size + " " + n.config.getOrNull(SemanticsProperties.Text)); n.children.forEach { d(it, "$i  ") } }; d(root(), "") }

    /** Every text on screen, in order. */
    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The texts inside the focused element. */
    fun focused(): List<String> = nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }?.let(::textsOf).orEmpty()
}
