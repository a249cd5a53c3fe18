package app.sequences;

import stubs.Bind;

/** Stands for kotlin.sequences.FilteringSequence. */
@Bind("kotlin.sequences.FilteringSequence")
public final class FilteredSequence {
    /** FilteringSequence(Sequence, boolean sendWhen, Function1 predicate) */
    @Bind(desc = "(Lkotlin/sequences/Sequence;ZLkotlin/jvm/functions/Function1;)V")
    public FilteredSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, Object predicate) {
    }
}
