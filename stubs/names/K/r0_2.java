package K;

import stubs.Bind;

/**
 * Stands for androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup() returns: the minified
 * RecomposeScopeImpl, whose private field block is written as d; implements the real interface so that it is accepted
 * where one is expected).
 */
@Bind("androidx.compose.runtime.ScopeUpdateScope")
public abstract class r0_2 implements androidx.compose.runtime.ScopeUpdateScope {
    private r0_2() {
    }

    /** updateScope(Function2): a write of d becomes this call */
    @Bind("updateScope")
    public z2.e_2 d;
}
