/*
 * Click action that applies a chosen minute value: it sets the MutableIntState state first, then stores the
 * value under saver_min with apply, which writes to disk asynchronously.
 */
package app.jobs.tasks;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class SaveMinAction implements Function0 {
    public final int minutes;
    public final HomePrefs prefs;
    public final MutableIntState state;

    public SaveMinAction(int minutes, HomePrefs homePrefs, MutableIntState state) {
        this.minutes = minutes;
        this.prefs = homePrefs;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        int minutes = this.minutes;
        this.state.setIntValue(minutes);
        this.prefs.prefs.edit().putInt("saver_min", minutes).apply();
        return Unit.INSTANCE;
    }
}
