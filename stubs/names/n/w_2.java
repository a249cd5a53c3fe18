package n;

/**
 * Compile-only stand-in (not bound) for androidx.compose.foundation.AbstractClickableNode, whose focus handling R8
 * copied into InputLambda (case 13). No project code makes one, so that path never runs.
 */
public abstract class w_2 {
    /** interactionSource */
    public r.j_2 t;
    /** currentKeyPressInteractions */
    public j.A_2 E;

    /** the press state reset on losing focus */
    public native void M0();

    /** Modifier.Node.coroutineScope */
    public native kotlinx.coroutines.CoroutineScope v0();
}
