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
        // Skipped only when the caller marks the index unchanged (0x10) and nothing forces a run.
        if ((((Number) changed).intValue() & 0x91) == 0x90 && c.B()) {
            c.R();
        } else {
            app.update.UpdateScreens.INSTANCE.EngineItemRow((app.update.EditorialSetting) list.get(((Number) index).intValue()), c, 0);
        }
        return l2.o_2.a;
    }
}
