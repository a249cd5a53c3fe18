package app.update;

/**
 * The click of a SettingsContent chip: the chip's key becomes the selected value.
 */
public final class SettingsActions implements z2.a_2 {
    public final int kind;
    public final String key;
    public final K.Z_2 state;

    public SettingsActions(String key, K.Z_2 state, int kind) {
        this.kind = kind;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(this.key);
        return l2.o_2.a;
    }
}
