/*
 * When run, stores value in valueState and then sets clearedState to null, so every call that
 * picks a value also clears the other state.
 */
package app.update;

public final class ResetTextAction implements z2.a_2 {
    public final String value;
    public final K.Z_2 valueState;
    public final K.Z_2 clearedState;

    public ResetTextAction(String value, K.Z_2 valueState, K.Z_2 clearedState) {
        this.value = value;
        this.valueState = valueState;
        this.clearedState = clearedState;
    }

    @Override
    public final Object a() {
        this.valueState.setValue(this.value);
        this.clearedState.setValue(null);
        return l2.o_2.a;
    }
}
