/*
 * Adapts a single-argument callback to a state write, choosing the branch by the kind fixed at
 * construction and always returning o1.l_2.a. Kinds 0 to 3 store a HomeTab, 4 a PlayerStatus and 5
 * a String passed through F1.c_2.v0 with 60. Any other kind, such as 6 from focusBorder, turns a
 * focus value into a Boolean.
 */
package app.jobs.tasks;

public final class StateSetter implements y1.c_2 {
    /**
     * kind is never reassigned, so one instance always takes the same branch.
     */
    public final int kind;
    public final G.d0_2 state;

    public StateSetter(G.d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // y1.c_2
    public final Object h(Object obj) {
        // Kinds 0, 1, 2 and 3 behave identically: each casts to HomeTab, checks it with z1.h_2.e
        // and stores it.
        int i = this.kind;
        if (i == 0) {
            HomeTab homeTab = (HomeTab) obj;
            z1.h_2.e(homeTab, "it");
            this.state.setValue(homeTab);
            return o1.l_2.a;
        } else if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    HomeTab homeTab2 = (HomeTab) obj;
                    z1.h_2.e(homeTab2, "it");
                    this.state.setValue(homeTab2);
                    return o1.l_2.a;
                } else if (i == 4) {
                    PlayerStatus playerStatus = (PlayerStatus) obj;
                    z1.h_2.e(playerStatus, "s");
                    this.state.setValue(playerStatus);
                    return o1.l_2.a;
                } else if (i != 5) {
                    // hasFocus stays true whenever focusState.a() is true, or its ordinal is 0, 1
                    // or 2. For example, a() false with ordinal 3 stores false, and ordinal 4 or
                    // above throws G1.q_2 before anything is stored.
                    X.s_2 focusState = (X.s_2) obj;
                    z1.h_2.e(focusState, "it");
                    G.d0_2 target = this.state;
                    boolean hasFocus = true;
                    if (!focusState.a()) {
                        int ordinal = focusState.ordinal();
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3) {
                                throw new G1.q_2();
                            }
                            hasFocus = false;
                        }
                    }
                    target.setValue(Boolean.valueOf(hasFocus));
                    return o1.l_2.a;
                } else {
                    String str = (String) obj;
                    z1.h_2.e(str, "it");
                    // The stored value is F1.c_2.v0(str, 60), not str itself.
                    String truncated = F1.c_2.v0(str, 60);
                    this.state.setValue(truncated);
                    return o1.l_2.a;
                }
            } else {
                HomeTab homeTab3 = (HomeTab) obj;
                z1.h_2.e(homeTab3, "it");
                this.state.setValue(homeTab3);
                return o1.l_2.a;
            }
        } else {
            HomeTab homeTab4 = (HomeTab) obj;
            z1.h_2.e(homeTab4, "it");
            this.state.setValue(homeTab4);
            return o1.l_2.a;
        }
    }
}
