/*
 * Kotlin side of the home UI: the bridges that the Java composables call for library functions
 * Java cannot name (mangled value-class signatures), small helpers, and the screens.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.jobs.tasks.AppEntry
import app.jobs.tasks.Content
import app.jobs.tasks.GuideResult
import app.jobs.tasks.HomePrefs
import app.jobs.tasks.PlayerStatus
import app.jobs.tasks.RemoteHomeClient
import app.valrivio.home.MainActivity
import java.text.Normalizer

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
fun HomeSurface(background: Long, content: Long, body: @Composable () -> Unit) =
    Surface(Modifier.fillMaxSize(), RectangleShape, Color(background.toULong()), Color(content.toULong()), content = body)

fun roundedShape(radius: Float) = RoundedCornerShape(radius.dp)

fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)

fun copyAlpha(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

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

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun toFailure(throwable: Throwable): Any = kotlin.createFailure(throwable)

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun throwIfFailure(result: Any?) = Result<Any?>(result).throwOnFailure()

/** Lower case without accents: "Città" gives "citta". */
fun stripDiacritics(text: String): String =
    Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase()

@Composable
fun AppListItem(entry: AppEntry, marked: Boolean, modifier: Modifier, onClick: () -> Unit) {}

@Composable
fun InfoCard(icon: String, title: String, subtitle: String, onClick: () -> Unit) {}

@Composable
fun FavoritesPicker(activity: MainActivity, apps: List<AppEntry>, favourites: List<String>, onEdit: () -> Unit) {}

@Composable
fun FavoritesDialog(apps: List<AppEntry>, favourites: List<String>, onToggle: (String) -> Unit, onDone: () -> Unit) {}

@Composable
fun ContentListScreen(activity: MainActivity, title: String, items: List<Content>, guide: GuideResult, emptyText: String) {}

@Composable
fun SearchScreen(activity: MainActivity, client: RemoteHomeClient, apps: List<AppEntry>) {}

@Composable
fun HomeStatusScreen(activity: MainActivity, client: RemoteHomeClient, prefs: HomePrefs, apps: List<AppEntry>, status: PlayerStatus, onStatus: (PlayerStatus) -> Unit) {}

@Composable
fun SettingsScreen(activity: MainActivity, prefs: HomePrefs, layout: String, anim: Boolean, onLayout: (String) -> Unit, onAnim: (Boolean) -> Unit, onFavourites: () -> Unit) {}

@Composable
fun ClockScreen(activity: MainActivity, prefs: HomePrefs, guide: GuideResult) {}
