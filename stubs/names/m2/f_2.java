package m2;

import stubs.Bind;

/** Stands for kotlin.collections.AbstractMap. */
@Bind("kotlin.collections.AbstractMap")
public abstract class f_2 {
}
