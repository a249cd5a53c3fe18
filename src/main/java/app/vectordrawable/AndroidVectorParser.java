/*
 * Wraps an XmlResourceParser to read vector drawable attributes from a TypedArray while
 * accumulating the array's changing-configuration bits into config. Each read checks through
 * b1.b_2.a whether the parser has the named attribute and falls back to a default when it does
 * not. The configurations are ORed in whether or not the attribute was found. Equality and hashing
 * use only the parser and config.
 */
package app.vectordrawable;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

public final class AndroidVectorParser {

    public final XmlResourceParser xmlParser;
    /**
     * Bitmask of configurations that may change the values read; it grows with each get call and
     * is never cleared here.
     */
    public int config;
    public final A1.c_2 scratch;

    public AndroidVectorParser(XmlResourceParser parser) {
        this.xmlParser = parser;
        this.config = 0;
        A1.c_2 newScratch = new A1.c_2();
        newScratch.d = new float[64];
        this.scratch = newScratch;
    }

    public final P.m_2 getComplexColor(TypedArray typedArray, Resources.Theme theme, String attributeName, int resId) {
        P.m_2 complexColorCompat = null;
        if (b1.b_2.a(this.xmlParser, attributeName)) {
            TypedValue value = new TypedValue();
            typedArray.getValue(resId, value);
            // Outside the color range, the value is treated as a resource reference and resolved
            // with the theme through P.m_2.d.
            if (value.type < 28 || value.type > 31) {
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(resId, 0);
                P.m_2 complexColor = null;
                try {
                    complexColor = P.m_2.d(resources, resourceId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
                complexColorCompat = complexColor;
            } else {
                // Color types (28..31) carry the color value directly.
                complexColorCompat = new P.m_2(null, value.data);
            }
            if (complexColorCompat != null) {
                addChangingConfigurations(typedArray.getChangingConfigurations());
                return complexColorCompat;
            }
        }
        // An absent attribute and a failed resolution both yield a P.m_2 built with color 0.
        P.m_2 complexColor = new P.m_2(null, 0);
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return complexColor;
    }

    public final float getFloatValue(TypedArray typedArray, String attributeName, int resId, float value) {
        float complexColorCompat;
        if (b1.b_2.a(this.xmlParser, attributeName)) {
            // The caller's value also serves as the TypedArray default if the entry is unset.
            complexColorCompat = typedArray.getFloat(resId, value);
        } else {
            complexColorCompat = value;
        }
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return complexColorCompat;
    }

    public final void addChangingConfigurations(int i) {
        // Bits are only ever added, never removed.
        this.config = i | this.config;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) obj;
        return Intrinsics.areEqual(this.xmlParser, androidVectorParser.xmlParser) && this.config == androidVectorParser.config;
    }

    public final int hashCode() {
        // Because config changes as values are read, the hash of one instance changes after
        // further get calls.
        return Integer.hashCode(this.config) + (this.xmlParser.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidVectorParser(xmlParser=");
        XmlResourceParser xmlResourceParser = this.xmlParser;
        int i = this.config;
        sb.append(xmlResourceParser);
        sb.append(", config=");
        sb.append(i);
        sb.append(')');
        return sb.toString();
    }
}
