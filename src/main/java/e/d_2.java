/*
 * N1.w_2 subtype holding a b.k_2, a String and an n0.c_2, fixed at construction.
 */
package e;

import N1.w_2;

import b.k_2;

public final class d_2 extends w_2 {

    public final k_2 a;

    public final String b;

    public final n0.c_2 c;

    public d_2(k_2 a, String b, n0.c_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
