/*
 * Click action that applies a chosen minute value: it sets the G.h0_2 state first, then stores the
 * value under saver_min with apply, which writes to disk asynchronously.
 */
package app.jobs.tasks;

public final class SaveMinAction implements y1.a {
    public final int minutes;
    public final HomePrefs prefs;
    public final G.h0_2 state;

    public SaveMinAction(int i, HomePrefs homePrefs, G.h0_2 h0_2) {
        this.minutes = i;
        this.prefs = homePrefs;
        this.state = h0_2;
    }

    @Override // y1.a
    public final Object a() {
        int i = this.minutes;
        G.h0_2 h0_2Var = this.state;
        h0_2Var.h(i);
        this.prefs.prefs.edit().putInt("saver_min", i).apply();
        return o1.l_2.a;
    }
}
