/*
 * Adapts a single-argument callback to a state write, choosing the branch by the kind fixed at
 * construction and always returning Unit.INSTANCE. Kinds 0 to 3 store a HomeTab, 4 a PlayerStatus and 5
 * a String passed through StringsKt.take with 60. Any other kind, such as 6 from focusBorder, turns a
 * focus value into a Boolean.
 */
package app.jobs.tasks;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    /**
     * kind is never reassigned, so one instance always takes the same branch.
     */
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        // Kinds 0, 1, 2 and 3 behave identically: each casts to HomeTab, checks it with Intrinsics.checkNotNullParameter
        // and stores it.
        int kind = this.kind;
        if (kind == 0) {
            HomeTab homeTab = (HomeTab) value;
            Intrinsics.checkNotNullParameter(homeTab, "it");
            this.state.setValue(homeTab);
            return Unit.INSTANCE;
        } else if (kind != 1) {
            if (kind != 2) {
                if (kind == 3) {
                    HomeTab homeTab = (HomeTab) value;
                    Intrinsics.checkNotNullParameter(homeTab, "it");
                    this.state.setValue(homeTab);
                    return Unit.INSTANCE;
                } else if (kind == 4) {
                    PlayerStatus playerStatus = (PlayerStatus) value;
                    Intrinsics.checkNotNullParameter(playerStatus, "s");
                    this.state.setValue(playerStatus);
                    return Unit.INSTANCE;
                } else if (kind != 5) {
                    // hasFocus stays true whenever focusState.isFocused() is true, or its ordinal is 0, 1
                    // or 2. For example, isFocused() false with ordinal 3 stores false, and ordinal 4 or
                    // above throws NoWhenBranchMatchedException before anything is stored.
                    FocusState focusState = (FocusState) value;
                    Intrinsics.checkNotNullParameter(focusState, "it");
                    MutableState target = this.state;
                    boolean hasFocus = true;
                    if (!focusState.isFocused()) {
                        int ordinal = ((FocusStateImpl) focusState).ordinal();
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            hasFocus = false;
                        }
                    }
                    target.setValue(Boolean.valueOf(hasFocus));
                    return Unit.INSTANCE;
                } else {
                    String text = (String) value;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // The stored value is StringsKt.take(text, 60), not text itself.
                    String truncated = StringsKt.take(text, 60);
                    this.state.setValue(truncated);
                    return Unit.INSTANCE;
                }
            } else {
                HomeTab homeTab = (HomeTab) value;
                Intrinsics.checkNotNullParameter(homeTab, "it");
                this.state.setValue(homeTab);
                return Unit.INSTANCE;
            }
        } else {
            HomeTab homeTab = (HomeTab) value;
            Intrinsics.checkNotNullParameter(homeTab, "it");
            this.state.setValue(homeTab);
            return Unit.INSTANCE;
        }
    }
}
