package composition;

import stubs.Bind;

/** Stands for androidx.compose.runtime.ScopeUpdateScope (what GroupComposer.endGroup() returns). */
@Bind("androidx.compose.runtime.ScopeUpdateScope")
public abstract class RestartScope {
    /** updateScope(Function2): a write registers the block that recomposes the group */
    @Bind("updateScope")
    public kotlin.jvm.functions.Function2 block;
}
