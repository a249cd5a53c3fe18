package N1;

import stubs.Bind;

/**
 * An R8 grab-bag (not bound as a whole): kotlin.comparisons.ComparisonsKt.compareValues and
 * androidx.compose.ui.unit.IntSizeKt.toSize here, and an unidentified base class that e.d_2 extends.
 */
public class w_2 {
    /** ComparisonsKt.compareValues(Comparable, Comparable) */
    @Bind(owner = "kotlin.comparisons.ComparisonsKt", value = "compareValues")
    public static native int i(Comparable a, Comparable b);

    /** IntSizeKt.toSize-ozmzZPI(IntSize), value classes as their long */
    @Bind(owner = "androidx.compose.ui.unit.IntSizeKt", value = "toSize-ozmzZPI")
    public static native long D(long size);
}
