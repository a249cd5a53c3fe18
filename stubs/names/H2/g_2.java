package H2;

import stubs.Bind;

/** Stands for kotlin.sequences.FilteringSequence. */
@Bind("kotlin.sequences.FilteringSequence")
public final class g_2 {
    /** FilteringSequence(Sequence, boolean sendWhen, Function1 predicate) */
    @Bind(desc = "(Lkotlin/sequences/Sequence;ZLkotlin/jvm/functions/Function1;)V")
    public g_2(kotlin.sequences.Sequence sequence, boolean sendWhen, Object predicate) {
    }
}
