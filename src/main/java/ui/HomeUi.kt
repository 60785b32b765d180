/*
 * Kotlin side of the home UI: the bridges that the Java composables call for library functions
 * Java cannot name (mangled value-class signatures), small helpers, and the screens.
 */
package ui

import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.jobs.tasks.ActivityActionLambda
import app.jobs.tasks.AppEntry
import app.jobs.tasks.BootStartAction
import app.jobs.tasks.ConnectionState
import app.jobs.tasks.Content
import app.jobs.tasks.ContentRepository
import app.jobs.tasks.GridContent
import app.jobs.tasks.GuideResult
import app.jobs.tasks.HomeKeySetupAction
import app.jobs.tasks.HomePrefs
import app.jobs.tasks.LoadChannelsAction
import app.jobs.tasks.LoadGroupsAction
import app.jobs.tasks.PlayerStatus
import app.jobs.tasks.PostponedTask100
import app.jobs.tasks.RemoteHomeClient
import app.jobs.tasks.SaveMinAction
import app.jobs.tasks.SectionsContent
import app.jobs.tasks.SettingsComponents
import app.jobs.tasks.StartIntentLambda
import app.jobs.tasks.StateSetter
import app.jobs.tasks.TimedReleaseJob
import app.jobs.tasks.TimedReleaseJob2
import app.jobs.tasks.ToggleAction
import app.jobs.tasks.isFireTv
import app.valrivio.home.HomeKeyService
import app.valrivio.home.MainActivity
import device.readDisk
import device.readMemory
import device.readNet
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay

/** material3 Text with the packed colour and sp size that the Java callers pass. */
@Composable
fun text(
    text: String, modifier: Modifier? = null, color: Long = Color.Unspecified.value.toLong(), fontSize: Long = 0L, fontStyle: Any? = null,
    fontWeight: FontWeight? = null, fontFamily: Any? = null, letterSpacing: Long = 0L, textDecoration: Any? = null,
    textAlign: Any? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = null,
) = Text(
    text, modifier ?: Modifier, Color(color.toULong()),
    if (fontSize == 0L) TextUnit.Unspecified else Float.fromBits(fontSize.toInt()).sp, fontWeight = fontWeight,
    overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, softWrap = softWrap, maxLines = maxLines,
    minLines = minLines,
)

/** The full-screen material3 Surface that the home screen's themed layer draws. */
@Composable
fun HomeSurface(backgroundColor: Long, contentColor: Long, body: @Composable () -> Unit) =
    Surface(Modifier.fillMaxSize(), RectangleShape, Color(backgroundColor.toULong()), Color(contentColor.toULong()), content = body)

/**
 * Radius given in dp as a plain float.
 */
fun roundedShape(radius: Float) = RoundedCornerShape(radius.dp)

/**
 * Spacing given in dp as a plain float.
 */
fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)

/**
 * Returns the new colour's raw packed value, the same form the Long colour parameters here take;
 * only the alpha is replaced.
 */
