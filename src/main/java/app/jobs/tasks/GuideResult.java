/*
 * What the player's guide gives the home screen: the favourite channels and movies, the channels
 * watched lately, the items to resume, the programmes of the trending channels keyed by channel,
 * and the sports matches.
 */
package app.jobs.tasks;

import java.util.List;
import java.util.Map;

public final class GuideResult {
    public final List<Content> favoriteChannels;
    public final List<Content> favoriteMovies;
    public final List<Content> recentChannels;
    public final List<Content> resume;
    public final Map<String, List<EpgEntry>> programs;
    public final List<Match> matches;

    public GuideResult(List<Content> favoriteChannels, List<Content> favoriteMovies, List<Content> recentChannels,
                       List<Content> resume, Map<String, List<EpgEntry>> programs, List<Match> matches) {
        this.favoriteChannels = favoriteChannels;
        this.favoriteMovies = favoriteMovies;
        this.recentChannels = recentChannels;
        this.resume = resume;
        this.programs = programs;
        this.matches = matches;
    }
}
