/*
 * A no-argument callback that writes the captured JSONObject into the captured state holder and
 * returns l2.o_2.a; each variant does exactly the same.
 */
package app.update;

import org.json.JSONObject;

public final class StateSetter implements z2.a_2 {
    public final int variant;

    public final JSONObject json;
    public final K.Z_2 state;

    public StateSetter(JSONObject json, K.Z_2 state, int variant) {
        this.variant = variant;
        this.json = json;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                state.setValue(json);
                return l2.o_2.a;
            case 1:
                state.setValue(json);
                return l2.o_2.a;
            default:
                state.setValue(json);
                return l2.o_2.a;
        }
    }
}
