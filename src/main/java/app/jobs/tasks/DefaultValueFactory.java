/*
 * Default value of a composition local, chosen by kind: kind 1 is the focusedState default, false.
 */
package app.jobs.tasks;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return Boolean.FALSE;
        }
    }
}
