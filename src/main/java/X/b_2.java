package X;

import app.lexicon.Sense;
import java.util.List;

/**
 * R8-merged lambda class of the project. Kind 1 is the item content of the wordbook's lazy list (CardListAction kind
 * 1) that the inline LazyListScope items(list) DSL builds: { index -> the word of list[index], a tap hands its Sense
 * to onOpen }.
 */
public final class b_2 implements z2.g_2 {
    private final int kind;
    private final List list;
    private final z2.c_2 onOpen;

    public b_2(int kind, List list, z2.c_2 onOpen) {
        this.kind = kind;
        this.list = list;
        this.onOpen = onOpen;
    }

    /** invoke(LazyItemScope, index, Composer, changed) */
    @Override
    public Object g(Object scope, Object index, Object composer, Object changed) {
        if (kind != 1) {
            throw new UnsupportedOperationException("X.b_2 kind " + kind);
        }
        K.o_2 c = (K.o_2) composer;
        int at = ((Number) index).intValue();
        int flags = ((Number) changed).intValue();
        int dirty = (flags & 6) == 0 ? flags | (c.g(scope) ? 4 : 2) : flags;
        if ((flags & 48) == 0) {
            dirty |= c.e(at) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && c.B()) {
            c.R();
        } else {
            Sense sense = (Sense) list.get(at);
            z2.a_2 open = () -> onOpen.l(sense);
            W.p_2 row = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, true, null, null, open, 6);
            H.w2_2.b(sense.word, row, app.update.UpdateScreens.getTextColor(c, 0), V1.f_2.C(16), null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, c, 3072, 0, 131056);
        }
        return l2.o_2.a;
    }
}
