package contexts;

/** Stands for kotlin.coroutines.CoroutineContext.plus, called as a static helper (not bound: no such static exists). */
public final class CoroutineContexts {
    /** CoroutineContext.plus(CoroutineContext): plus(a, b) = a.plus(b) */
    public static kotlin.coroutines.CoroutineContext plus(Object context, Object other) {
        return ((kotlin.coroutines.CoroutineContext) context).plus((kotlin.coroutines.CoroutineContext) other);
    }
}
