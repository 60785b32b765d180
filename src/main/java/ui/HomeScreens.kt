/*
 * The home screen's screens: the root that holds the app's state, the setup card, the navigation
 * rail, the status bar and the three home layouts.
 */
@file:JvmName("HomeScreens")

package ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.jobs.tasks.ActivityActionLambda
import app.jobs.tasks.AppEntry
import app.jobs.tasks.AppLaunchAction
import app.jobs.tasks.ConnectionState
import app.jobs.tasks.ContentRepository
import app.jobs.tasks.GuideResult
import app.jobs.tasks.HomePrefs
import app.jobs.tasks.HomeScreenLambda
import app.jobs.tasks.HomeTab
import app.jobs.tasks.LoadLauncherAppsCoroutine
import app.jobs.tasks.OpenContentAction
import app.jobs.tasks.PlayerStatus
import app.jobs.tasks.PostponedTask100
import app.jobs.tasks.PostponedTask150
import app.jobs.tasks.SettingsComponents
import app.valrivio.home.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nav.openScreen

/**
 * Turns a float into dp and a packed Long into a Color built from those raw bits, for callers that
 * hold these as plain numbers.
 */
fun withBorder(modifier: Modifier, width: Float, color: Long, shape: Shape) = modifier.border(width.dp, Color(color.toULong()), shape)

/** Holds the app's state and reloads apps, player status and guide on each resume. */
@Composable
fun ValriVioHomeRoot(activity: MainActivity, resumeCount: Int) {
    // Keyed on activity, so a new activity gets new prefs. The states below have no key and read
    // their prefs only on first composition.
    val prefs = remember(activity) { HomePrefs(activity) }
    val anim = remember { mutableStateOf(prefs.prefs.getBoolean("anim", true)) }
    val status = remember { mutableStateOf<PlayerStatus?>(null) }
    val apps = remember { mutableStateOf<List<AppEntry>>(emptyList()) }
    // fav holds entries joined by '|'. Empty pieces are dropped, so a missing or empty pref gives
    // an empty list, and "a||b" gives a and b.
    val favourites = remember { mutableStateOf(prefs.prefs.getString("fav", "").orEmpty().split('|').filter { it.isNotEmpty() }) }
    val tab = remember { mutableStateOf(HomeTab.HOME) }
    // Seeded with the bridge's current value, so the first frame shows it before the collector
    // below delivers anything.
    val connection = remember { mutableStateOf(activity.bridge.connectionState.value) }
    val layout = remember { mutableStateOf(prefs.prefs.getString("layout", "").orEmpty()) }
    val guide = remember { mutableStateOf(GuideResult(emptyList(), emptyList(), emptyList(), emptyList(), emptyMap(), emptyList())) }
    // Collects for as long as the root stays composed. A different bridge object cancels this
    // collector and starts a new one.
    LaunchedEffect(activity.bridge) { activity.bridge.connectionState.collect { connection.value = it } }
    // Runs again each time resumeCount changes and cancels a run still in progress. Each resume
    // reloads apps, then status, then guide, in that order.
    LaunchedEffect(resumeCount) {
        // The cast lets the coroutine object serve as the withContext block, so the app list is
        // built on the IO dispatcher and assigned back here.
        @Suppress("UNCHECKED_CAST")
        apps.value = withContext(Dispatchers.IO, LoadLauncherAppsCoroutine(activity, null) as suspend CoroutineScope.() -> List<AppEntry>)
        val checked = ContentRepository.checkActivation(activity, activity.bridge, prefs)
        status.value = checked
        // The guide is fetched only when active and launcher are both true. Otherwise guide keeps
        // whatever value it already had.
        if (checked.active && checked.launcher) guide.value = ContentRepository.loadGuide(activity.bridge)
    }
    // Every state above goes to HomeScreenLambda, which is invoked directly with the current
    // composer and changed flags 0.
    HomeScreenLambda(anim, activity, prefs, status, apps, favourites, tab, connection, activity.bridge, layout, guide)
        .invoke(currentComposer, 0)
}

