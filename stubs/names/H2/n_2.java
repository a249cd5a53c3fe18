package H2;

import stubs.Bind;

/** Stands for kotlin.sequences.Sequence. */
@Bind("kotlin.sequences.Sequence")
public interface n_2 extends kotlin.sequences.Sequence {
}
