package A2;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl, as the base of the project's function references. Not bound:
 * one constructor takes its arguments in another order, so this class stays and reorders them.
 */
public abstract class j_2 extends FunctionReferenceImpl {
    /** CallableReference.receiver, the bound receiver, under its minified name */
    protected final Object e;

    /** FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) */
    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }

    /** FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) */
    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.e = NO_RECEIVER;
    }
}
