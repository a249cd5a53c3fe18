package m2;

import stubs.Bind;

/** Stands for kotlin.collections.AbstractCollection. */
@Bind("kotlin.collections.AbstractCollection")
public abstract class a_2 {
}
