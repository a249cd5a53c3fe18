package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.MovableContent (a parameter type in an R8-merged copy of runtime code). */
@Bind("androidx.compose.runtime.MovableContent")
public final class Y_2 {
    private Y_2() {
    }
}