fun copyAlpha(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/**
 * Converts a packed Long colour for Modifier.background with the given shape.
 */
fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

/**
 * These size and padding helpers take plain float dp values and build the Dp themselves.
 */
fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

/** padding(horizontal, vertical) whose omitted side (mask) is 0 already. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = modifier.padding(horizontal.dp, vertical.dp)

/** padding(start, top, end = 0, bottom) whose omitted sides (mask) are 0 already. */
fun padding(modifier: Modifier, start: Float, top: Float, bottom: Float, mask: Int) =
    modifier.padding(start.dp, top.dp, 0.dp, bottom.dp)

/** Modifier.clickable; bits of [defaults] leave enabled (1) and the label (2) at their defaults. */
fun clickableModifier(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int) =
    modifier.clickable(defaults and 1 != 0 || enabled, if (defaults and 2 != 0) null else label, onClick = onClick)

/**
 * Wraps throwable as a failed Result value. The suppressions allow the standard library's internal
 * createFailure to be used.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun toFailure(throwable: Throwable): Any = kotlin.createFailure(throwable)

/**
 * Rebuilds a Result from a raw value and throws its exception if it holds a failure; any other
 * value passes through.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun throwIfFailure(result: Any?) = Result<Any?>(result).throwOnFailure()

/** Lower case without accents: "Città" gives "citta". */
fun stripDiacritics(text: String): String =
    Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase()

/**
 * The Long is the colour's raw packed value, as Color.value gives it.
 */
internal fun color(packed: Long) = Color(packed.toULong())

/**
 * Plain text in one colour at a whole sp size: light colour and 16 sp unless given.
 */
@Composable
internal fun label(text: String, packed: Long = SettingsComponents.lightColor, size: Int = 16, modifier: Modifier = Modifier) =
    Text(text, modifier, color(packed), size.sp)

/**
 * The Italian locale gives Italian day and month names, and the device's default time zone
 * applies. A new formatter is built on each call.
 */
internal fun clock(millis: Long, pattern: String = "HH:mm"): String = SimpleDateFormat(pattern, Locale.ITALY).format(Date(millis))

/** An app tile: its banner (16:9) or icon, or its name when it has no image; ★ when marked. */
@Composable
fun AppListItem(entry: AppEntry, marked: Boolean, modifier: Modifier, onClick: () -> Any?) {
    // Border, clip, background and click cover the whole tile. The padding then sits inside the
    // clickable area, and the width applies to the content: 192 dp for a banner, 120 dp for an
    // icon.
    Column(
        SettingsComponents.focusBorder(modifier, null, currentComposer, 1).clip(SettingsComponents.cardShape)
            .background(color(SettingsComponents.surfaceColor)).clickable { onClick() }.padding(10.dp).width(if (entry.banner) 192.dp else 120.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        val image = entry.image
        // 172 by 97 dp is close to 16:9 for banners; icons get a 100 dp square.
        val box = if (entry.banner) Modifier.size(172.dp, 97.dp) else Modifier.size(100.dp)
        // With no image, the name is drawn in a shaded box of the same size, so every tile of a
        // kind keeps one size.
        if (image != null) Image(image, entry.label, box)
        else Box(box.background(color(SettingsComponents.surfaceVariantColor)), contentAlignment = Alignment.Center) { label(entry.label, size = 18) }
        // weight(1f) lets the name take the remaining width, so the star sits at the end of the
        // row.
        Row { label(entry.label, size = 14, modifier = Modifier.weight(1f)); if (marked) label("★", SettingsComponents.highlightColor, 14) }
    }
}

/** A row with an icon glyph, a title and a subtitle. */
@Composable
fun InfoCard(icon: String, title: String, subtitle: String, onClick: () -> Any?) {
    // A card with a fixed 320 dp width, clickable as a whole.
    Row(
        SettingsComponents.focusBorder(Modifier.width(320.dp), null, currentComposer, 1).clip(SettingsComponents.cardShape)
            .background(color(SettingsComponents.surfaceColor)).clickable { onClick() }.padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically,
    ) {
        label(icon, SettingsComponents.highlightColor, 22)
        Column { label(title, size = 16); label(subtitle, SettingsComponents.mutedColor, 13) }
    }
}

/** The APPS tab: every app, favourites marked, and the way to edit the favourites. */
@Composable
fun FavoritesPicker(activity: MainActivity, apps: List<AppEntry>, favourites: List<String>, onEdit: () -> Unit) {
    // The requester is handed to GridContent together with the apps.
    val focus = remember { FocusRequester() }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The subtitle counts every entry in apps.
        SettingsComponents.sectionHeader("App", Modifier, "${apps.size} app installate", currentComposer, 0, 0)
        SettingsComponents.actionButton("Modifica preferiti", false, Modifier, onEdit, currentComposer, 0, 0)
        // The cast lets GridContent serve as the grid's content block. Given the activity, this
        // overload builds the grid of apps.
        @Suppress("UNCHECKED_CAST")
        LazyVerticalGrid(GridCells.Adaptive(200.dp), content = GridContent(apps, favourites, focus, activity) as LazyGridScope.() -> Unit)
    }
    // Started only when the grid has items, and once per entry into composition.
    if (apps.isNotEmpty()) LaunchedEffect(Unit, TimedReleaseJob(focus))
}

/** The PICKER tab: OK on an app adds it to the favourites or takes it away. */
@Composable
fun FavoritesDialog(apps: List<AppEntry>, favourites: List<String>, onToggle: (String) -> Unit, onDone: () -> Unit) {
    val focus = remember { FocusRequester() }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SettingsComponents.sectionHeader("Preferiti", Modifier, "OK per aggiungere o togliere", currentComposer, 0, 0)
        SettingsComponents.actionButton("Fine", true, Modifier, onDone, currentComposer, 0, 0)
        // Here GridContent gets onToggle instead of the activity, plus a new ArrayList copied from
        // apps, so this grid's clicks go to onToggle.
        @Suppress("UNCHECKED_CAST")
        LazyVerticalGrid(GridCells.Adaptive(260.dp), content = GridContent(ArrayList(apps), favourites, focus, onToggle) as LazyGridScope.() -> Unit)
    }
    // Like the picker, it is started only when there are apps to show.
    if (apps.isNotEmpty()) LaunchedEffect(Unit, TimedReleaseJob2(focus))
}

