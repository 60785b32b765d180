/*
 * An immutable record of nine fields: four identity strings, three display strings and two longs,
 * pos and dur. key() combines only the identity strings, while equals and hashCode compare every
 * field. Two items that differ only in title, logo, type, pos or dur therefore share a key but are
 * not equal.
 */
package app.jobs.tasks;

import kotlin.jvm.internal.Intrinsics;

public final class Content {
    public final String kind;
    public final String group;
    public final String id;
    public final String url;
    public final String title;
    public final String logo;
    public final String type;
    public final long pos;
    public final long dur;

    public Content(String kind, String group, String id, String url, String title, String logo, String type, long pos, long dur) {
        this.kind = kind;
        this.group = group;
        this.id = id;
        this.url = url;
        this.title = title;
        this.logo = logo;
        this.type = type;
        this.pos = pos;
        this.dur = dur;
    }

    // Identity fields joined with '|'
    public final String key() {
        // The separator goes only between fields: kind "k", group "1", id "2" and url "3"
        // give "k|1|2|3".
        return this.kind + "|" + this.group + "|" + this.id + "|" + this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return false;
        }
        Content content = (Content) obj;
        return Intrinsics.areEqual(this.kind, content.kind) && Intrinsics.areEqual(this.group, content.group) && Intrinsics.areEqual(this.id, content.id) && Intrinsics.areEqual(this.url, content.url) && Intrinsics.areEqual(this.title, content.title) && Intrinsics.areEqual(this.logo, content.logo) && Intrinsics.areEqual(this.type, content.type) && this.pos == content.pos && this.dur == content.dur;
    }

    @Override
    public final int hashCode() {
        // Every String field is dereferenced here, so hashCode throws NullPointerException if any
        // of them is null.
        int hashCode = this.kind.hashCode();
        int hashCode2 = ((((((((((hashCode * 31) + this.group.hashCode()) * 31) + this.id.hashCode()) * 31) + this.url.hashCode()) * 31) + this.title.hashCode()) * 31) + this.logo.hashCode()) * 31;
        String type = this.type;
        long pos = this.pos;
        long dur = this.dur;
        // Each long is folded to an int by XORing its high and low halves, the same way
        // Long.hashCode does. For example, pos 0x100000005 gives 5 ^ 1 = 4.
        return ((((hashCode2 + type.hashCode()) * 31) + ((int) (pos ^ (pos >>> 32)))) * 31) + ((int) (dur ^ (dur >>> 32)));
    }

    @Override
    public final String toString() {
        return "Content(kind=" + this.kind + ", a=" + this.group + ", b=" + this.id + ", c=" + this.url + ", title=" + this.title + ", logo=" + this.logo + ", type=" + this.type + ", pos=" + this.pos + ", dur=" + this.dur + ")";
    }
}
