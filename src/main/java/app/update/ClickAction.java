/*
 * Click callback that passes message to host.l and returns l2.o_2.a; both branches of the kind
 * switch make this same call, so kind does not change the outcome.
 */
package app.update;

public final class ClickAction implements z2.a_2 {
    public final int kind;
    public final z2.c_2 host;
    public final String message;

    public ClickAction(z2.c_2 host, String message, int kind) {
        this.kind = kind;
        this.host = host;
        this.message = message;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                host.l(message);
                return l2.o_2.a;
            default:
                host.l(message);
                return l2.o_2.a;
        }
    }
}