/** A list of the player's content with what is on air, or emptyText. */
@Composable
fun ContentListScreen(activity: MainActivity, title: String, items: List<Content>, guide: GuideResult, emptyText: String) {
    val focus = remember { FocusRequester() }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SettingsComponents.sectionHeader(title, Modifier, null, currentComposer, 0, 4)
        // The annotation covers the cast in the LazyColumn branch. An empty list shows emptyText
        // in the muted colour instead.
        @Suppress("UNCHECKED_CAST")
        if (items.isEmpty()) label(emptyText, SettingsComponents.mutedColor, 16)
        else LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp), content = GridContent(items, focus, guide, activity) as LazyListScope.() -> Unit)
    }
    // The focus request runs only when the list is drawn.
    if (items.isNotEmpty()) LaunchedEffect(Unit, PostponedTask100(focus))
}

/** Search: apps by the start of their name at once, the player's content from two letters on. */
@Composable
fun SearchScreen(activity: MainActivity, client: RemoteHomeClient, apps: List<AppEntry>) {
    // query holds what the field shows, found the content results, searching whether a remote
    // search is running, and emptyText the message for no content results.
    val query = remember { mutableStateOf("") }
    val found = remember { mutableStateOf<List<Content>>(emptyList()) }
    val searching = remember { mutableStateOf(false) }
    val emptyText = remember { mutableStateOf("") }
    val focus = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Matching text is trimmed, stripped of accents and lower-cased, so " Città " becomes citta.
    val text = stripDiacritics(query.value.trim())
    val notStart = StartIntentLambda(3, text)
    val notExact = StartIntentLambda(2, text)
    // Empty text gives no hits. Otherwise, apps for which notStart returns true are dropped.
    // sortedBy then puts those with notExact false first, and its stable sort keeps list order
    // within each group.
    val hits = if (text.isEmpty()) emptyList() else apps.filterNot { notStart(it) as Boolean }.sortedBy { notExact(it) as Boolean }
    // Restarts on each change of text and cancels the previous run with its delay. Typing faster
    // than 300 ms per key sends only the last text.
    LaunchedEffect(text) {
        // Old results and the searching flag are cleared first, before the length check, so an
        // empty field or one letter shows no content results.
        found.value = emptyList()
        searching.value = false
        // Content search starts at two characters: "r" stops here, while "ra" goes on after the
        // delay.
        if (text.length < 2) return@LaunchedEffect
        delay(300)
        searching.value = true
        found.value = ContentRepository.search(client, text)
        // The message is picked after the search, from the client's connection state at that
        // moment.
        emptyText.value = if (client.connectionState.value == ConnectionState.ON) "Nessun risultato" else "VK Player non raggiungibile"
        searching.value = false
    }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The cast lets StateSetter act as the field's onValueChange, writing each edit into
        // query.
        @Suppress("UNCHECKED_CAST")
        BasicTextField(
            query.value, StateSetter(query, 5) as (String) -> Unit,
            SettingsComponents.focusBorder(Modifier.fillMaxWidth().focusRequester(focus), null, currentComposer, 1)
                // A remote's DOWN leaves the field for the results.
                .onPreviewKeyEvent { it.type == KeyEventType.KeyDown && it.key == Key.DirectionDown && focusManager.moveFocus(FocusDirection.Down) }
                .background(color(SettingsComponents.surfaceColor)).padding(14.dp),
            textStyle = TextStyle(color(SettingsComponents.lightColor), 20.sp), singleLine = true,
            cursorBrush = SolidColor(color(SettingsComponents.highlightColor)),
        )
        // SectionsContent gets the raw query, not the normalized text, along with the hits and the
        // search states.
        @Suppress("UNCHECKED_CAST")
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp),
            content = SectionsContent(hits, query.value, activity, found, searching, emptyText) as LazyListScope.() -> Unit)
    }
    // Focus starts in the search field.
    LaunchedEffect(Unit, PostponedTask100(focus))
}

