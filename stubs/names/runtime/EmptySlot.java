package runtime;

import stubs.Bind;

/** Stands for the declared type (java.lang.Object) of Composer.Companion.getEmpty(). */
@Bind("java.lang.Object")
public final class EmptySlot {
    private EmptySlot() {
    }
}
