package P;

import java.lang.reflect.Method;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import stubs.Bind;

/** Stands for androidx.core.content.res.ComplexColorCompat (used only by a copy of a Compose vector parser). */
@Bind("androidx.core.content.res.ComplexColorCompat")
public final class m_2 {
    /** ComplexColorCompat.from(int color) (package-private), which R8 inlined into the private constructor */
    @Bind("of")
    public m_2(ColorStateList colorStateList, int color) {
    }

    /** serves new m_2(null, color) */
    public static m_2 of(ColorStateList colorStateList, int color) {
        try {
            Method from = m_2.class.getDeclaredMethod("from", int.class);
            from.setAccessible(true);
            return (m_2) from.invoke(null, color);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** inflate(Resources, int resId, Theme) */
    @Bind("inflate")
    public static native m_2 d(Resources resources, int resId, Resources.Theme theme);
}
