package z2;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function0. */
@Bind("kotlin.jvm.functions.Function0")
public interface a_2 {
    /** invoke() */
    @Bind("invoke")
    Object a();

    /** invoke() */
    @Bind("invoke")
    default Object current() {
        return a();
    }
}
