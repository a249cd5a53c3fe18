/*
 * Immutable styling parameters for a key: corner radius, stroke width and colour, elevation, a
 * list of stroke colours and a glow width, with value-based equals and hashCode. SkinFrameDrawable
 * takes the same six parameters, and there a strokeColors list of two or more entries turns the
 * stroke into a gradient.
 */
package app.skin;

import java.util.List;

/** 皮肤装饰：键的圆角（dp）、描边（dp·色）、投影、渐变描边（多色）与光效半径。 */
public final class SkinDecoration {
	public final int radiusDp;
	public final int strokeDp;
	public final int strokeColor;
	public final int elevationDp;
	public final List strokeColors;
	public final int glowDp;
	public SkinDecoration(int radiusDp, int strokeDp, int strokeColor, int elevationDp, List strokeColors, int glowDp){
		A2.m_2.e(strokeColors, "strokeColors");
		this.radiusDp = radiusDp;
		this.strokeDp = strokeDp;
		this.strokeColor = strokeColor;
		this.elevationDp = elevationDp;
		this.strokeColors = strokeColors;
		this.glowDp = glowDp;
	}

	@Override
	public final boolean equals(Object caller) {
		if (this == caller) {
			return true;
		}
		if (!(caller instanceof SkinDecoration)) {
			return false;
		}
		// The primitive fields are compared with == first, and the list comes only after them, so
		// cheap mismatches return before the list is examined.
		boolean  cond = this.radiusDp == ((SkinDecoration) caller).radiusDp;
		if(!cond) {
			return false;
		}
		cond = strokeDp == ((SkinDecoration) caller).strokeDp;
		if(!cond) {
			return false;
		}
		cond = this.strokeColor == ((SkinDecoration) caller).strokeColor;
		if(!cond) {
			return false;
		}
		cond = this.elevationDp == ((SkinDecoration) caller).elevationDp;
		if (cond){
			cond = A2.m_2.a(strokeColors, ((SkinDecoration) caller).strokeColors);
			if (cond) {
				cond = this.glowDp == ((SkinDecoration) caller).glowDp;
			}
		}
		return cond;
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode returns the int itself, so a radiusDp of 9 starts the hash at 279.
		// strokeColors enters through List.hashCode, which depends on element order, and glowDp is
		// added last without a further ×31.
		int result = Integer.hashCode(radiusDp) * 31;
		result = A2.k_2.c(strokeDp, result, 31);
		result = A2.k_2.c(strokeColor, result, 31);
		result = A2.k_2.c(elevationDp, result, 31);
		result = (strokeColors.hashCode() + result) * 31;
		result = Integer.hashCode(glowDp) + result;
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder strb = new StringBuilder("SkinDecoration(radiusDp=");
		strb.append(radiusDp).append(", strokeDp=").append(strokeDp)
			.append(", strokeColor=").append(strokeColor).append(", elevationDp=").append(elevationDp)
			.append(", strokeColors=").append(strokeColors).append(", glowDp=").append(glowDp)
			.append(')');
		return strb.toString();
		
	}

}