/** The player's state, memory, disk and network, with refresh and clean-up. */
@Composable
fun HomeStatusScreen(activity: MainActivity, client: RemoteHomeClient, prefs: HomePrefs, apps: List<AppEntry>, status: PlayerStatus, onStatus: (PlayerStatus) -> Unit) {
    // A scope tied to this screen, used by the button actions and cancelled when the screen leaves
    // composition.
    val scope = rememberCoroutineScope()
    // Memory, disk and network are remembered with this counter as key, so each increment reads
    // them again.
    val refresh = remember { mutableIntStateOf(0) }
    // -1 means no clean-up result yet; the freed label shows only from 0 up.
    val freed = remember { mutableStateOf(-1L) }
    val focus = remember { FocusRequester() }
    val memory = remember(refresh.intValue) { readMemory(activity) }
    val disk = remember(refresh.intValue) { readDisk() }
    val net = remember(refresh.intValue) { readNet(activity) }
    // Maps a flag to Sì or No.
    val yes = { value: Boolean -> if (value) "Sì" else "No" }
    Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            SettingsComponents.actionButton("Aggiorna", true, Modifier.focusRequester(focus),
                LoadChannelsAction(scope, onStatus, activity, client, prefs, refresh), currentComposer, 0, 0)
            SettingsComponents.actionButton("Libera memoria", false, Modifier, LoadGroupsAction(scope, activity, apps, freed, refresh), currentComposer, 0, 0)
            SettingsComponents.actionButton("Apri VK Player", false, Modifier, ActivityActionLambda(activity, 12), currentComposer, 0, 0)
        }
        // Bytes to whole MB, rounded down: 524288000 gives 500.
        if (freed.value >= 0) label("Liberati ${freed.value / 1048576} MB", SettingsComponents.highlightColor, 16)
        SettingsComponents.sectionHeader("VK Player", Modifier, null, currentComposer, 0, 4)
        info("Installato", yes(status.installed))
        info("Raggiungibile", yes(status.reachable))
        info("Attivo", yes(status.active))
        info("VK Home abilitata", yes(status.launcher))
        info("Liste", status.lists.toString())
        info("Linea", status.line)
        // Shown only when lastError is not empty, with its time formatted as dd/MM HH:mm.
        if (status.lastError.isNotEmpty()) info("Ultimo errore", "${status.lastError} (${clock(status.lastErrorAt, "dd/MM HH:mm")})", SettingsComponents.errorColor)
        SettingsComponents.sectionHeader("Dispositivo", Modifier, null, currentComposer, 0, 4)
        val totalMb = memory.totalBytes / 1048576
        info("Memoria", "${memory.availableBytes / 1048576} MB liberi su $totalMb MB")
        // The bar shows memory in use: 1.5 GB free of 2 GB gives 0.25. A zero total gives 0.
        SettingsComponents.progressBar(if (memory.totalBytes > 0) 1f - memory.availableBytes.toFloat() / memory.totalBytes else 0f, Modifier, currentComposer, 0)
        info("Spazio", "${disk.freeMb} MB liberi su ${disk.totalMb} MB")
        // The same for disk in MB: 3000 free of 8000 gives 0.625.
        SettingsComponents.progressBar(if (disk.totalMb > 0) 1f - disk.freeMb.toFloat() / disk.totalMb else 0f, Modifier, currentComposer, 0)
        // Disconnected gives Non connessa. Otherwise it shows the transport name, or Connessa when
        // that is empty, plus " (senza Internet)" when not validated; an unvalidated Wi-Fi network
        // shows "wifi (senza Internet)".
        info("Rete", if (!net.connected) "Non connessa" else net.kind.ifEmpty { "Connessa" } + if (net.validated) "" else " (senza Internet)")
    }
    // Focus starts on the Aggiorna button.
    LaunchedEffect(Unit, PostponedTask100(focus))
}

/**
 * One name-value row in the given colour, light by default.
 */
@Composable
private fun info(name: String, value: String, packed: Long = SettingsComponents.lightColor) =
    SettingsComponents.infoRow(name, value, packed, currentComposer, 0, 0)

