package v;

import stubs.Bind;

/** Stands for androidx.compose.foundation.lazy.LazyListInterval. */
@Bind("androidx.compose.foundation.lazy.LazyListInterval")
public final class f_2 {
    /**
     * LazyListInterval(Function1 key, Function1 type, Function4 item); the project hands in its own lambda classes, so
     * the parameters are declared as Object
     */
    @Bind(desc = "(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function4;)V")
    public f_2(Object key, Object type, Object item) {
    }
}
