package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.CompositionLocalMap. */
@Bind("androidx.compose.runtime.CompositionLocalMap")
public interface l0_2 {
}
