package l2;

import stubs.Bind;

/** Stands for kotlin.Triple. */
@Bind("kotlin.Triple")
public final class m_2 implements java.io.Serializable {
    /** Triple(Object, Object, Object) */
    public m_2(Object first, Object second, Object third) {
    }

    /** getFirst() */
    @Bind("getFirst")
    public Object d;

    /** getSecond() */
    @Bind("getSecond")
    public Object e;

    /** getThird() */
    @Bind("getThird")
    public Object f;
}
