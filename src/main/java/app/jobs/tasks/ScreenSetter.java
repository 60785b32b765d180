/*
 * Adapts a no-argument callback to a write of a fixed HomeTab into state, choosing the tab by kind
 * and always returning Unit.INSTANCE: kinds 0 and 1 store PICKER, 3 stores GUARDIAN, and 2 or any other
 * kind stores HOME.
 */
package app.jobs.tasks;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ScreenSetter implements Function0 {
    /**
     * kind is fixed at construction; any value outside 0 to 3 lands in the HOME branch.
     */
    public final int kind;
    public final MutableState state;

    public ScreenSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            HomeTab homeTab = HomeTab.PICKER;
            this.state.setValue(homeTab);
        } else if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    HomeTab homeTab2 = HomeTab.GUARDIAN;
                    this.state.setValue(homeTab2);
                    return Unit.INSTANCE;
                }
                HomeTab homeTab3 = HomeTab.HOME;
                this.state.setValue(homeTab3);
                return Unit.INSTANCE;
            }
            HomeTab homeTab4 = HomeTab.HOME;
            this.state.setValue(homeTab4);
        } else {
            HomeTab homeTab5 = HomeTab.PICKER;
            this.state.setValue(homeTab5);
        }
        return Unit.INSTANCE;
    }
}
