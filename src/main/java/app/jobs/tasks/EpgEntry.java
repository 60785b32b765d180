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
}