/** A centred card with a title, a text and up to two buttons. */
@Composable
fun HomeSectionCard(title: String, body: String, primary: String?, secondary: Pair<String, () -> Unit>? = null, onPrimary: () -> Unit = {}) {
    // The requester is attached only to the primary button.
    val focus = remember { FocusRequester() }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(Modifier.width(640.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            SettingsComponents.sectionHeader(title, Modifier, body, currentComposer, 0, 0)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (primary != null) SettingsComponents.actionButton(primary, true, Modifier.focusRequester(focus), onPrimary, currentComposer, 0, 0)
                if (secondary != null) SettingsComponents.actionButton(secondary.first, false, Modifier, secondary.second, currentComposer, 0, 0)
            }
        }
    }
    // Started only when a primary button exists, since that button alone holds the requester.
    // Keyed on Unit, it runs once while the card stays composed.
    if (primary != null) LaunchedEffect(Unit, PostponedTask150(focus))
}

/**
 * The order of this list is the order of the buttons in the rail.
 */
private val tabs = listOf(
    HomeTab.HOME to "Home", HomeTab.APPS to "App", HomeTab.SEARCH to "Cerca", HomeTab.FAVS to "Preferiti",
    HomeTab.RECENT to "Recenti", HomeTab.GUARDIAN to "Stato", HomeTab.SETTINGS to "Impostazioni",
)

/** One button per tab, the selected one highlighted, then one that opens VK Player. */
@Composable
fun NavigationRail(tab: HomeTab, status: PlayerStatus, connection: ConnectionState, onTab: (HomeTab) -> Unit, activity: MainActivity) {
    // Horizontal scroll lets the rail grow wider than the screen.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(6.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        for ((target, label) in tabs) {
            // A button is highlighted when its tab equals the current one; clicking it passes that
            // tab to onTab.
            SettingsComponents.actionButton(label, tab == target, Modifier, { onTab(target) }, currentComposer, 0, 0)
        }
        // Kind 12 falls to the default branch of ActivityActionLambda, which calls openPlayer.
        SettingsComponents.actionButton("VK Player", false, Modifier, ActivityActionLambda(activity, 12), currentComposer, 0, 0)
    }
}

/** Connection, activation, lists and line in one row; a click opens the status page. */
@Composable
fun StatusBar(status: PlayerStatus, connection: ConnectionState, onClick: () -> Unit) {
    // The when covers all four ConnectionState values, so adding a value needs a label here.
    val link = when (connection) {
        ConnectionState.ON -> "Connesso"
        ConnectionState.CONNECTING -> "Connessione…"
        ConnectionState.OFF -> "Non connesso"
        ConnectionState.MISSING -> "VK Player assente"
    }
    // The top padding comes before clickable and lies outside the clicked area. The inner padding
    // comes after it and lies inside.
    Row(
        SettingsComponents.focusBorder(Modifier.fillMaxWidth().padding(top = 12.dp), null, currentComposer, 1)
            .clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        label(link, SettingsComponents.mutedColor, 14)
        label(if (status.active) "Attivo" else "Non attivo", SettingsComponents.mutedColor, 14)
        label("Liste: ${status.lists}", SettingsComponents.mutedColor, 14)
        // The line label is left out when the line is empty.
        if (status.line.isNotEmpty()) label(status.line, SettingsComponents.mutedColor, 14)
    }
}

/** The classic home: favourite apps, recent channels, what to resume and the matches. */
@Composable
fun HomeContent(activity: MainActivity, guide: GuideResult, favouriteApps: List<AppEntry>, onTab: (HomeTab) -> Unit) {
    // One requester takes the initial focus: the first favourite app, or the Tutte le app card
    // when there are no favourites.
    val focus = remember { FocusRequester() }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(18.dp)) {
        shelf("App preferite") {
            favouriteApps.forEachIndexed { i, app ->
                AppListItem(app, false, if (i == 0) Modifier.focusRequester(focus) else Modifier, AppLaunchAction(app, activity, 0))
            }
            // This card is drawn whatever the favourites are, so the shelf keeps a focus target
            // even when the list is empty.
            SettingsComponents.focusCard("▦", "Tutte le app", "", if (favouriteApps.isEmpty()) Modifier.focusRequester(focus) else Modifier,
                110f, false, false, { onTab(HomeTab.APPS) }, currentComposer, 0, 96)
        }
        // Shelves with no items are left out, so the column holds only the sections that have
        // data.
        if (guide.recentChannels.isNotEmpty()) shelf("Canali recenti") {
            // The subtitle is the programme on air now, or Canale when the guide has nothing
            // current for this channel.
            for (channel in guide.recentChannels) InfoCard("▢", channel.title, onAir(guide, channel.id) ?: "Canale", OpenContentAction(activity, channel, 0))
        }
        if (guide.resume.isNotEmpty()) shelf("Continua a guardare") {
            for (item in guide.resume) Column(Modifier.width(240.dp)) {
                SettingsComponents.focusCard("▶", item.title, if (item.type == "MOVIE") "Film" else "Serie", Modifier, 110f, false, false,
                    OpenContentAction(activity, item, 0), currentComposer, 0, 96)
                // Fraction watched, pos over dur: 1800 of 3600 gives 0.5. A zero or negative dur
                // shows 0.
                SettingsComponents.progressBar(if (item.dur > 0) item.pos.toFloat() / item.dur else 0f, Modifier.padding(top = 6.dp), currentComposer, 0)
            }
        }
        if (guide.matches.isNotEmpty()) shelf("Partite") {
            for (match in guide.matches) {
                // A match with no channel gets a click that does nothing.
                val channel = match.channel
                // start is in seconds and clock takes milliseconds, hence the factor of 1000.
                InfoCard("⚽", match.title, "${match.competition} · ${clock(match.start * 1000)}",
                    if (channel != null) OpenContentAction(activity, channel, 0) else ({}))
            }
        }
    }
    // Keyed on Unit, so it runs once when the screen enters composition, with the requester set up
    // above.
    LaunchedEffect(Unit, PostponedTask100(focus))
}

