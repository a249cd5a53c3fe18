package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.DisposableEffectScope (the receiver of a DisposableEffect block). */
@Bind("androidx.compose.runtime.DisposableEffectScope")
public final class DisposableEffectScope {
    private DisposableEffectScope() {
    }
}
