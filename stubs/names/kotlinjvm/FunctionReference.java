package kotlinjvm;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.FunctionReferenceImpl. */
@Bind("kotlin.jvm.internal.FunctionReferenceImpl")
public abstract class FunctionReference {
    /** FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) */
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
    }
}
