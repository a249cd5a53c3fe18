package K;

import stubs.Bind;

/**
 * Stands for androidx.compose.runtime.Composer (the minified ComposerImpl; the real runtime hands its composer in).
 * The fields O and P were ComposerImpl's private inserting/compoundKeyHash: they read the public getters. The stub
 * implements the real interface so that it can be passed where a Composer is expected.
 */
@Bind("androidx.compose.runtime.Composer")
public abstract class o_2 implements androidx.compose.runtime.Composer {
    /** getInserting() */
    @Bind("getInserting")
    public boolean O;

    /** getCompoundKeyHash() */
    @Bind("getCompoundKeyHash")
    public int P;

    /** getInserting() (Kotlin callers) */
    @Bind("getInserting")
    public native boolean A();

    /** getSkipping() */
    @Bind("getSkipping")
    public native boolean B();

    /** startReplaceGroup(int) */
    @Bind("startReplaceGroup")
    public native void X(int key);

    /** startRestartGroup(int) */
    @Bind("startRestartGroup")
    public native o_2 Y(int key);

    /** endRestartGroup() */
    @Bind("endRestartGroup")
    public native r0_2 t();

    /** startMovableGroup(int, Object) */
    @Bind("startMovableGroup")
    public native void V(int key, Object dataKey);

    /** endReplaceGroup() */
    @Bind("endReplaceGroup")
    public native void s();

    /** endNode() */
    @Bind("endNode")
    public native void r();

    /** endReplaceGroup() */
    public native void endReplaceGroup();

    /** endNode() */
    public native void endNode();

    /** Adapter for ComposerImpl's private end(isNode): endNode() for a node, else endReplaceGroup() (also end(false)) */
    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** rememberedValue() */
    @Bind("rememberedValue")
    public native Object L();

    /** updateRememberedValue(Object) */
    @Bind("updateRememberedValue")
    public native void h0(Object value);

    /** skipToGroupEnd() */
    @Bind("skipToGroupEnd")
    public native void R();

    /** changed(Object) */
    @Bind("changed")
    public native boolean g(Object value);

    /** changedInstance(Object) */
    @Bind("changedInstance")
    public native boolean i(Object value);

    /** changed(int) */
    @Bind("changed")
    public native boolean e(int value);

    /** changed(boolean) */
    @Bind("changed")
    public native boolean h(boolean value);

    /** changed(float) */
    @Bind("changed")
    public native boolean d(float value);

    /** changed(long) */
    @Bind("changed")
    public native boolean f(long value);

    /** shouldExecute(boolean, int) */
    public native boolean shouldExecute(boolean parametersChanged, int flags);

    /** Adapter for shouldExecute(boolean, int), called with its arguments swapped */
    public boolean O(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** startReusableNode() */
    @Bind("startReusableNode")
    public native void a0();

    /** createNode(Function0) */
    public native <T> void createNode(kotlin.jvm.functions.Function0<? extends T> factory);

    /** Adapter for createNode(Function0), called with factories typed by their aliases */
    public void l(Object factory) {
        createNode((kotlin.jvm.functions.Function0<?>) factory);
    }

    /** useNode() */
    @Bind("useNode")
    public native void k0();

    /** getCurrentCompositionLocalMap() */
    @Bind("getCurrentCompositionLocalMap")
    public native l0_2 m();

    /** getCurrentCompositionLocalMap() (Kotlin callers) */
    @Bind("getCurrentCompositionLocalMap")
    public native l0_2 x();

    /** consume(CompositionLocal) */
    public native <T> T consume(androidx.compose.runtime.CompositionLocal<T> local);

    /** Adapter for consume(CompositionLocal), called with locals typed by their aliases */
    public Object k(Object local) {
        return consume((androidx.compose.runtime.CompositionLocal<?>) local);
    }
}
