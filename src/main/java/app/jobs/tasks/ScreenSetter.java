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
        int kind = this.kind;
        if (kind == 0) {
            this.state.setValue(HomeTab.PICKER);
        } else if (kind != 1) {
            if (kind != 2) {
                if (kind == 3) {
                    this.state.setValue(HomeTab.GUARDIAN);
                    return Unit.INSTANCE;
                }
                this.state.setValue(HomeTab.HOME);
                return Unit.INSTANCE;
            }
            this.state.setValue(HomeTab.HOME);
        } else {
            this.state.setValue(HomeTab.PICKER);
        }
        return Unit.INSTANCE;
    }
}
