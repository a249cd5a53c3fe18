package runtime;

import stubs.Bind;

/** Stands for androidx.compose.runtime.Composer (the runtime hands in its ComposerImpl). */
@Bind("androidx.compose.runtime.Composer")
public abstract class Composer implements androidx.compose.runtime.Composer {
    /** getInserting() */
    @Bind("getInserting")
    public boolean inserting;

    /** getInserting() */
    @Bind("getInserting")
    public boolean O;

    /** getCompoundKeyHash() */
    @Bind("getCompoundKeyHash")
    public int compoundKeyHash;

    /** getCompoundKeyHash() */
    @Bind("getCompoundKeyHash")
    public int compositeKeyHash;

    /** getCompoundKeyHash() */
    @Bind("getCompoundKeyHash")
    public int P;

    /** startReplaceGroup(int) (the keys are those of remember) */
    @Bind("startReplaceGroup")
    public abstract void startReplaceableGroup(int key);

    /** startReplaceGroup(int) */
    @Bind("startReplaceGroup")
    public abstract void X(int key);

    /** ComposerImpl.end(boolean) (private): endNode() for a node, endReplaceGroup() for a group */
    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** ComposerImpl.end(boolean) (private), as p */
    public void end(boolean isNode) {
        p(isNode);
    }

    /** ComposerImpl.end(boolean) (private), as p */
    public void endGroup(boolean isNode) {
        p(isNode);
    }

    /** endNode() */
    public abstract void endNode();

    /** endReplaceGroup() */
    public abstract void endReplaceGroup();

    /** rememberedValue() */
    public abstract Object rememberedValue();

    /** rememberedValue() */
    @Bind("rememberedValue")
    public abstract Object L();

    /** updateRememberedValue(Object) */
    public abstract void updateRememberedValue(Object value);

    /** updateRememberedValue(Object) */
    @Bind("updateRememberedValue")
    public abstract void h0(Object value);

    /** changed(Object) */
    public abstract boolean changed(Object value);

    /** changed(Object) */
    @Bind("changed")
    public abstract boolean g(Object value);

    /** changed(int) */
    public abstract boolean changed(int value);

    /** changed(int) */
    @Bind("changed")
    public abstract boolean e(int value);

    /** changed(boolean) */
    public abstract boolean changed(boolean value);

    /** changed(boolean) */
    @Bind("changed")
    public abstract boolean h(boolean value);

    /** changedInstance(Object) */
    public abstract boolean changedInstance(Object value);

    /** changedInstance(Object) */
    @Bind("changedInstance")
    public abstract boolean i(Object value);

    /** startReusableNode() */
    public abstract void startReusableNode();

    /** startReusableNode() */
    @Bind("startReusableNode")
    public abstract void a0();

    /** createNode(Function0); the factory comes under any of its names */
    @Bind(desc = "(Lkotlin/jvm/functions/Function0;)V")
    public abstract void createNode(Object factory);

    /** createNode(Function0); the factory comes under any of its names */
    @Bind(value = "createNode", desc = "(Lkotlin/jvm/functions/Function0;)V")
    public abstract void l(Object factory);

    /** useNode() */
    public abstract void useNode();

    /** useNode() */
    @Bind("useNode")
    public abstract void k0();

    /** skipToGroupEnd() */
    public abstract void skipToGroupEnd();

    /** skipToGroupEnd() */
    @Bind("skipToGroupEnd")
    public abstract void R();

    /** getSkipping() */
    public abstract boolean getSkipping();

    /** getSkipping() */
    @Bind("getSkipping")
    public abstract boolean B();

    /** getCurrentCompositionLocalMap() */
    @Bind("getCurrentCompositionLocalMap")
    public abstract CompositionLocalMap currentCompositionLocalScope();

    /** getCurrentCompositionLocalMap() */
    @Bind("getCurrentCompositionLocalMap")
    public abstract CompositionLocalMap currentCompositionLocalMap();

    /** getCurrentCompositionLocalMap() */
    @Bind("getCurrentCompositionLocalMap")
    public abstract CompositionLocal m();

    /** consume(CompositionLocal); the local comes under any of its names */
    @Bind(desc = "(Landroidx/compose/runtime/CompositionLocal;)Ljava/lang/Object;")
    public abstract Object consume(Object local);

    /** shouldExecute(boolean, int) */
    public abstract boolean shouldExecute(boolean parametersChanged, int flags);

    /** shouldExecute(parametersChanged, flags), called with the arguments swapped */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** shouldExecute(parametersChanged, flags), called with the arguments swapped */
    public boolean O(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }
}
