/*
 * Zero-argument supplier that returns K.b_2.s applied to the stored text. All three tag cases make
 * the same call, so tag never changes the result.
 */
package app.update;

public final class TextValueSupplier implements z2.a_2 {
    public final String text;
    public final int tag;

    public TextValueSupplier(final String str, final int i) {
        this.tag = i;
        this.text = str;
    }

    @Override
    public final Object a() {
        switch (this.tag) {
            case 0:
                return K.b_2.s(this.text);
            case 1:
                return K.b_2.s(this.text);
            default:
                return K.b_2.s(this.text);
        }
    }
}
