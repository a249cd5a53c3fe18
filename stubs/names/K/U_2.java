package K;

import stubs.Bind;

/** Stands for the type of Composer.Empty, an anonymous object: java.lang.Object. */
@Bind("java.lang.Object")
public final class U_2 {
    private U_2() {
    }
}
