/*
 * A value type holding two flags and a kind string; equals compares all three.
 */
package app.jobs.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class Net {
    public final boolean connected;
    public final boolean validated;
    public final String kind;

    public Net(boolean connected, boolean validated, String kind) {
        this.connected = connected;
        this.validated = validated;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Net)) {
            return false;
        }
        Net net = (Net) obj;
        return this.connected == net.connected && this.validated == net.validated && Intrinsics.areEqual(this.kind, net.kind);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With connected
        // true and validated false, the flags part is (1231 * 31 + 1237) * 31 = 1221338, and
        // kind's hash is added to that. kind must not be null.
        int flags = ((this.connected ? 1231 : 1237) * 31 + (this.validated ? 1231 : 1237)) * 31;
        return this.kind.hashCode() + flags;
    }

    @Override
    public final String toString() {
        return "Net(connected=" + this.connected + ", validated=" + this.validated + ", kind=" + this.kind + ")";
    }
}
