package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import stubs.Bind;

/** Stands for androidx.compose.foundation.layout.BoxScopeInstance (the BoxScope that Box hands its content). */
@Bind("androidx.compose.foundation.layout.BoxScopeInstance")
public final class b_2 {
    /** BoxScopeInstance.INSTANCE */
    @Bind("INSTANCE")
    public static b_2 a;

    private b_2() {
    }

    /** align(Modifier, Alignment); modifiers and alignments come in under several names */
    public W.p_2 a(Object modifier, Object alignment) {
        return (W.p_2) ((BoxScope) (Object) this).align((Modifier) modifier, (Alignment) alignment);
    }
}
