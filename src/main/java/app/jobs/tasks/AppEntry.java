/*
 * Immutable record of an installed app: package name, display label, optional image and banner
 * flag, compared field by field.
 */
package app.jobs.tasks;

import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.internal.Intrinsics;

public final class AppEntry {
    public final String packageName;
    public final String label;
    public final ImageBitmap image;
    public final boolean banner;

    public AppEntry(String packageName, String label, ImageBitmap image, boolean banner) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.packageName = packageName;
        this.label = label;
        this.image = image;
        this.banner = banner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppEntry)) {
            return false;
        }
        AppEntry appEntry = (AppEntry) obj;
        if (!Intrinsics.areEqual(this.packageName, appEntry.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, appEntry.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, appEntry.image)) {
            return false;
        }
        // All four fields must match, so the same package with a different label or image is a
        // different entry.
        return this.banner == appEntry.banner;
    }

    @Override
    public final int hashCode() {
        int packageHash = this.packageName.hashCode() * 31;
        int labelHash = (this.label.hashCode() + packageHash) * 31;
        ImageBitmap imageBitmap = this.image;
        // Uses the same 31-multiplier scheme in field order. 1231 and 1237 are the values
        // Boolean.hashCode uses for true and false. A null image adds 0, but a null packageName
        // throws NullPointerException here.
        return (labelHash + (imageBitmap == null ? 0 : imageBitmap.hashCode())) * 31 + (this.banner ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "AppEntry(pkg=" + this.packageName + ", label=" + this.label + ", image=" + this.image + ", banner=" + this.banner + ")";
    }
}
