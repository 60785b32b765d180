/*
 * Immutable value holding a title, a competition, start and stop longs and a Content channel, with
 * field-by-field equality, a matching hash and a text form.
 */
package app.jobs.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class Match {
    public final String title;
    public final String competition;
    public final long start;
    public final long stop;
    public final Content channel;

    public Match(String title, String competition, long start, long stop, Content channel) {
        this.title = title;
        this.competition = competition;
        this.start = start;
        this.stop = stop;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Match)) {
            return false;
        }
        Match match = (Match) obj;
        if (!Intrinsics.areEqual(this.title, match.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.competition, match.competition)) {
            return false;
        }
        if (this.start != match.start) {
            return false;
        }
        // Start and stop are compared as exact longs, and channel is compared last.
        return this.stop == match.stop
                && Intrinsics.areEqual(this.channel, match.channel);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over the same fields equals checks. Each long is folded as
        // v ^ (v >>> 32), which is the Long.hashCode formula, and a null channel adds 0. A null
        // title or competition throws NullPointerException here.
        int titleHash = this.title.hashCode() * 31;
        int competitionHash = (this.competition.hashCode() + titleHash) * 31;
        long startTime = this.start;
        long stopTime = this.stop;
        Content channelContent = this.channel;
        return ((competitionHash + (int) (startTime ^ (startTime >>> 32))) * 31 + (int) (stopTime ^ (stopTime >>> 32))) * 31
                + (channelContent == null ? 0 : channelContent.hashCode());
    }

    @Override
    public final String toString() {
        // The competition field is labeled comp in the output.
        return "Match(title=" + this.title + ", comp=" + this.competition + ", start=" + this.start + ", stop=" + this.stop + ", channel=" + this.channel + ")";
    }
}
