/*
 * Stand-in for the player app (package app.valrivio, another program), used by the tests and the
 * start command. install puts the player on the Robolectric device: the package with a leanback
 * launcher and a normal launcher activity, and SuiteService bound to the launcher's
 * Intent("app.valrivio.suite.BIND").setPackage("app.valrivio"). Options pick the player's state.
 */
package stubs.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

public final class PlayerStandIn {
    public static final String PACKAGE = "app.valrivio";
    public static final String BIND_ACTION = "app.valrivio.suite.BIND";
    /** Started by getLeanbackLaunchIntentForPackage. */
    public static final String TV_ACTIVITY = "app.valrivio.TvActivity";
    /** Started by getLaunchIntentForPackage. */
    public static final String MAIN_ACTIVITY = "app.valrivio.MainActivity";

    public static final class Options {
        /** Not installed, nothing to bind. */
        public boolean absent;
        /** Health answers active=false. */
        public boolean notActivated;
        /** Health answers launcher=false. */
        public boolean homeDisabled;
        /** Version answers major 0. */
        public boolean oldVersion;
        /** Installed, but bindService fails. */
        public boolean offline;
        /** Message of the player's last error, or null for none. */
        public String lastError;
    }

    private PlayerStandIn() {
    }

    /** Returns the bound service, or null when absent or offline. */
    public static SuiteService install(Application app, Options opts) {
        ShadowApplication shadowApp = shadowOf(app);
        // As on a device, unbindService calls no onServiceDisconnected.
        shadowApp.setUnbindServiceCallsOnServiceDisconnected(false);
        // On a device, binding to a package that is missing, or whose service cannot start, fails.
        if (opts.absent || opts.offline) {
            shadowApp.declareActionUnbindable(BIND_ACTION);
        }
        if (opts.absent) {
            return null;
        }
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.nonLocalizedLabel = "VK Player";
        pm.installPackage(info);
        pm.addOrUpdateActivity(activity(info, TV_ACTIVITY));
        pm.addOrUpdateActivity(activity(info, MAIN_ACTIVITY));
        pm.addIntentFilterForActivity(new ComponentName(PACKAGE, TV_ACTIVITY),
                launcherFilter(Intent.CATEGORY_LEANBACK_LAUNCHER));
        pm.addIntentFilterForActivity(new ComponentName(PACKAGE, MAIN_ACTIVITY),
                launcherFilter(Intent.CATEGORY_LAUNCHER));
        if (opts.offline) {
            return null;
        }

        Intent bind = new Intent(BIND_ACTION).setPackage(PACKAGE);
        SuiteService service = Robolectric.buildService(SuiteService.class, bind).create().get();
        service.active = !opts.notActivated;
        service.launcher = !opts.homeDisabled;
        if (opts.oldVersion) {
            service.major = 0;
        }
        if (opts.lastError != null) {
            service.lastError = opts.lastError;
            service.lastErrorAt = System.currentTimeMillis();
        }
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(PACKAGE, SuiteService.class.getName()), service.onBind(bind));
        return service;
    }

    private static ActivityInfo activity(PackageInfo info, String name) {
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = PACKAGE;
        activity.name = name;
        activity.exported = true;
        activity.applicationInfo = info.applicationInfo;
        return activity;
    }

    private static IntentFilter launcherFilter(String category) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(category);
        return filter;
    }
}