/** Layout, animations, screen saver, start at boot, Home key, default home and favourites. */
@Composable
fun SettingsScreen(activity: MainActivity, prefs: HomePrefs, layout: String, anim: Boolean, onLayout: (String) -> Unit, onAnim: (Boolean) -> Unit, onFavourites: () -> Unit) {
    // Passed to the boot and Home-key actions. A change re-reads the overlay permission and the
    // Home-key state below.
    val refresh = remember { mutableIntStateOf(0) }
    // Read from prefs once, default 10 minutes. SaveMinAction gets this state together with prefs.
    val saver = remember { mutableIntStateOf(prefs.prefs.getInt("saver_min", 10)) }
    val focus = remember { FocusRequester() }
    // Settings.canDrawOverlays is checked again only when refresh changes.
    val overlay = remember(refresh.intValue) { Settings.canDrawOverlays(activity) }
    // Has no key, so it is checked once while the screen stays composed.
    val fireOs = remember { isFireTv(activity) }
    // True when the enabled accessibility services setting contains HomeKeyService's class name. A
    // null setting counts as empty and gives false.
    val homeKeyEnabled = remember(refresh.intValue) {
        Settings.Secure.getString(activity.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES).orEmpty()
            .contains(HomeKeyService::class.java.name)
    }
    Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        // The classic layout is stored as an empty string. The first option carries the initial
        // focus requester.
        choices("Aspetto", listOf("" to "Classica", "deck" to "Deck", "essential" to "Essenziale"), layout, Modifier.focusRequester(focus), onLayout)
        // Choosing the value already set does nothing; only a change runs ToggleAction.
        choices("Animazioni", listOf(true to "Sì", false to "No"), anim) { if (it != anim) ToggleAction(onAnim, anim).invoke() }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            label("Salvaschermo", size = 16, modifier = Modifier.width(220.dp))
            // 0 is labelled Spento. The button whose minutes equal the saver state is highlighted.
            for (minutes in listOf(0, 5, 10, 30)) {
                SettingsComponents.actionButton(if (minutes == 0) "Spento" else "$minutes min", saver.intValue == minutes, Modifier,
                    SaveMinAction(minutes, prefs, saver), currentComposer, 0, 0)
            }
        }
        // Marked active only when boot_start, true by default, is set and the overlay permission
        // is granted. boot_start is read straight from prefs on each composition.
        SettingsComponents.actionButton(if (prefs.prefs.getBoolean("boot_start", true) && overlay) "Avvio all'accensione: attivo" else "Avvio all'accensione",
            false, Modifier, BootStartAction(prefs, overlay, activity, refresh), currentComposer, 0, 0)
        // The label follows homeKeyEnabled, which is read again when refresh changes.
        SettingsComponents.actionButton(if (homeKeyEnabled) "Tasto Home: attivo" else "Tasto Home", false, Modifier,
            HomeKeySetupAction(fireOs, activity, prefs, homeKeyEnabled, refresh), currentComposer, 0, 0)
        // Kind 11 calls the activity's openHomeSettings.
        SettingsComponents.actionButton("Home predefinita", false, Modifier, ActivityActionLambda(activity, 11), currentComposer, 0, 0)
        SettingsComponents.actionButton("Preferiti", false, Modifier, onFavourites, currentComposer, 0, 0)
    }
    LaunchedEffect(Unit, PostponedTask100(focus))
}

/**
 * A row of option buttons; the one whose value equals current is highlighted.
 */
@Composable
private fun <T> choices(name: String, options: List<Pair<T, String>>, current: T, modifier: Modifier = Modifier, onChoose: (T) -> Unit) =
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        label(name, size = 16, modifier = Modifier.width(220.dp))
        // Only the first button gets modifier, so a focus requester passed in lands there.
        options.forEachIndexed { i, (value, text) ->
            SettingsComponents.actionButton(text, value == current, if (i == 0) modifier else Modifier, { onChoose(value) }, currentComposer, 0, 0)
        }
    }

/** The screen saver: after saver_min idle minutes, the time and date over a black screen. */
@Composable
fun ClockScreen(activity: MainActivity, prefs: HomePrefs, guide: GuideResult) {
    // Read on each composition, so a new saver_min applies at the next recomposition.
    val minutes = prefs.prefs.getInt("saver_min", 10)
    // Nothing is drawn when the saver is set to 0 or less, or while idleCounter is below minutes.
    if (minutes <= 0 || activity.idleCounter.intValue < minutes) return
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Keyed on Unit, the tick loop runs while the clock is shown. It is cancelled when the early
    // return above removes it.
    LaunchedEffect(Unit) {
        while (true) {
            // Waits until the next whole minute: at 45 s past, it waits 15 s, so the shown time
            // changes on the minute.
            delay(60_000L - now.longValue % 60_000L)
            now.longValue = System.currentTimeMillis()
        }
    }
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Time as HH:mm at 96 sp, with the Italian day and date below it.
            label(clock(now.longValue), size = 96)
            label(clock(now.longValue, "EEEE d MMMM"), SettingsComponents.mutedColor, 24)
        }
    }
}
