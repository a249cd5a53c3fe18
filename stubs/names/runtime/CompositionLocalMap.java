package runtime;

import stubs.Bind;

/** Stands for androidx.compose.runtime.CompositionLocalMap. */
@Bind("androidx.compose.runtime.CompositionLocalMap")
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
