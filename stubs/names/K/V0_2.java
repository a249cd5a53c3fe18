package K;

import stubs.Bind;

/** Stands for androidx.compose.runtime.ProvidableCompositionLocal. */
@Bind("androidx.compose.runtime.ProvidableCompositionLocal")
public abstract class V0_2 {
    private V0_2() {
    }
}
