package A2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import kotlin.jvm.functions.Function2;

import stubs.Bind;

/**
 * R8 outlines (no library class): steps of data-class hashCode/toString, string concatenations, and steps of
 * compiled Compose code (Updater.set of the compound key hash, end of one remember group and start of the next, end
 * of DrawScope.withTransform). Composers and draw contexts come in under several names, so those members take Object.
 */
public final class k_2 {
    /** (acc + s.hashCode()) * mul */
    public static int d(int acc, int mul, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * mul;
    }

    /** (acc + Long.hashCode(v)) * mul */
    public static int f(long v, int acc, int mul) {
        return (acc + Long.hashCode(v)) * mul;
    }

    /** (acc + v) * mul */
    public static int c(int v, int acc, int mul) {
        return (acc + v) * mul;
    }

    /** (acc + Boolean.hashCode(z)) * mul */
    public static int e(int acc, int mul, boolean z) {
        return (acc + Boolean.hashCode(z)) * mul;
    }

    /** sb.append(a).append(b).toString() */
    public static String p(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** sb.append(v).append(c).toString() */
    public static String n(StringBuilder sb, float v, char c) {
        return sb.append(v).append(c).toString();
    }

    /** a + b */
    public static String l(String a, String b) {
        return a + b;
    }

    /** a + b + c */
    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix + v + suffix */
    public static String j(int v, String prefix, String suffix) {
        return prefix + v + suffix;
    }

    /** s + v */
    public static String k(String s, int v) {
        return s + v;
    }

    /** Updater.set(compositeKeyHash) body: updateRememberedValue(hash); apply(hash2, setter) */
    public static void s(int hash, Object composer, int hash2, Object setter) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(Integer.valueOf(hash));
        c.apply(Integer.valueOf(hash2), (Function2) setter);
    }

    /** end(isNode) (endNode() / endReplaceGroup()); startReplaceGroup(key); return rememberedValue() */
    public static Object h(int key, Object composer, boolean isNode) {
        Composer c = (Composer) composer;
        if (isNode) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }

    /** end of DrawScope.withTransform: drawContext.getCanvas().restore(); drawContext.setSize-uvyYCjk(previousSize) */
    public static void u(Object drawContext, long previousSize) {
        ((DrawContext) drawContext).getCanvas().restore();
        ((DrawContextSize) drawContext).setSize(previousSize);
    }
}

/** Stands for androidx.compose.ui.graphics.drawscope.DrawContext, for its mangled size setter. */
@Bind("androidx.compose.ui.graphics.drawscope.DrawContext")
interface DrawContextSize {
    /** setSize-uvyYCjk(Size) */
    @Bind("setSize-uvyYCjk")
    void setSize(long size);
}
