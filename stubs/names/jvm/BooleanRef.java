package jvm;

import stubs.Bind;

/** Stands for kotlin.jvm.internal.Ref.BooleanRef. */
@Bind("kotlin.jvm.internal.Ref$BooleanRef")
public final class BooleanRef implements java.io.Serializable {
    /** Ref.BooleanRef() */
    public BooleanRef() {
    }

    /** element */
    public boolean element;
}
