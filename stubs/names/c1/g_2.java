package c1;

import java.lang.reflect.Method;

import android.graphics.Typeface;

import stubs.Bind;

/** Stands for androidx.core.graphics.TypefaceCompatApi26Impl. */
@Bind("androidx.core.graphics.TypefaceCompatApi26Impl")
public class g_2 {
    /** mFontFamily */
    @Bind("mFontFamily")
    protected Class a_3;

    /** mCreateFromFamiliesWithDefault */
    @Bind("mCreateFromFamiliesWithDefault")
    protected Method g;

    /** TypefaceCompatApi26Impl() */
    public g_2() {
    }

    /** obtainCreateFromFamiliesWithDefaultMethod(Class) */
    @Bind("obtainCreateFromFamiliesWithDefaultMethod")
    protected native Method c0(Class fontFamily) throws NoSuchMethodException;

    /** createFromFamiliesWithDefault(Object) */
    @Bind("createFromFamiliesWithDefault")
    protected native Typeface a0(Object family);
}
