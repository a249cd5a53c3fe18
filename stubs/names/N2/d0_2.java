package N2;

import kotlinx.coroutines.flow.MutableStateFlow;
import stubs.Bind;

/** Stands for kotlinx.coroutines.flow.MutableStateFlow (a StateFlowImpl). */
@Bind("kotlinx.coroutines.flow.MutableStateFlow")
public interface d0_2 extends MutableStateFlow {
    /** setValue(Object) */
    @Bind("setValue")
    void i(Object value);

    /** StateFlowImpl.updateState(expect, update) (private): setValue when expect is null, else compareAndSet */
    default boolean j(Object expect, Object update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }
}
