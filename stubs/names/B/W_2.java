package B;

import java.util.List;

/**
 * R8-merged lambda class of the inline LazyListScope/LazyGridScope items(list, key) DSL. Kinds 22 to 25 are the key
 * lambdas { index -> key(list[index]) }. Not bound: no library class.
 */
public final class W_2 implements z2.c_2 {
    private final int kind;
    private final Object key;
    private final List list;

    public W_2(int kind, Object key, List list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    /** invoke(index): key(list[index]) */
    @Override
    public Object l(Object index) {
        if (kind < 22 || kind > 25) {
            throw new UnsupportedOperationException("B.W_2 kind " + kind);
        }
        return ((kotlin.jvm.functions.Function1) key).invoke(list.get((Integer) index));
    }
}
