package runtime;

import stubs.Bind;

/** Stands for androidx.compose.runtime.CompositionLocalMap (the value of Composer.getCurrentCompositionLocalMap()). */
@Bind("androidx.compose.runtime.CompositionLocalMap")
public interface CompositionLocal extends androidx.compose.runtime.CompositionLocalMap {
}
