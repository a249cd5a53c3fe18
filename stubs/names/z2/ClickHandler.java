package z2;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function0. */
@Bind("kotlin.jvm.functions.Function0")
public interface ClickHandler {
    /** invoke() */
    @Bind("invoke")
    Object run();
}
