package jvminternal;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Lambda. */
@Bind("kotlin.jvm.internal.Lambda")
public abstract class Lambda {
    /** Lambda(int arity) */
    public Lambda(int arity) {
    }
}
