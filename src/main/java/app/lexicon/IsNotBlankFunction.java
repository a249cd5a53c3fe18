/*
 * Function object that returns whether its argument is not matched by I2.f_2.t0, and INSTANCE is
 * the shared copy. l casts its argument to String, so a non-String argument throws
 * ClassCastException.
 */
package app.lexicon;

public final class IsNotBlankFunction extends A2.j_2 implements z2.c_2 {
    public static final IsNotBlankFunction INSTANCE = new IsNotBlankFunction(1, I2.f_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        A2.m_2.e(str, "p0");
        return Boolean.valueOf(!I2.f_2.t0(str));
    }

    public IsNotBlankFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