/** The deck home: large cards to the player's sections, the apps and search, then the recent channels. */
@Composable
fun TelevisionScreen(activity: MainActivity, guide: GuideResult, status: PlayerStatus, onTab: (HomeTab) -> Unit) {
    // The first card, for live channels, holds the initial focus.
    val focus = remember { FocusRequester() }
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        deckCard("TV", "Canali in diretta", "${status.lists} liste", Modifier.focusRequester(focus)) { openScreen(activity, "live") }
        deckCard("Film", "Catalogo film", "") { openScreen(activity, "movies") }
        deckCard("Serie", "Catalogo serie", "") { openScreen(activity, "series") }
        deckCard("App", "Tutte le app", "") { onTab(HomeTab.APPS) }
        deckCard("Cerca", "App e contenuti", "") { onTab(HomeTab.SEARCH) }
        // Recent channels follow the fixed cards in the same scrolling row.
        for (channel in guide.recentChannels) {
            deckCard("▢", channel.title, onAir(guide, channel.id) ?: "Canale", onClick = OpenContentAction(activity, channel, 0))
        }
    }
    LaunchedEffect(Unit, PostponedTask100(focus))
}

/** The essential home: three large cards. */
@Composable
fun WelcomeScreen(activity: MainActivity, onTab: (HomeTab) -> Unit) {
    val focus = remember { FocusRequester() }
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        // This card holds the initial focus; kind 12 opens VK Player.
        deckCard("TV", "Apri VK Player", "", Modifier.focusRequester(focus), ActivityActionLambda(activity, 12))
        deckCard("App", "Tutte le app", "") { onTab(HomeTab.APPS) }
        deckCard("Cerca", "App e contenuti", "") { onTab(HomeTab.SEARCH) }
    }
    LaunchedEffect(Unit, PostponedTask100(focus))
}

/**
 * The caller's modifier comes after the fixed 260 dp width, so a focus requester it carries lands
 * on the card itself.
 */
@Composable
private fun deckCard(label: String, title: String, sub: String, modifier: Modifier = Modifier, onClick: () -> Any?) =
    SettingsComponents.focusCard(label, title, sub, Modifier.width(260.dp).then(modifier), 200f, true, true, onClick, currentComposer, 0, 0)

/**
 * A section title over a horizontally scrolling row of the given items.
 */
@Composable
private fun shelf(title: String, items: @Composable () -> Unit) = Column {
    SettingsComponents.sectionHeader(title, Modifier, null, currentComposer, 0, 4)
    // The padding leaves room for the focused element's border and scale.
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) { items() }
}

/** Title of the programme on air on a channel, from the guide. */
internal fun onAir(guide: GuideResult, channel: String): String? {
    // Epoch seconds, the unit of EpgEntry start and end.
    val now = System.currentTimeMillis() / 1000
    // Takes the first programme with start ≤ now < end. At now 1000, an entry 900..1000 is over
    // and 1000..1100 is on. No entries for the channel, or none covering now, gives null.
    return guide.programs[channel]?.firstOrNull { it.start <= now && now < it.end }?.title
}
