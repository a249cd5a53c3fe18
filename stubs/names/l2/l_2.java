package l2;

import stubs.Bind;

/** Stands for kotlin.Lazy. */
@Bind("kotlin.Lazy")
public interface l_2 {
}
