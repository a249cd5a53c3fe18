package D0;

import stubs.Bind;

/** Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver. */
@Bind("androidx.compose.ui.semantics.SemanticsPropertyReceiver")
public interface j_2 {
    /** set(SemanticsPropertyKey, Object) */
    @Bind("set")
    void f(u_2 key, Object value);
}
