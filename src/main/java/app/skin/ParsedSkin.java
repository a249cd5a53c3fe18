/*
 * Bundles what a parsed skin pack yields: its InstalledSkin metadata, palette, decoration, image
 * map, part list and optional action ink. equals and hashCode cover all six fields in the same
 * order, and only actionInk is treated as possibly null.
 */
package app.skin;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.update.KeyboardPalette;

/** 校验通过后的解析结果（Parsed）。 */
public final class ParsedSkin {
	public final InstalledSkin info;
	public final KeyboardPalette palette;
	public final SkinDecoration decoration;
	public final LinkedHashMap images;
	public final ArrayList parts;
	public final Integer actionInk;

	public ParsedSkin(InstalledSkin info, KeyboardPalette palette, SkinDecoration decoration, LinkedHashMap images, ArrayList parts, Integer actionInk){
		this.info = info;this.palette = palette;this.decoration = decoration;this.images = images;this.parts = parts;this.actionInk = actionInk;
	}

	public boolean equals(Object other) {
		if(this==other) return true;
		boolean cond = other instanceof ParsedSkin;
		if(cond) {
			ParsedSkin other2 = (ParsedSkin)other;
			InstalledSkin info = other2.info;
			cond = this.info.equals(info);
			if(cond) {
				cond = palette.equals(other2.palette);
				if(cond) {
					cond = decoration.equals(other2.decoration);
					if(cond) {
						// images is a LinkedHashMap, whose equals ignores insertion order, while
						// parts is an ArrayList, which is compared element by element in order.
						cond = images.equals(other2.images);
						if(cond) {
							cond = parts.equals(other2.parts);
							if(cond) {
								cond = A2.m_2.a(this.actionInk, other2.actionInk);
							}
						}
					}
				}
			}
		}else {
			cond = false;
		}
		return cond;
	}

	public int hashCode() {
		// Standard 31-multiplier fold:
		// ((((info·31+palette)·31+decoration)·31+images)·31+parts)·31+actionInk, where a null
		// actionInk contributes 0.
		int result = this.info.hashCode()*31;
		result = (palette.hashCode() + result) * 31;
		result = (decoration.hashCode() + result) * 31;
		result = (images.hashCode() + result) * 31;
		result = (parts.hashCode() + result) * 31;
		Integer hello = this.actionInk;
		int arg = (hello == null)?0:hello.hashCode();
		result = result + arg;
		return result;
	}

	public String toString()
	{StringBuilder strb = new StringBuilder("Parsed(info=");
		strb.append(info).append(", palette=").append(palette).append(", decoration=").append(decoration)
			.append(", images=").append(images).append(", parts=").append(parts).append(", actionInk=")
			.append(actionInk).append(')');
		return strb.toString();
	}
}
