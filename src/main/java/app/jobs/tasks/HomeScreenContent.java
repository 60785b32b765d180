/*
 * Composable wrapper that calls j0.c_2.j with the stored activity, prefs and guide result and the
 * composer it receives. Before the call, changedFlags is ORed with 1 and passed through G.d_2.R.
 */
package app.jobs.tasks;

import app.valrivio.home.MainActivity;

public final class HomeScreenContent implements y1.e_2 {
    public final int variant;
    public final MainActivity activity;
    public final HomePrefs prefs;
    public final GuideResult guideResult;
    public final int changedFlags;

    public HomeScreenContent(MainActivity mainActivity, HomePrefs homePrefs, GuideResult guideResult, int i, int i2) {
        this.variant = i2;
        this.activity = mainActivity;
        this.prefs = homePrefs;
        this.guideResult = guideResult;
        this.changedFlags = i;
    }

    @Override // y1.e_2
    public final Object f(Object obj, Object obj2) {
        int changed;
        G.p pVar = (G.p) obj;
        ((Integer) obj2).intValue();
        // Both branches are identical, so the variant value does not change what happens.
        switch (this.variant) {
            case 0:
                changed = G.d_2.R(this.changedFlags | 1);
                j0.c_2.j(this.activity, this.prefs, this.guideResult, pVar, changed);
                return o1.l_2.a;
            default:
                changed = G.d_2.R(this.changedFlags | 1);
                j0.c_2.j(this.activity, this.prefs, this.guideResult, pVar, changed);
                return o1.l_2.a;
        }
    }
}
