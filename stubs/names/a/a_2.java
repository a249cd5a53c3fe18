package a;

import stubs.Bind;

/**
 * An R8 grab-bag of statics from several libraries (not bound as a whole): kotlin.collections.ArraysKt and
 * kotlin.coroutines.CoroutineContext.plus here; its Jetpack Compose members belong to another issue.
 */
public class a_2 {
    /** ArraysKt.copyOfRangeToIndexCheck(int toIndex, int size) */
    @Bind(owner = "kotlin.collections.ArraysKt", value = "copyOfRangeToIndexCheck")
    public static native void F(int toIndex, int size);

    /** CoroutineContext.plus(CoroutineContext): Y(a, b) = a.plus(b) */
    public static kotlin.coroutines.CoroutineContext Y(Object context, Object other) {
        return ((kotlin.coroutines.CoroutineContext) context).plus((kotlin.coroutines.CoroutineContext) other);
    }
}
