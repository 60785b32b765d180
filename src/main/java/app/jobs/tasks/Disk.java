/*
 * A value pair of free and total megabytes; two instances are equal only when both numbers match.
 */
package app.jobs.tasks;

public final class Disk {
    public final long freeMb;
    public final long totalMb;

    public Disk(long freeMb, long totalMb) {
        this.freeMb = freeMb;
        this.totalMb = totalMb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Disk)) {
            return false;
        }
        Disk disk = (Disk) obj;
        return this.freeMb == disk.freeMb && this.totalMb == disk.totalMb;
    }

    @Override
    public final int hashCode() {
        long free = this.freeMb;
        long total = this.totalMb;
        // Each long is folded as Long.hashCode does and the results are combined with the factor
        // 31. For example, freeMb 1024 and totalMb 0 give 1024 * 31 = 31744.
        return (((int) (free ^ (free >>> 32))) * 31) + ((int) (total ^ (total >>> 32)));
    }

    @Override
    public final String toString() {
        return "Disk(freeMb=" + this.freeMb + ", totalMb=" + this.totalMb + ")";
    }
}
