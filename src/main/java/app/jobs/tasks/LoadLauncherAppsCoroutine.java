/*
 * Builds the list of installed apps that expose a launcher entry by asking the package manager for
 * MAIN activities in the leanback-launcher and launcher categories. Each package is kept once and
 * gets a display label and a preview bitmap, taken from its TV banner at 320x180 or otherwise from
 * its icon at 128x128. Every lookup that throws is caught and replaced by a fallback, so one
 * broken app cannot abort the scan. The body has no suspension points and returns the entries
 * sorted with CaseInsensitiveComparator.
 */
package app.jobs.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.AndroidImageBitmap;

import app.valrivio.home.MainActivity;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.HomeUiKt;
import util.DrawableBitmaps;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class LoadLauncherAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies both the package manager and the package name to exclude, so the app never lists
     * itself.
     */
    public final MainActivity activity;

    public LoadLauncherAppsCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create and runs it at once, with Unit as the
        // resume value.
        return ((LoadLauncherAppsCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the activity is carried over. The value argument, which is the coroutine scope, is
        // not kept.
        return new LoadLauncherAppsCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes through HomeUiKt.throwIfFailure before any scanning starts.
        HomeUiKt.throwIfFailure(result);
        Context ctx = this.activity;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        PackageManager pm = ctx.getPackageManager();
        // Keyed by package name, so each package appears once and the first activity seen for a
        // package wins.
        LinkedHashMap map = new LinkedHashMap();
        // Leanback comes first, so a package with both a TV and a regular launcher activity is
        // described by its TV activity.
        List<String> categories = CollectionsKt.listOf(Intent.CATEGORY_LEANBACK_LAUNCHER,
                Intent.CATEGORY_LAUNCHER);
        for (String category : categories) {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(category);
            Intrinsics.checkNotNullExpressionValue(intent, "addCategory(...)");
            Object queryResult;
            try {
                // A thrown exception becomes a failure value here instead of ending the whole
                // scan.
                queryResult = pm.queryIntentActivities(intent, 0);
            } catch (Throwable th) {
                queryResult = HomeUiKt.toFailure(th);
            }
            // A failed query counts as no matching activities.
            Iterable results = (Iterable) (queryResult instanceof Result.Failure ? EmptyList.INSTANCE : queryResult);
            for (Object next : results) {
                ResolveInfo resolveInfo = (ResolveInfo) next;
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo != null) {
                    String packageName = activityInfo.packageName;
                    // Skips a null package, this app's own package, and any package already added
                    // under an earlier category.
                    if (packageName != null && !packageName.equals(ctx.getPackageName())
                            && !map.containsKey(packageName)) {
                        String displayName;
                        Object labelResult;
                        try {
                            labelResult = resolveInfo.loadLabel(pm).toString();
                        } catch (Throwable th) {
                            labelResult = HomeUiKt.toFailure(th);
                        }
                        // If the label cannot be loaded, the package name itself is shown.
                        if (labelResult instanceof Result.Failure) {
                            labelResult = packageName;
                        }
                        displayName = (String) labelResult;
                        Object bannerResult;
                        try {
                            bannerResult = activityInfo.loadBanner(pm);
                            // An activity without its own banner falls back to the
                            // application-level banner. Both may be null, and a failure while
                            // loading counts as no banner.
                            if (bannerResult == null) {
                                bannerResult = activityInfo.applicationInfo.loadBanner(pm);
                            }
                        } catch (Throwable th) {
                            bannerResult = HomeUiKt.toFailure(th);
                        }
                        if (bannerResult instanceof Result.Failure) {
                            bannerResult = null;
                        }
                        Drawable banner = (Drawable) bannerResult;
                        Object previewResult;
                        // Prefer the TV banner; fall back to the launcher icon.
                        if (banner != null) {
                            try {
                                // Banners are rendered at 320x180, a 16:9 shape. If conversion
                                // throws, preview ends up null.
                                previewResult = new AndroidImageBitmap(DrawableBitmaps.toBitmap(banner, 320, 180));
                            } catch (Throwable th) {
                                previewResult = HomeUiKt.toFailure(th);
                            }
                        } else {
                            try {
                                Drawable icon = resolveInfo.loadIcon(pm);
                                Intrinsics.checkNotNullExpressionValue(icon, "loadIcon(...)");
                                // Icons are rendered square at 128x128. The loadIcon result is
                                // asserted non-null first, so a null would also land in the
                                // failure branch.
                                previewResult = new AndroidImageBitmap(DrawableBitmaps.toBitmap(icon, 128, 128));
                            } catch (Throwable th) {
                                previewResult = HomeUiKt.toFailure(th);
                            }
                        }
                        AndroidImageBitmap preview = (AndroidImageBitmap) (previewResult instanceof Result.Failure ? null : previewResult);
                        // The last flag records whether a banner drawable was found, not whether
                        // it converted, so it can be true while preview is null.
                        map.put(packageName, new AppEntry(packageName, displayName, preview, banner != null));
                    }
                }
            }
        }
        Collection values = map.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        // The insertion-ordered values are re-sorted with CaseInsensitiveComparator, and this list is the
        // coroutine's result.
        return CollectionsKt.sortedWith((Iterable) values, new CaseInsensitiveComparator());
    }
}
