/*
 * Immutable visuals for one skin: a required palette, a decoration, five optional bitmaps and an
 * optional action ink colour. The one-argument constructor supplies a default decoration and
 * leaves every bitmap and actionInk null. equals and hashCode walk the fields in the same order,
 * so appearances that compare equal hash alike.
 */
package app.skin;

import android.graphics.Bitmap;

import app.update.KeyboardPalette;

import m2.u_2;

/** 一套皮肤的视觉数据——调色板 + 装饰 + 五处可选位图。 */
public final class SkinAppearance {
	public final KeyboardPalette palette;
	public final SkinDecoration decoration;
	public final Bitmap background;
	public final Bitmap key;
	public final Bitmap space;
	public final Bitmap action;
	public final Bitmap toolbar;
	public final Integer actionInk;

	/**
	 * Default decoration: radius 9 dp, no stroke (width 0, colour 0), elevation 1 dp, strokeColors
	 * u_2.d and no glow.
	 */
	public SkinAppearance(KeyboardPalette palette){this(palette, new SkinDecoration(9, 0, 0, 1, u_2.d, 0), null, null, null, null, null, null);}
	public SkinAppearance(KeyboardPalette palette, SkinDecoration decoration, Bitmap background, Bitmap key, Bitmap space, Bitmap action, Bitmap toolbar, Integer actionInk){
		A2.m_2.e(palette, "palette");
		this.palette=palette;this.decoration=decoration;this.background=background;this.key=key;this.space=space;this.action=action;this.toolbar=toolbar;this.actionInk=actionInk;
	}

	@Override
	public final boolean equals(Object other_noname) {
		if (this == other_noname) {
			return true;
		}
		if (!(other_noname instanceof SkinAppearance)) {
			return false;
		}
		SkinAppearance oo = (SkinAppearance) other_noname;
		KeyboardPalette thatpalette = oo.palette;
		// Each field is checked in turn, and the first mismatch returns false at once.
		if(!A2.m_2.a(palette, thatpalette)) return false;
		boolean cond = A2.m_2.a(decoration, oo.decoration);
		if(!cond) return false;
		cond = A2.m_2.a(background, oo.background);
		if(!cond) return false;
		cond = A2.m_2.a(this.key, oo.key);
		if(!cond) return false;
		cond = A2.m_2.a(this.space, oo.space);
		if(!cond) return false;
		cond = A2.m_2.a(this.action, oo.action);
		if(!cond) return false;
		cond = A2.m_2.a(this.toolbar, oo.toolbar);
		if(!cond) return false;
		cond = A2.m_2.a(this.actionInk, oo.actionInk);
		return cond;
	}

	@Override
	public final int hashCode() {
		// palette and decoration are dereferenced directly, so hashing needs both to be non-null;
		// the five bitmaps and actionInk may be null, and then they contribute 0 before the next
		// ×31.
		int result = ((palette.hashCode()) * 31 + decoration.hashCode()) * 31;
		if(background != null) {
			result = result + background.hashCode(); 
		}
		// Multiplying after every field keeps positions distinct, so the same bitmap used as
		// background or as key shifts the result by different powers of 31.
		result *= 31;
		if(key!=null) {
			result = result + key.hashCode();
		}
		result *= 31;
		if(space!=null) {
			result = result + space.hashCode();
		}
		result *= 31;
		if(action!=null) {
			result = result + action.hashCode();
		}
		result *= 31;
		if(toolbar!=null) {
			result = result + toolbar.hashCode();
		}
		result *= 31;
		if(actionInk!=null) {
			result = result + actionInk.hashCode();
		}
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder strb = new StringBuilder("SkinAppearance(palette=");
		strb.append(palette).append(", decoration=").append(decoration).append(", background=").append(background)
				.append(", key=").append(key).append(", space=").append(space).append(", action=").append(action)
				.append(", toolbar=").append(toolbar).append(", actionInk=").append(actionInk).append(')');
		return  strb.toString();
	}

}
