package app.update;

/**
 * The restart block of KeyboardComposables.PluginList: builds the skin grid again with the
 * arguments of the pass that stored it and the caller's changed flags, marked as forced. The last
 * constructor argument is the block's kind (2), which this block does not need.
 */
public final class PluginListLambda implements z2.e_2 {
    public final String current;
    public final z2.c_2 onBuiltin;
    public final int changed;

    public PluginListLambda(String current, z2.c_2 onBuiltin, int changed, int kind) {
        this.current = current;
        this.onBuiltin = onBuiltin;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        KeyboardComposables.PluginList(this.current, this.onBuiltin, (K.o_2) composer, K.b_2.z(this.changed | 1));
        return l2.o_2.a;
    }
}
