package n;

/**
 * Compile-only stand-in (not bound) for a coroutine block launched by a foundation node (a library lambda class that
 * is not public). Only the library code copied into InputLambda (kind 13) makes one, and no project code runs that path.
 */
public final class e_2 {
    /** the lambda's constructor (node, interaction, Continuation) */
    public e_2(Object node, Object interaction, Object completion) {
        throw new UnsupportedOperationException();
    }
}
