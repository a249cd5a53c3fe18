package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.CompositionLocalMap (extends it so that it is accepted where one is expected). */
@Bind("androidx.compose.runtime.CompositionLocalMap")
public interface l0_2 extends androidx.compose.runtime.CompositionLocalMap {
}
