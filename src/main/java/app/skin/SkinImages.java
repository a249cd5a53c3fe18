/*
 * Checks one image of an unpacked skin pack and returns its File only if every test passes,
 * throwing IllegalArgumentException otherwise. The tests run in order: allow-list membership,
 * presence as a regular file, header dimensions between 1 and the cap, and a successful pixel
 * decode.
 */
package app.skin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Set;

/** 皮肤图片校验。 */
public abstract class SkinImages {

	public static final Set allowedImages;
	static {
		allowedImages = m2.l_2.J0(new String[]{ "art/background.png", "art/key.png", "art/space.png", "art/action.png", "art/toolbar.png"});
	}

	public static File validateImage(File packRoot, String id) {
		boolean isPath = allowedImages.contains(id);
		String m1s1 = "不支持的皮肤图片";
		String m1s2 = "皮肤图片缺失";
		String m1s3 = "皮肤图片尺寸不受支持";
		String m1s4 = "皮肤图片无法读取";
		if (isPath) {
			File file = new File(packRoot, id);
			if (!file.isFile()) {
				throw new IllegalArgumentException(m1s2);
			}
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			// Only the header is read; if it cannot be parsed, outWidth and outHeight stay below 1
			// and the size check fails.
			BitmapFactory.decodeFile(file.getPath(), opts);
			// 背景图边长上限 2048，其余图片 1024。
			int cap = A2.m_2.a(id, "art/background.png") ? 2048 : 1024;
			// For example, a 1500×800 key.png fails because 1500 > 1024, while the same image as
			// background.png passes.
			boolean cond = 1 <= opts.outWidth && opts.outWidth <= cap && 1 <= opts.outHeight
					&& opts.outHeight <= cap;
			if (cond) {
				// 缩放解码，验证图片可读。
				BitmapFactory.Options optsns = new BitmapFactory.Options();
				// Decoding at 1/8 scale proves the pixels are readable while keeping the bitmap
				// small, and the bitmap is recycled at once because only success matters.
				optsns.inSampleSize = 8;
				Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), optsns);
				if (bitmap == null) {
					throw new IllegalArgumentException(m1s4);
				} else {
					bitmap.recycle();
					return file;
				}
			} else {
				throw new IllegalArgumentException(m1s3);
			}
		} else {
			throw new IllegalArgumentException(m1s1);
		}
	}
	
}
