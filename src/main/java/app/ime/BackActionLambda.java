/*
 * Zero-argument action on a dispatcher holder. Kind 1 calls the holder's onBackCancelled; kind 0
 * and every other kind call onBackPressed. Each returns Unit.INSTANCE.
 */
package app.ime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackActionLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final OnBackPressedDispatcher dispatcher;

    public BackActionLambda(OnBackPressedDispatcher dispatcher, int kind) {
        super(0);
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {

            case 0: {
                this.dispatcher.onBackPressed();
                return Unit.INSTANCE;
            }
            case 1: {
                this.dispatcher.onBackCancelled();
                return Unit.INSTANCE;
            }
            default: {
                this.dispatcher.onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
