/*
 * Writes accessibility semantics for a progress value into a semantics config: a flag set through
 * `D0.t_2.e`, a unit-valued property, and range info holding `fraction` over 0..1.
 */
package app.update;

public final class ProgressSemantics implements z2.c_2 {
    public final float fraction;

    public ProgressSemantics(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final Object l(Object object) {
        D0.j_2 config = (D0.j_2) object;
        A2.m_2.e(config, "$this$semantics");
        D0.t_2.e(config, 0);
        config.f(D0.r_2.i, l2.o_2.a);

        Object defaultRange = D0.f_2.c;
        // Progress value within the range 0..1.
        D0.f_2 rangeInfo = new D0.f_2(this.fraction, new F2.a_2(0.0f, 1.0f));

        D0.u_2 rangeKey = D0.r_2.c;
        G2.e_2 property = D0.t_2.a[1];
        // The range info is stored under key `D0.r_2.c`.
        rangeKey.a(config, rangeInfo);

        return l2.o_2.a;
    }
}
