package B0;

import stubs.Bind;

/** Stands for kotlin.NoWhenBranchMatchedException. */
@Bind("kotlin.NoWhenBranchMatchedException")
public class e_2 extends RuntimeException {
    /** NoWhenBranchMatchedException() */
    public e_2() {
    }
}
