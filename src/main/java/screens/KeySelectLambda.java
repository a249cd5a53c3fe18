package screens;

/** A click that stores its key in the state: a filter chip (kind 3), the update banner's later button (kind 1). */
public final class KeySelectLambda implements z2.a_2 {
    public final String key;
    public final K.Z_2 selected;
    public final int kind;

    public KeySelectLambda(String key, K.Z_2 selected, int kind) {
        this.key = key;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        selected.setValue(key);
        return l2.o_2.a;
    }
}
