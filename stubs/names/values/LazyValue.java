package values;

import stubs.Bind;

/** Stands for kotlin.Lazy. */
@Bind("kotlin.Lazy")
public interface LazyValue {
    /** getValue() */
    Object getValue();
}
