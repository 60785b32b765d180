package app.valrivio.home

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.Choreographer
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubs.player.PlayerStandIn
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Installs an app with a TV (leanback) or a phone launcher activity. */
fun installApp(app: Application, pkg: String, label: String, tv: Boolean = true) {
    val pm = shadowOf(app.packageManager)
    val info = PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    }
    pm.installPackage(info)
    pm.addOrUpdateActivity(ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info.applicationInfo })
    pm.addIntentFilterForActivity(ComponentName(pkg, "$pkg.Main"), IntentFilter(Intent.ACTION_MAIN).apply {
        addCategory(if (tv) Intent.CATEGORY_LEANBACK_LAUNCHER else Intent.CATEGORY_LAUNCHER)
    })
}

/** An activation that VK Player confirmed a day ago, as the launcher caches it. */
fun cacheActivation(app: Application) {
    app.getSharedPreferences("home", 0).edit().putBoolean("active", true).putLong("active_at", System.currentTimeMillis() - 86_400_000L).commit()
}

fun options(block: PlayerStandIn.Options.() -> Unit = {}) = PlayerStandIn.Options().apply(block)

/** The launcher on a Robolectric TV with the player stand-in, driven like a remote. */
@OptIn(ExperimentalComposeUiApi::class)
class Tv(options: PlayerStandIn.Options = PlayerStandIn.Options(), setup: (Application) -> Unit = {}) {
    val app: Application = RuntimeEnvironment.getApplication()
    val player = run {
        // Compose keeps one UI dispatcher per JVM, bound to the Choreographer of the first test, which
        // Robolectric replaces for every test: point it at this test's Choreographer again.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        ReflectionHelpers.setField(ui, "choreographer", Choreographer.getInstance())
        ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false)
        setup(app)
        PlayerStandIn.install(app, options)
    }
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    val prefs get() = app.getSharedPreferences("home", 0)

    init {
        // The first load reads the installed apps on another thread: wait for the screen to fill.
        val until = System.currentTimeMillis() + 15000
        do settle(300) while (texts().isEmpty() && System.currentTimeMillis() < until)
        settle(300)
    }

    /** Runs the main looper for the given time, with the pending Compose layout done as a frame would. */
    fun settle(millis: Long = 400) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(30) {
            looper.idleFor(Duration.ofMillis(millis / 30 + 1))
            // Robolectric does not draw, and Compose lays out pending changes when it draws.
            (compose().getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
            Thread.sleep(10)
        }
        looper.idle()
    }

    fun press(vararg keys: String) = keys.forEach {
        val code = mapOf("UP" to 19, "DOWN" to 20, "LEFT" to 21, "RIGHT" to 22, "OK" to 23, "BACK" to 4).getValue(it)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        settle()
    }

    /** Types text into the focused field, one key press per character. */
    fun type(text: String) {
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())!!.forEach { activity.dispatchKeyEvent(it) }
        settle(1000)
    }

    /** Activities started since the last call. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    private fun compose(): ComposeView {
        fun find(v: View): ComposeView? = v as? ComposeView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        walk((compose().getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsOf)

    /** Every text on screen, in order. */
    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The descriptions of the images on screen. */
    fun images(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** The texts inside the focused element. */
    fun focused(): List<String> = nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }?.let(::textsOf).orEmpty()
}
