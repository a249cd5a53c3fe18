package B;

import java.util.List;

/**
 * R8-merged lambda class. Kind 28 is the contentType lambda of the inline LazyListScope items(list) DSL with the
 * default contentType ({ index -> null }). Not bound: no library class.
 */
public final class b_2 implements z2.c_2 {
    private final List list;
    private final int kind;

    public b_2(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    /** invoke(index) */
    @Override
    public Object l(Object index) {
        if (kind != 28) {
            throw new UnsupportedOperationException("B.b_2 kind " + kind);
        }
        return null;
    }
}
