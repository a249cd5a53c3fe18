package app.selectors;

import app.lexicon.Sense;

/** Key functions of lazy lists, picked by kind. Kind 29 keys the wordbook's list (CardListAction kind 1) by sense id. */
public final class ItemKeySelector implements z2.c_2 {
    public final int kind;

    public ItemKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object obj) {
        if (kind != 29) {
            throw new UnsupportedOperationException("ItemKeySelector kind " + kind);
        }
        Sense it = (Sense) obj;
        A2.m_2.e(it, "it");
        return it.id;
    }
}
