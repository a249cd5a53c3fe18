package H2;

import stubs.Bind;

/** Stands for kotlin.sequences.SequencesKt. */
@Bind("kotlin.sequences.SequencesKt")
public final class k_2 {
    /** asSequence(Iterator) */
    @Bind("asSequence")
    public static native i_2 Z(java.util.Iterator iterator);

    /** generateSequence(Object seed, Function1 nextFunction) */
    @Bind(value = "generateSequence", desc = "(Ljava/lang/Object;Lkotlin/jvm/functions/Function1;)Lkotlin/sequences/Sequence;")
    public static native i_2 b0(Object seed, Object nextFunction);

    /** toList(Sequence) */
    @Bind("toList")
    public static native java.util.List d0(kotlin.sequences.Sequence sequence);
}
