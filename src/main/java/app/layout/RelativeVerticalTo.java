/*
 * Immutable vertical offset dy that passes the constant 3 to B_2; equality, hashing and toString
 * depend on dy alone.
 */
package app.layout;

import app.layout.B_2;

public final class RelativeVerticalTo extends B_2{
	public final float dy;
	public RelativeVerticalTo(float f) {
		super(3);
		this.dy = f;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RelativeVerticalTo)) {
			return false;
		}
		// Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
		// Float.hashCode below.
		return Float.compare(dy, ((RelativeVerticalTo) obj).dy) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(dy);
	}

	public final String toString() {
		return A2.k_2.n(new StringBuilder("RelativeVerticalTo(dy="), dy, ')');
	}
}
