/*
 * Static helpers that check, launch and list other apps through PackageManager. Every
 * PackageManager or startActivity call runs inside try/catch, and the caught Throwable is passed
 * to ResultKt.createFailure. Whenever the stored result is an Result.Failure, it is read as failure, so callers get
 * false or null instead of an exception. getHomeLauncherPackages combines the HOME activities that
 * the system resolves with the fixed LAUNCHER_PACKAGES set.
 */
package app.jobs.tasks;

import kotlin.collections.CollectionsKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.valrivio.home.HomeKeyService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Launcher noti e utility sui pacchetti. */
public abstract class LauncherUtils {
    /**
     * Fixed package names of known TV launchers, built with SetsKt.setOf and used by
     * getHomeLauncherPackages whether or not they are installed.
     */
    public static final Set LAUNCHER_PACKAGES = SetsKt.setOf(new String[]{"com.google.android.apps.tv.launcherx", "com.google.android.tvlauncher", "com.amazon.tv.launcher", "com.android.tv.launcher"});

    /**
     * Returns true only when getPackageInfo returns normally; any exception, including the one for
     * an unknown package, gives false.
     */
    public static boolean isPackageInstalled(@org.jetbrains.annotations.NotNull Context ctx, String packageName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
        Object result;
        try {
            ctx.getPackageManager().getPackageInfo(packageName, 0);
            result = Boolean.TRUE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
    }

    public static boolean launchPackage(@org.jetbrains.annotations.NotNull Context ctx, String packageName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
        PackageManager packageManager = ctx.getPackageManager();
        // Prima l'intent Leanback (TV), poi quello normale
        Object leanbackIntent;
        try {
            leanbackIntent = packageManager.getLeanbackLaunchIntentForPackage(packageName);
        } catch (Throwable e) {
            leanbackIntent = ResultKt.createFailure(e);
        }
        // A failed Leanback lookup and a null Leanback intent are handled the same way: both fall
        // back to the regular launch intent, and false is returned only when that one is missing
        // as well.
        Intent intent = (Intent) (leanbackIntent instanceof Result.Failure ? null : leanbackIntent);
        if (intent == null) {
            Object launchIntent;
            try {
                launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            } catch (Throwable e) {
                launchIntent = ResultKt.createFailure(e);
            }
            intent = (Intent) (launchIntent instanceof Result.Failure ? null : launchIntent);
            if (intent == null) {
                return false;
            }
        }
        Object started;
        try {
            // A start that throws is caught and reported as false, so true means only that
            // startActivity returned without throwing.
            ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            started = Boolean.TRUE;
        } catch (Throwable e) {
            started = ResultKt.createFailure(e);
        }
        return (Boolean) (started instanceof Result.Failure ? Boolean.FALSE : started);
    }

    /** Launcher HOME installati più quelli noti, esclusi questa app e le Impostazioni. */
    public static Set getHomeLauncherPackages(HomeKeyService service) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "addCategory(...)");
        Object result;
        try {
            result = service.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // If the query throws, the loop iterates CollectionsKt.emptyList() instead of the system's list.
        Iterable resolved = (List) (result instanceof Result.Failure ? CollectionsKt.emptyList() : result);
        ArrayList packages = new ArrayList<>();
        for (ResolveInfo info : (Iterable<ResolveInfo>) resolved) {
            ActivityInfo activityInfo = info.activityInfo;
            String packageName = activityInfo != null ? activityInfo.packageName : null;
            if (packageName != null) {
                packages.add(packageName);
            }
        }
        // LinkedHashSet removes duplicate package names and keeps the resolved order.
        LinkedHashSet set = new LinkedHashSet<>(packages);
        CollectionsKt.addAll(set, LAUNCHER_PACKAGES);
        // The removals run after the known set is added, so this app and Settings are excluded
        // even when either list contains them.
        set.remove(service.getPackageName());
        set.remove("com.android.settings");
        return set;
    }
}
