package m;

/**
 * Compile-only stand-in (not bound) for androidx.compose.animation.core.Animatable, whose snapTo block R8 merged into
 * app/update/DeferredUpdate (branch 1). No project code builds that branch, so that path never runs.
 */
public abstract class b_2 {
    /** internalState (AnimationState) */
    public b_2 c;
    /** targetValue$delegate; for internalState, its value$delegate */
    public K.Z_2 e;

    /** endAnimation() */
    public static native void b(b_2 animatable);

    /** clampToBounds(value) */
    public static native Object a(b_2 animatable, Object value);
}
