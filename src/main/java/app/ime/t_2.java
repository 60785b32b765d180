/*
 * Zero-argument action on a dispatcher holder. Kind 1 calls the holder's b; kind 0 and every other
 * kind call c. Each returns o1.l_2.a.
 */
package app.ime;

public final class t_2 extends z1.i_2 implements y1.a {
    public final int e;
    public final z_2 f;

    public t_2(z_2 owner, int kind) {
        super(0);
        this.e = kind;
        this.f = owner;
    }

    @Override
    public final Object a() {
        switch (this.e) {

            case 0: {
                this.f.c();
                return o1.l_2.a;
            }
            case 1: {
                this.f.b();
                return o1.l_2.a;
            }
            default: {
                this.f.c();
                return o1.l_2.a;
            }
        }
    }
}
