package B;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function1 (FocusableNode's focus-change listener). */
@Bind("kotlin.jvm.functions.Function1")
public interface D0_2 {
    /** invoke(Object) */
    @Bind("invoke")
    Object l(Object p1);
}
