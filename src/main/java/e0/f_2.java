/*
 * Converter between two q colour spaces that precomputes one 9-entry matrix in its constructor and
 * applies it to each colour in a(). The constructor starts from source.i and destination.j. When
 * j_2.d finds the white points unequal, each side whose white point is not j_2.b is rebuilt from
 * j_2.c of a_2.b.a, that white point and a fixed triple. a() applies source.p to each channel,
 * multiplies by g, applies destination.m and repacks with alpha unchanged.
 */
package e0;

import d0.F_2;

public final class f_2 extends g_2 {

    public final q e;

    public final q f;

    public final float[] g;

    public f_2(q source, q destination) {
        super(source, destination, destination, null);

        this.e = source;
        this.f = destination;

        float[] srcMatrix = source.i;

        s_2 destWhitePoint = destination.d;
        s_2 srcWhitePoint = source.d;
        boolean connected = j_2.d(srcWhitePoint, destWhitePoint);
        float[] dstMatrix = destination.j;
        if (!connected) {
            float[] srcWhitePointF = srcWhitePoint.a();
            float[] destWhitePointF = destWhitePoint.a();
            if (!j_2.d(srcWhitePoint, j_2.b)) {
                srcMatrix = j_2.g(j_2.c(a_2.b.a, srcWhitePointF, new float[]{0.964212f, 1.0f, 0.825188f}), source.i);
            }
            if (!j_2.d(destWhitePoint, j_2.b)) {
                dstMatrix = j_2.f(j_2.g(j_2.c(a_2.b.a, destWhitePointF, new float[]{0.964212f, 1.0f, 0.825188f}), destination.i));
            }
        }
        // Folding both sides into g means a() applies a single matrix for each colour.
        srcMatrix = j_2.g(dstMatrix, srcMatrix);
        this.g = srcMatrix;
    }

    @Override
    public final long a(long v) {
        float r = d0.q.h(v);
        float g = d0.q.g(v);
        float b = d0.q.e(v);
        float a = d0.q.d(v);
        q sourceSpace = this.e;
        m_2 sourceEotf = sourceSpace.p;
        float red = (float) sourceEotf.d(r);
        float green = (float) sourceEotf.d(g);
        float blue = (float) sourceEotf.d(b);
        float[] m = this.g;
        // g is read column by column: output row 0 uses entries 0, 3 and 6.
        float x = m[0] * red + m[3] * green + m[6] * blue;
        float y = m[1] * red + m[4] * green + m[7] * blue;
        float z = m[2] * red + m[5] * green + m[8] * blue;
        q destinationSpace = this.f;
        m_2 destOetf = destinationSpace.m;
        return F_2.b(
                (float) destOetf.d(x),
                (float) destOetf.d(y),
                (float) destOetf.d(z),
                a,
                destinationSpace
        );
    }
}
