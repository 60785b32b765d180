/*
 * The home screen's screens: the root that holds the app's state, the setup card, the navigation
 * rail, the status bar and the three home layouts.
 */
@file:JvmName("HomeScreens")

package ui

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.jobs.tasks.AppEntry
import app.jobs.tasks.ConnectionState
import app.jobs.tasks.GuideResult
import app.jobs.tasks.HomeTab
import app.jobs.tasks.PlayerStatus
import app.valrivio.home.MainActivity

fun withBorder(modifier: Modifier, width: Float, color: Long, shape: Shape) = modifier.border(width.dp, Color(color.toULong()), shape)

@Composable
fun ValriVioHomeRoot(activity: MainActivity, resumeCount: Int) {}

@Composable
fun HomeSectionCard(title: String, body: String, primary: String?, secondary: Pair<String, () -> Unit>? = null, onPrimary: () -> Unit = {}) {}

@Composable
fun NavigationRail(tab: HomeTab, status: PlayerStatus, connection: ConnectionState, onTab: (HomeTab) -> Unit, activity: MainActivity) {}

@Composable
fun StatusBar(status: PlayerStatus, connection: ConnectionState, onClick: () -> Unit) {}

@Composable
fun HomeContent(activity: MainActivity, guide: GuideResult, favouriteApps: List<AppEntry>, onTab: (HomeTab) -> Unit) {}

@Composable
fun TelevisionScreen(activity: MainActivity, guide: GuideResult, status: PlayerStatus, onTab: (HomeTab) -> Unit) {}

@Composable
fun WelcomeScreen(activity: MainActivity, onTab: (HomeTab) -> Unit) {}
