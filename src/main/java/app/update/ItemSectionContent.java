/*
 * Two-argument composable callback that draws UpdateScreens.updateCard from the stored JSON
 * payload and onSelect. It always returns l2.o_2.a. The constructor's third int is not stored.
 */
package app.update;

import org.json.JSONObject;

public final class ItemSectionContent implements z2.e_2 {
    public final int tag;
    public final JSONObject payload;
    public final z2.c_2 onSelect;

    public ItemSectionContent(final JSONObject jSONObject, final z2.c_2 candidateListener, final int i, final int i2) {
        this.tag = i2;
        this.payload = jSONObject;
        this.onSelect = candidateListener;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int changed;
        K.o_2 composer = (K.o_2) obj;
        ((Number) obj2).intValue();
        // Both branches make the identical call with the same flag value K.b_2.z(49), so tag does
        // not change the output.
        switch (this.tag) {
            case 0:
                changed = K.b_2.z(49);
                // onSelect is stored as z2.c_2 and cast to Function1 here. A listener of another
                // type fails with ClassCastException at this point.
                UpdateScreens.updateCard(this.payload, (kotlin.jvm.functions.Function1) this.onSelect, composer, changed);
                return l2.o_2.a;
            default:
                changed = K.b_2.z(49);
                UpdateScreens.updateCard(this.payload, (kotlin.jvm.functions.Function1) this.onSelect, composer, changed);
                return l2.o_2.a;
        }
    }
}
