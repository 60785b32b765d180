/*
 * Holds the arguments of one of two composable calls so that Compose can run the call again when
 * its scope restarts. Kind 0 draws HomeScreens.StatusBar and any other kind draws
 * HomeUiKt.SearchScreen, with the three object slots cast to that screen's parameter types.
 */
package app.jobs.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.valrivio.home.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.HomeScreens;
import ui.HomeUiKt;

import java.util.List;

public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the target screen. Only 0 is tested, so every other value falls through to
     * SearchScreen.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    public ComposeScreenLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0: {
                // The incoming changed value is unboxed and dropped. The stored flags, with bit 1
                // set and run through updateChangedFlags, become the mask that is passed on
                // instead.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeScreens.StatusBar((PlayerStatus) this.first, (ConnectionState) this.second, (Function0) this.third, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeUiKt.SearchScreen((MainActivity) this.first, (RemoteHomeClient) this.second, (List) this.third, currentComposer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
