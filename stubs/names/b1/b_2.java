package b1;

import org.xmlpull.v1.XmlPullParser;

import stubs.Bind;

/** Stands for androidx.core.content.res.TypedArrayUtils. */
@Bind("androidx.core.content.res.TypedArrayUtils")
public final class b_2 {
    private b_2() {
    }

    /** hasAttribute(XmlPullParser, String) */
    @Bind("hasAttribute")
    public static native boolean a(XmlPullParser parser, String attrName);
}
