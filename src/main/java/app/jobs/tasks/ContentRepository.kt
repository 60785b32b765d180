/*
 * Queries a RemoteHomeClient with numbered request kinds and turns the JSON replies into app
 * entries, a programme guide and a player status. loadGuide runs its requests in order: the guide
 * and track list first, then programme data only for the trending channels picked from those two
 * replies, then sports matches. checkActivation first checks that the player package is installed,
 * then asks for health. It caches the activation result in the preferences, so a later unreachable
 * player can still report a recent activation.
 */
package app.jobs.tasks

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

object ContentRepository {
    suspend fun search(client: RemoteHomeClient, query: String): ArrayList<Content> {
        // Request kind 6 with the search text and a cap of 10 results.
        val response = client.sendRequest(6, JSONObject().put("text", query).put("limit", 10))
        return parseContents(response.optJSONArray("items"))
    }

    suspend fun loadGuide(client: RemoteHomeClient): GuideResult {
        val guide = client.sendRequest(3)
        val tracks = client.sendRequest(4, JSONObject().put("limit", 30))
        val favoriteChannels = parseContents(guide.optJSONArray("live"))
        val favoriteMovies = parseContents(guide.optJSONArray("vod"))
        val allVideos = parseContents(tracks.optJSONArray("items"))

        val liveVideos = allVideos.filter { it.type == "LIVE" }
        // Live tracks come before favourite channels, so on a shared id the live one is kept.
        // For example, 4 live and 5 favourite with one shared channel give 8 distinct entries, cut
        // to 6.
        val trendingVideos = (liveVideos + favoriteChannels).distinctBy { it.id }.take(6)

        val trendingProgram = HashMap<String, List<EpgEntry>>()
        // With no trending channels, the programme request is never sent and the map stays empty.
        if (trendingVideos.isNotEmpty()) {
            val programRequest = JSONObject().put("keys", JSONArray(trendingVideos.map { it.id }))
            // Keys are the trending channel ids; this call gets a shorter 4000 ms timeout.
            val programResponse = client.sendRequest(5, programRequest, 4000L)
            val epg = programResponse.optJSONObject("epg")
            if (epg != null) {
                val keys = epg.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Every key in the reply is stored, and a value that is not an array is
                    // skipped.
                    val array = epg.optJSONArray(key) ?: continue
                    val entries = ArrayList<EpgEntry>()
                    for (i in 0 until array.length()) {
                        // Elements that are not objects are dropped; a missing field becomes an
                        // empty title or a time of 0.
                        val programObject = array.optJSONObject(i) ?: continue
                        entries.add(
                            EpgEntry(
                                programObject.optString("t"),
                                programObject.optLong("s"),
                                programObject.optLong("e"),
                            )
                        )
                    }
                    trendingProgram[key] = entries
                }
            }
        }

        val sportsResponse = client.sendRequest(7, timeoutMs = 4000L)
        val sportsArray = sportsResponse.optJSONArray("items")
        val sportsMatches = ArrayList<Match>()
        // A missing "items" array gives zero passes, so the match list is empty.
        for (i in 0 until (sportsArray?.length() ?: 0)) {
            val matchObject = sportsArray?.optJSONObject(i) ?: continue
            val channelObject = matchObject.optJSONObject("ch")
            // A match without a "ch" object keeps a null channel.
            sportsMatches.add(
                Match(
                    matchObject.optString("title"),
                    matchObject.optString("comp"),
                    matchObject.optLong("s"),
                    matchObject.optLong("e"),
                    if (channelObject != null) parseContent(channelObject) else null,
                )
            )
        }

        // resume is every track-list entry not found among the live ones.
        val resume = allVideos.filterNot { it in liveVideos }
        return GuideResult(favoriteChannels, favoriteMovies, liveVideos, resume, trendingProgram, sportsMatches)
    }

    suspend fun checkActivation(context: Context, client: RemoteHomeClient, settings: HomePrefs): PlayerStatus {
        // Without the player package, the status is returned and no request is sent.
        if (!LauncherUtils.isPackageInstalled(context, "app.valrivio")) {
            return PlayerStatus(false, false, true)
        }

        val health = client.sendRequest(2)
        if (health.optString("code") != "OK") {
            // Fall back to the cached activation, trusted for up to a week
            val offlineActive = settings.prefs.getBoolean("active", false) &&
                System.currentTimeMillis() - settings.prefs.getLong("active_at", 0L) < 7 * 24 * 60 * 60 * 1000L
            // For example, an activation stamped 8 days ago is past 604,800,000 ms and reads
            // inactive. The launcher flag comes from the cache and defaults to true.
            return PlayerStatus(
                true,
                offlineActive,
                settings.prefs.getBoolean("launcher", true),
            )
        }

        val active = health.optBoolean("active")
        val launcherEnabled = health.optBoolean("launcher", true)
        settings.prefs.edit()
            .putBoolean("active", active)
            .putBoolean("launcher", launcherEnabled)
            .apply {
                // The timestamp is refreshed only on an active reply, so the offline fallback
                // measures from the last confirmed activation.
                if (active) putLong("active_at", System.currentTimeMillis())
            }
            .apply()

        // lastError holds JSON text; when it is missing or unparsable, this is null, giving an
        // empty message and a time of 0.
        val lastError = runCatching { JSONObject(health.optString("lastError")) }.getOrNull()
        // Version request with a 1500 ms timeout; compatible is true when it fails or reports major 1.
        val version = client.sendRequest(1, timeoutMs = 1500L)
        return PlayerStatus(
            true,
            true,
            active,
            launcherEnabled,
            health.optInt("lists"),
            health.optString("line"),
            lastError?.optString("m").orEmpty(),
            lastError?.optLong("t") ?: 0L,
            version.optString("code") != "OK" || version.optInt("major") == 1,
        )
    }
}
