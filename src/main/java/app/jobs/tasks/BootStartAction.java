/*
 * Click action for starting at boot. It stores boot_start as true before anything else, then opens
 * the overlay permission screen if that permission is missing and shows a confirmation toast
 * otherwise. refreshCounter is incremented on both paths, so observers see a change even when the
 * permission screen fails to open.
 */
package app.jobs.tasks;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

import android.provider.Settings;
import android.widget.Toast;

import app.valrivio.home.MainActivity;

public final class BootStartAction implements Function0 {
    public final HomePrefs prefs;
    public final boolean overlayGranted;
    public final MainActivity activity;
    public final MutableIntState refreshCounter;

    public BootStartAction(HomePrefs homePrefs, boolean overlayGranted, MainActivity mainActivity, MutableIntState refreshCounter) {
        this.prefs = homePrefs;
        this.overlayGranted = overlayGranted;
        this.activity = mainActivity;
        this.refreshCounter = refreshCounter;
    }

    @Override // Function0
    public final Object invoke() {
        this.prefs.prefs.edit().putBoolean("boot_start", true).apply();
        if (!this.overlayGranted) {
            this.activity.launchOrToast(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, true, "Questo box non permette l'avvio automatico");
        } else {
            Toast.makeText(this.activity, "VK Home si apre all'accensione", Toast.LENGTH_SHORT).show();
        }
        this.refreshCounter.setIntValue(this.refreshCounter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
