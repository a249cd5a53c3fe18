package internal;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.FunctionReferenceImpl. */
@Bind("kotlin.jvm.internal.FunctionReferenceImpl")
public abstract class FunctionReferenceImpl {
    /** FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) */
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
    }
}
