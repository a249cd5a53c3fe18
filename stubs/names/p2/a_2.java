package p2;

import stubs.Bind;

/** Stands for kotlin.coroutines.AbstractCoroutineContextElement. */
@Bind("kotlin.coroutines.AbstractCoroutineContextElement")
public abstract class a_2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    /** AbstractCoroutineContextElement(CoroutineContext.Key) */
    @Bind(desc = "(Lkotlin/coroutines/CoroutineContext$Key;)V")
    public a_2(Object key) {
        super((kotlin.coroutines.CoroutineContext.Key) key);
    }
}
