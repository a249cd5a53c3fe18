package F;

import java.util.List;

/**
 * R8-merged lambda class; kinds 3 to 6 are the contentType functions that LazyListScope.items(List) and
 * LazyGridScope.items(List) build, { index -> contentType(items[index]) }, with the default contentType { null }. Not
 * bound.
 */
public final class M_2 implements z2.c_2 {
    public final int kind;
    public final List items;

    public M_2(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    /** invoke(Object index) */
    @Override
    public Object l(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
