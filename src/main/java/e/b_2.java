/*
 * Immutable pair of an N1.r_2 and an n0.c_2, fixed at construction.
 */
package e;

import N1.r_2;

public final class b_2 {

    public final r_2 a;

    public final n0.c_2 b;

    public b_2(r_2 a, n0.c_2 b) {
        this.a = a;
        this.b = b;
    }
}
