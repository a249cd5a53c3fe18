package K;

import stubs.Bind;

/**
 * Stands for androidx.compose.runtime.ProvidableCompositionLocal (extends it so that it is accepted where a
 * CompositionLocal is expected).
 */
@Bind("androidx.compose.runtime.ProvidableCompositionLocal")
public abstract class V0_2 extends androidx.compose.runtime.ProvidableCompositionLocal<Object> {
    private V0_2() {
        super(null);
    }
}
