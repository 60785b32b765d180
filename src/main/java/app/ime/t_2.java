/*
 * Zero-argument action on a dispatcher holder. Kind 1 calls the holder's b; kind 0 and every other
 * kind call c. Each returns Unit.INSTANCE.
 */
package app.ime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class t_2 extends Lambda<Object> implements Function0<Object> {
    public final int e;
    public final z_2 f;

    public t_2(z_2 owner, int kind) {
        super(0);
        this.e = kind;
        this.f = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.e) {

            case 0: {
                this.f.c();
                return Unit.INSTANCE;
            }
            case 1: {
                this.f.b();
                return Unit.INSTANCE;
            }
            default: {
                this.f.c();
                return Unit.INSTANCE;
            }
        }
    }
}
