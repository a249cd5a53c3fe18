package N1;

import stubs.Bind;

/**
 * An R8 grab-bag (not bound as a whole): kotlin.comparisons.ComparisonsKt.compareValues here, and an unidentified
 * base class that e.d_2 extends; its Jetpack Compose members belong to another issue.
 */
public class w_2 {
    /** ComparisonsKt.compareValues(Comparable, Comparable) */
    @Bind(owner = "kotlin.comparisons.ComparisonsKt", value = "compareValues")
    public static native int i(Comparable a, Comparable b);
}
