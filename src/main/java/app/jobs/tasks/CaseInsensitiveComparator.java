/*
 * Orders AppEntry objects by label: both labels are lowercased with Locale.ROOT, so the order does
 * not depend on the device language, and then passed to ComparisonsKt.compareValues. Any argument that is not an
 * AppEntry throws ClassCastException.
 */
package app.jobs.tasks;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;

/** Confronto case-insensitive sul nome. */
public final class CaseInsensitiveComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstLabel = ((AppEntry) first).label.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstLabel, "toLowerCase(...)");
        String secondLabel = ((AppEntry) second).label.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondLabel, "toLowerCase(...)");
        return ComparisonsKt.compareValues(firstLabel, secondLabel);
    }
}
