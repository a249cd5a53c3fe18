/*
 * Three shared no-argument suppliers that differ only in kind: uuidSource, with kind 0, returns a
 * new random UUID string on every call, while nullSource and emptySource both return null.
 */
package functions;

import A2.n_2;

import java.util.UUID;

public final class IdSource extends n_2 implements z2.a_2 {
    public static final IdSource uuidSource = new IdSource(0, 0);
    public static final IdSource nullSource = new IdSource(0, 1);
    public static final IdSource emptySource = new IdSource(0, 2);
    public final int kind;

    public IdSource(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    // Kind 0 yields a fresh random id, the other kinds yield null.
    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }
}
