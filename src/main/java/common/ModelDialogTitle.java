/*
 * Fills the voice preview dialog's title slot with the model's name as plain text. The stored kind
 * is never read.
 */
package common;

import H.w2_2;
import app.update.LocalModelPresentation;

/** The title of the model page's voice preview dialog: the model's name. */
public final class ModelDialogTitle implements z2.e_2 {
    public final LocalModelPresentation model;
    public final int kind;

    public ModelDialogTitle(LocalModelPresentation model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object j(Object o, Object o2) {
        K.o_2 composer = (K.o_2) o;
        // When the changed bits masked by 3 equal 2 and composer.B() holds, only R runs and no
        // name is drawn.
        if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
            return l2.o_2.a;
        }
        w2_2.b(this.model.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return l2.o_2.a;
    }
}
