package sequences;

import stubs.Bind;

/** Stands for kotlin.sequences.Sequence. */
@Bind("kotlin.sequences.Sequence")
public interface SequenceIterable extends kotlin.sequences.Sequence {
}
