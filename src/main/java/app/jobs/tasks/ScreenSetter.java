/*
 * Adapts a no-argument callback to a write of a fixed HomeTab into state, choosing the tab by kind
 * and always returning o1.l_2.a: kinds 0 and 1 store PICKER, 3 stores GUARDIAN, and 2 or any other
 * kind stores HOME.
 */
package app.jobs.tasks;

public final class ScreenSetter implements y1.a {
    /**
     * kind is fixed at construction; any value outside 0 to 3 lands in the HOME branch.
     */
    public final int kind;
    public final G.d0_2 state;

    public ScreenSetter(G.d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // y1.a
    public final Object a() {
        int i = this.kind;
        if (i == 0) {
            HomeTab homeTab = HomeTab.PICKER;
            this.state.setValue(homeTab);
        } else if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    HomeTab homeTab2 = HomeTab.GUARDIAN;
                    this.state.setValue(homeTab2);
                    return o1.l_2.a;
                }
                HomeTab homeTab3 = HomeTab.HOME;
                this.state.setValue(homeTab3);
                return o1.l_2.a;
            }
            HomeTab homeTab4 = HomeTab.HOME;
            this.state.setValue(homeTab4);
        } else {
            HomeTab homeTab5 = HomeTab.PICKER;
            this.state.setValue(homeTab5);
        }
        return o1.l_2.a;
    }
}
