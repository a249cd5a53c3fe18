package w;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.grid.LazyGridInterval. */
@Bind("androidx.compose.foundation.lazy.grid.LazyGridInterval")
public final class e_2 {
    /**
     * LazyGridInterval(Function1 key, Function2 span, Function1 type, Function4 item); the project hands in its own
     * lambda classes, so the parameters are declared as Object
     */
    @Bind(desc = "(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function1;"
            + "Lkotlin/jvm/functions/Function4;)V")
    public e_2(Object key, Object span, Object type, Object item) {
    }
}
