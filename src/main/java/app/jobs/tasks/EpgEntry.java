/*
 * One programme of a channel's guide: its title and its start and end in epoch seconds.
 */
package app.jobs.tasks;

public final class EpgEntry {
    public final String title;
    public final long start;
    public final long end;

    public EpgEntry(String title, long start, long end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgEntry)) {
            return false;
        }
        EpgEntry entry = (EpgEntry) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, entry.title) && this.start == entry.start && this.end == entry.end;
    }

    @Override
    public final int hashCode() {
        return ((this.title.hashCode() * 31) + (int) (this.start ^ (this.start >>> 32))) * 31 + (int) (this.end ^ (this.end >>> 32));
    }

    @Override
    public final String toString() {
        return "EpgEntry(title=" + this.title + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
