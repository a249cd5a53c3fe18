package p2;

import stubs.Bind;

/** Stands for kotlin.coroutines.CombinedContext. */
@Bind("kotlin.coroutines.CombinedContext")
public final class b_2 {
    /** CombinedContext(CoroutineContext left, Element element), called with the arguments swapped */
    @Bind("create")
    public b_2(kotlin.coroutines.CoroutineContext.Element element, Object left) {
    }

    /** new CombinedContext(left, element) */
    public static b_2 create(kotlin.coroutines.CoroutineContext.Element element, Object left) {
        return (b_2) (Object) new kotlin.coroutines.CombinedContext((kotlin.coroutines.CoroutineContext) left, element);
    }
}
