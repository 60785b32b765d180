/*
 * Click action for the Home key. On Fire OS it needs usage access. Without it, always_home is set
 * true and the usage access settings open with an ADB hint. With it, always_home is toggled and
 * the Fire home service is scheduled, and a toast reports the new state. On other devices it opens
 * accessibility settings and adds a hint when the service is off. Every path then increments
 * refreshCounter.
 */
package app.jobs.tasks;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

import android.provider.Settings;
import android.widget.Toast;

import app.valrivio.home.FireHomeService;
import app.valrivio.home.MainActivity;

public final class HomeKeySetupAction implements Function0 {
    public final boolean fireOs;
    public final MainActivity activity;
    public final HomePrefs prefs;
    public final boolean serviceEnabled;
    public final MutableIntState refreshCounter;

    public HomeKeySetupAction(boolean fireOs, MainActivity mainActivity, HomePrefs homePrefs, boolean serviceEnabled, MutableIntState refreshCounter) {
        this.fireOs = fireOs;
        this.activity = mainActivity;
        this.prefs = homePrefs;
        this.serviceEnabled = serviceEnabled;
        this.refreshCounter = refreshCounter;
    }

    @Override // Function0
    public final Object invoke() {
        if (this.fireOs) {
            if (!FireHomeUtils.hasFireHomePermission(this.activity)) {
                this.prefs.prefs.edit().putBoolean("always_home", true).apply();
                this.activity.launchOrToast(Settings.ACTION_USAGE_ACCESS_SETTINGS, false, "Fire OS: autorizza Usage Access tramite ADB");
                Toast.makeText(this.activity, "Con ADB: appops set app.valrivio.home GET_USAGE_STATS allow", Toast.LENGTH_SHORT).show();
            } else {
                // The new value is true unless the stored value was true and the service is
                // running. For example, stored true with the service stopped stays true, so the
                // click activates instead of disabling.
                this.prefs.prefs.edit().putBoolean("always_home", !this.prefs.prefs.getBoolean("always_home", true) || !FireHomeService.running).apply();
                FireHomeUtils.scheduleFireHomeService(this.activity, true);
                // Reads back the value just written; apply updates the in-memory preferences at
                // once, so the toast matches the new setting.
                if (this.prefs.prefs.getBoolean("always_home", true)) {
                    Toast.makeText(this.activity, "Tasto Home: attivazione Fire OS", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.activity, "Home Amazon ripristinata", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            this.activity.launchOrToast(Settings.ACTION_ACCESSIBILITY_SETTINGS, false, "Questo box non ha le impostazioni di accessibilità");
            if (!this.serviceEnabled) {
                Toast.makeText(this.activity, "Accessibilità → VK Home · tasto Home → attiva", Toast.LENGTH_SHORT).show();
            }
        }
        // Incremented after every branch, including the permission-missing ones, so observers see
        // a change after each click.
        this.refreshCounter.setIntValue(this.refreshCounter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
