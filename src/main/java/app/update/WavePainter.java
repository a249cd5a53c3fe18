/*
 * Draws one path on the canvas. The path starts at the left edge and runs through points given as
 * fractions of the canvas width and height, so it scales with any canvas size. size is passed to
 * d0.q.b with 0.5, and that result goes to drawScope.f with the path.
 */
package app.update;

public final class WavePainter
implements z2.c_2
{
	public final long size;
	
	public WavePainter(long j)
	{
		this.size = j;
	}
	
	@Override
	public final Object l(Object object) {
		f0.d_2 drawScope = (f0.d_2) object;
		A2.m_2.e(drawScope, "$this$Canvas");
		// The canvas size packs the width in the high and the height in the low 32 bits.
		d0.h_2 path = d0.j_2.a();
		// For a canvas of 200 by 100, the path starts at (0, 80).
		path.e(0.0f, Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 0.8f);
		// With 200 by 100 the points are (60, 100), (124, -30) and (170, 60). The second point
		// lies above the top edge because the height is negated.
		path.b((Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.3f), Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)), (Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.62f), (-Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 0.3f), (Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.85f), (Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 0.6f));
		// With 200 by 100 the points are (182, 100), (196, 30) and (200, 35), so the path ends on
		// the right edge.
		path.b((Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.91f), Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)), (Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.98f), (Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * 0.3f), Float.intBitsToFloat((int) (drawScope.d() >> 32)), 0.35f * Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)));
		// The drawing style is an f0.h_2 built with 1.2 as its first argument and 30 as its last.
		drawScope.f(path, d0.q.b(0.5f, this.size), new f0.h_2(1.2f, 0.0f, 0, 0, 30));
		return l2.o_2.a;
	}
}
