package app.lifecycle;

/**
 * The handle that AttachStateListener's kinds other than 0 release when their view leaves the window. Nothing in
 * the project builds those kinds, so nothing implements it: a compile-only name.
 */
public interface DetachHandler {
    void release();
}
