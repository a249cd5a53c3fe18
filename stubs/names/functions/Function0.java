package functions;

import stubs.Bind;

/** Stands for kotlin.jvm.functions.Function0. */
@Bind("kotlin.jvm.functions.Function0")
public interface Function0 {
    /** invoke() */
    Object invoke();
}
