package D0;

import stubs.Bind;

/** Stands for androidx.compose.ui.semantics.SemanticsPropertyKey. */
@Bind("androidx.compose.ui.semantics.SemanticsPropertyKey")
public final class u_2 {
}
