package O0;

import java.util.List;

/**
 * R8-merged lambda class of the project. Kind 2 is the item content of the settings list that the
 * inline LazyListScope items(list) DSL builds: { index -> EngineItemRow(list[index]) } for the
 * list's EditorialSetting rows.
 */
public final class c_2 implements z2.g_2 {
    private final List list;
    private final int kind;

    public c_2(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    /** invoke(LazyItemScope, index, Composer, changed) */
    @Override
    public Object g(Object scope, Object index, Object composer, Object changed) {
        if (kind != 2) {
            throw new UnsupportedOperationException("O0.c_2 kind " + kind);
        }
        K.o_2 c = (K.o_2) composer;
        int at = ((Number) index).intValue();
        int flags = ((Number) changed).intValue();
        // The scope slot (6) and the index slot (48) are filled from the composer when the caller
        // left them open; the row is skipped only when both read unchanged.
        int dirty = (flags & 6) == 0 ? flags | (c.g(scope) ? 4 : 2) : flags;
        if ((flags & 48) == 0) {
            dirty |= c.e(at) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && c.B()) {
            c.R();
        } else {
            app.update.UpdateScreens.INSTANCE.EngineItemRow((app.update.EditorialSetting) list.get(at), c, 0);
        }
        return l2.o_2.a;
    }
}
