package lang;

import stubs.Bind;

/** Stands for kotlin.Result.Failure. */
@Bind("kotlin.Result$Failure")
public final class Failure {
    private Failure() {
    }
}
