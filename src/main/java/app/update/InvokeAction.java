/*
 * Runs the wrapped action once and returns l2.o_2.a, whatever kind holds, since both switch
 * branches do the same thing.
 */
package app.update;

public final class InvokeAction implements z2.a_2 {
    public final int kind;
    public final z2.a_2 action;

    public InvokeAction(int kind, z2.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.action.a();
                return l2.o_2.a;
            default:
                this.action.a();
                return l2.o_2.a;
        }
    }
}
