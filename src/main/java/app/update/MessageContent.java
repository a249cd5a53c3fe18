/*
 * Supplies a two-argument callback that either passes one string to w2_2.b or calls R() on its
 * first argument, and returns l2.o_2.a on every path. The variant field picks the string: variant
 * 1 parses text as a URI and places its host between two fixed fragments, and every other variant
 * uses text unchanged.
 */
package app.update;

import H.w2_2;

import android.net.Uri;

public final class MessageContent implements z2.e_2 {
    public final int variant;

    public final String text;

    public MessageContent(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                K.o_2 RC = (K.o_2) obj;
                int i = ((Number) obj2).intValue();
                // (i & 3) == 2 holds only when the two low bits are 1 then 0, so i = 6 passes and
                // i = 7 fails; R() runs only when B() is also true.
                if (2 == (i & 3) && RC.B()) {
                    RC.R();
                } else {
                    w2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, RC, 0, 0, 131070);
                }
                return l2.o_2.a;
            case 1:
                K.o_2 RC2 = (K.o_2) obj;
                int i2 = ((Number) obj2).intValue();
                if (2 == (i2 & 3) && RC2.B()) {
                    RC2.R();
                } else {
                    // Uri.getHost() returns null when text has no authority part, such as a bare
                    // path.
                    w2_2.b(A2.k_2.m("\u5c06\u6253\u5f00 ", Uri.parse(text).getHost(), "\u3002\u4e0b\u8f7d\u540e\u56de\u5230\u6a21\u578b\u7ba1\u7406\uff0c\u4ece\u672c\u5730\u5bfc\u5165\u6a21\u578b\u5305\u3002"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, RC2, 0, 0, 131070);
                }
                return l2.o_2.a;
            default:
                K.o_2 RC3 = (K.o_2) obj;
                int i3 = ((Number) obj2).intValue();
                if (2 == (i3 & 3) && RC3.B()) {
                    RC3.R();
                } else {
                    w2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, RC3, 0, 0, 131070);
                }
                return l2.o_2.a;
        }
    }
}
