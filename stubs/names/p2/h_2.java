package p2;

import stubs.Bind;

/** Stands for kotlin.coroutines.CoroutineContext. */
@Bind("kotlin.coroutines.CoroutineContext")
public interface h_2 extends kotlin.coroutines.CoroutineContext {
    /** minusKey(CoroutineContext.Key) */
    @Bind(value = "minusKey", desc = "(Lkotlin/coroutines/CoroutineContext$Key;)Lkotlin/coroutines/CoroutineContext;")
    h_2 r(Object key);
}
