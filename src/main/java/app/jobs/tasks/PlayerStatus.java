/*
 * Immutable value holding a player's status: reachability and install flags, a list count, the
 * current line, the last error text with its timestamp, and a compatibility flag. The full
 * constructor rejects a null line or lastError through Intrinsics, so equals, hashCode and
 * toString can use both without null checks. equals and hashCode cover the same nine fields, which
 * keeps them consistent for use in sets and maps.
 */
package app.jobs.tasks;

import kotlin.jvm.internal.Intrinsics;

/** Stato del player. */
public final class PlayerStatus {
    public final boolean reachable, installed, active, launcher;
    public final String line, lastError;
    public final boolean compatible;

    /**
     * Builds an unreachable status with zero lists, an empty line and error, lastErrorAt 0 and
     * compatible true; only the three given flags vary.
     */
    public PlayerStatus(boolean installed, boolean active, boolean launcher) {
        this(false, installed, active, launcher, 0, "", "", 0L, true);
    }

    public PlayerStatus(boolean reachable, boolean installed, boolean active, boolean launcher,
                        int lists, String line, String lastError, long lastErrorAt, boolean compatible) {
        Intrinsics.checkNotNullParameter(line, "line");
        Intrinsics.checkNotNullParameter(lastError, "lastError");
        this.reachable = reachable; this.installed = installed; this.active = active;
        this.launcher = launcher; this.lists = lists; this.line = line;
        this.lastError = lastError; this.lastErrorAt = lastErrorAt; this.compatible = compatible;
    }

    public final int lists;
    public final long lastErrorAt;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerStatus)) {
            return false;
        }
        PlayerStatus other = (PlayerStatus) o;
        if (reachable != other.reachable) {
            return false;
        }
        if (installed != other.installed) {
            return false;
        }
        if (active != other.active) {
            return false;
        }
        if (launcher != other.launcher) {
            return false;
        }
        if (lists != other.lists) {
            return false;
        }
        if (!Intrinsics.areEqual(line, other.line)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastError, other.lastError)) {
            return false;
        }
        if (lastErrorAt != other.lastErrorAt) {
            return false;
        }
        return compatible == other.compatible;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme over the fields in equals order; each boolean adds
        // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int result = (((((reachable ? 1231 : 1237) * 31 + (installed ? 1231 : 1237)) * 31 + (active ? 1231 : 1237)) * 31
                + (launcher ? 1231 : 1237)) * 31 + lists) * 31;
        result = (line.hashCode() + result) * 31;
        result = (lastError.hashCode() + result) * 31;
        // Folds the high 32 bits of the timestamp into the low bits before the int cast, so 1L<<32
        // adds 1 instead of 0.
        return (result + (int) (lastErrorAt ^ lastErrorAt >>> 32)) * 31 + (compatible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PlayerStatus(reachable=" + reachable + ", installed=" + installed + ", active=" + active
                + ", launcher=" + launcher + ", lists=" + lists + ", line=" + line + ", lastError=" + lastError
                + ", lastErrorAt=" + lastErrorAt + ", compatible=" + compatible + ")";
    }
}
