/*
 * Unlike kotlin.Result.Failure, this stub has no exception field or Throwable constructor.
 */
package l2;

import stubs.Bind;

/** Stands for kotlin.Result.Failure. */
@Bind("kotlin.Result$Failure")
public final class j_2 implements java.io.Serializable {
    private j_2() {
    }
}
