/*
 * Creates a Typeface from a single font-family object by calling Typeface's hidden
 * createFromFamiliesWithDefault through reflection. c0 resolves that method for the given family
 * class and makes it callable, and a0 wraps its argument in a one-element array of a_3 before
 * invoking g.
 */
package app.font;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceFactory extends c1.g_2 {
    // Looks up the hidden Typeface.createFromFamiliesWithDefault(Family[], String, int, int).
    @Override
    public Method c0(Class cls) throws NoSuchMethodException {
        // The first parameter type is built as the array class of cls, since the method takes an
        // array of families rather than a single one.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    @Override
    public Typeface a0(Object obj) {
        try {
            Object families = Array.newInstance(a_3, 1);
            Array.set(families, 0, obj);
            // The null receiver makes this a static call, with "sans-serif" and two -1 values
            // filling the remaining parameters.
            return (Typeface) g.invoke(null, families, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures become an unchecked RuntimeException that keeps the cause.
            throw new RuntimeException(e);
        }

    }
}
