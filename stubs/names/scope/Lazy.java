package scope;

import stubs.Bind;

/** Stands for kotlin.Lazy. */
@Bind("kotlin.Lazy")
public interface Lazy {
}
