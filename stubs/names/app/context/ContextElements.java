package app.context;

/** Stands for kotlin.coroutines.CoroutineContext.plus, called as a static helper (not bound: no such static exists). */
public final class ContextElements {
    /** CoroutineContext.plus(CoroutineContext): combine(a, b) = a.plus(b) */
    public static kotlin.coroutines.CoroutineContext combine(Object context, Object other) {
        return ((kotlin.coroutines.CoroutineContext) context).plus((kotlin.coroutines.CoroutineContext) other);
    }
}
