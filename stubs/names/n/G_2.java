package n;

/**
 * Compile-only stand-in (not bound) for androidx.compose.foundation.FocusableNode, whose focus handling R8 copied into
 * ImeCallback (kind 1). No project code makes one, so that path never runs.
 */
public abstract class G_2 {
    /** isAttached */
    public boolean q_2;
    /** interactionSource */
    public r.j_2 t;
    /** onFocusChange */
    public B.D0_2 u;
    /** focusedInteraction */
    public r.d_2 v;
    /** pinnedHandle */
    public x.C_2 w;
    /** layoutCoordinates */
    public v0.f0_2 x;

    /** Modifier.Node.coroutineScope */
    public native kotlinx.coroutines.CoroutineScope v0();

    /** emitWithFallback(MutableInteractionSource, Interaction) */
    public native void K0(r.j_2 source, Object interaction);

    /** the focused-bounds observer */
    public native H_2 L0();
}
