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

    public SaveMinAction(int i, HomePrefs homePrefs, MutableIntState h0_2) {
        this.minutes = i;
        this.prefs = homePrefs;
        this.state = h0_2;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.minutes;
        MutableIntState h0_2Var = this.state;
        h0_2Var.setIntValue(i);
        this.prefs.prefs.edit().putInt("saver_min", i).apply();
        return Unit.INSTANCE;
    }
}
