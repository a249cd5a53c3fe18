/*
 * Zero-argument action whose work is picked by tag. Tag 0 hands argument, as a Sense, to target's
 * l method. Any other tag passes the id of target, as a LocalModelPresentation, to argument's
 * setValue.
 */
package app.update;

import app.lexicon.Sense;

public final class ClickAction2 implements z2.a_2 {
    public final int tag;
    public final Object target;
    public final Object argument;

    public ClickAction2(final int i, Object obj, Object obj2) {
        this.tag = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object a() {
        switch (this.tag) {
            case 0:
                ((z2.c_2) this.target).l((Sense) this.argument);
                return l2.o_2.a;
            // Every tag other than 0 lands here, so the casts below must match the objects given
            // to the constructor.
            default:
                String id = ((LocalModelPresentation) this.target).id;
                ((K.Z_2) this.argument).setValue(id);
                return l2.o_2.a;
        }
    }
}
