/*
 * A click action for one AppEntry whose behaviour depends on variant. Variants 0 and 1 run the
 * same steps. The package name "app.valrivio" opens the player through PlayerLauncher.openPlayer.
 * Any other package goes to LauncherUtils.launchPackage, and a short toast appears if that call returns
 * false. The two-argument constructor fixes the variant at 2, which does no launching and only
 * passes the entry's packageName to the stored callback.
 */
package app.jobs.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.widget.Toast;

import app.valrivio.home.MainActivity;

import nav.PlayerLauncher;

public final class AppLaunchAction implements Function0 {
    // 0 and 1 open the app, 2 hands its package to a callback
    public final int variant;
    public final AppEntry entry;
    /**
     * Holds a MainActivity for variants 0 and 1 and a Function1 for variant 2. invoke() casts it to match
     * the variant, so a mismatched pairing throws ClassCastException.
     */
    public final Object target;

    /**
     * The variant is taken unchanged, but the default branch casts target to Function1, so this
     * constructor needs 0 or 1 together with an activity.
     */
    public AppLaunchAction(AppEntry entry, MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.entry = entry;
        this.target = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        AppEntry appEntry = this.entry;
        switch (this.variant) {
            case 0: {
                String packageName = appEntry.packageName;
                boolean own = packageName.equals("app.valrivio");
                MainActivity activity = (MainActivity) target;
                if (own) {
                    PlayerLauncher.openPlayer(activity);
                } else {
                    if (!LauncherUtils.launchPackage(activity, packageName)) {
                        Toast.makeText(activity, "App non disponibile", Toast.LENGTH_SHORT).show();
                    }
                }
                return unit;
            }
            case 1: {
                String packageName = appEntry.packageName;
                boolean own = packageName.equals("app.valrivio");
                MainActivity activity = (MainActivity) target;
                if (own) {
                    PlayerLauncher.openPlayer(activity);
                } else {
                    if (!LauncherUtils.launchPackage(activity, packageName)) {
                        Toast.makeText(activity, "App non disponibile", Toast.LENGTH_SHORT).show();
                    }
                }
                return unit;
            }
            default: {
                String packageName = appEntry.packageName;
                ((Function1) target).invoke(packageName);
                return unit;
            }
        }
    }

    public AppLaunchAction(Function1 function1, AppEntry appEntry) {
        this.variant = 2;
        this.target = function1;
        this.entry = appEntry;
    }
}
