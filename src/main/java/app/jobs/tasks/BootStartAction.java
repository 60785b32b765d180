/*
 * Click action for starting at boot. It stores boot_start as true before anything else, then opens
 * the overlay permission screen if that permission is missing and shows a confirmation toast
 * otherwise. refreshCounter is incremented on both paths, so observers see a change even when the
 * permission screen fails to open.
 */
package app.jobs.tasks;

import android.widget.Toast;

import app.valrivio.home.MainActivity;

public final class BootStartAction implements y1.a {
    public final HomePrefs prefs;
    public final boolean overlayGranted;
    public final MainActivity activity;
    public final G.h0_2 refreshCounter;

    public BootStartAction(HomePrefs homePrefs, boolean z, MainActivity mainActivity, G.h0_2 h0_2) {
        this.prefs = homePrefs;
        this.overlayGranted = z;
        this.activity = mainActivity;
        this.refreshCounter = h0_2;
    }

    @Override // y1.a
    public final Object a() {
        this.prefs.prefs.edit().putBoolean("boot_start", true).apply();
        if (!this.overlayGranted) {
            this.activity.launchOrToast("android.settings.action.MANAGE_OVERLAY_PERMISSION", true, "Questo box non permette l'avvio automatico");
        } else {
            Toast.makeText(this.activity, "VK Home si apre all'accensione", 0).show();
        }
        this.refreshCounter.h(this.refreshCounter.g() + 1);
        return o1.l_2.a;
    }
}
