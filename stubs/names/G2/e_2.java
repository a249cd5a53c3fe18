package G2;

import stubs.Bind;

/** Stands for kotlin.reflect.KProperty. */
@Bind("kotlin.reflect.KProperty")
public interface e_2 {
}
