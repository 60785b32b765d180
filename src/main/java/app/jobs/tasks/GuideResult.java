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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideResult)) {
            return false;
        }
        GuideResult other = (GuideResult) obj;
        return this.favoriteChannels.equals(other.favoriteChannels) && this.favoriteMovies.equals(other.favoriteMovies)
                && this.recentChannels.equals(other.recentChannels) && this.resume.equals(other.resume)
                && this.programs.equals(other.programs) && this.matches.equals(other.matches);
    }

    @Override
    public final int hashCode() {
        int result = this.favoriteChannels.hashCode() * 31 + this.favoriteMovies.hashCode();
        result = (result * 31 + this.recentChannels.hashCode()) * 31 + this.resume.hashCode();
        return (result * 31 + this.programs.hashCode()) * 31 + this.matches.hashCode();
    }

    @Override
    public final String toString() {
        return "GuideResult(favoriteChannels=" + this.favoriteChannels + ", favoriteMovies=" + this.favoriteMovies
                + ", recentChannels=" + this.recentChannels + ", resume=" + this.resume + ", programs=" + this.programs
                + ", matches=" + this.matches + ")";
    }
}
