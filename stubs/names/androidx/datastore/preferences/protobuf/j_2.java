package androidx.datastore.preferences.protobuf;

/**
 * Compile-only stand-in (not bound) for androidx.core.view.WindowInsetsAnimationCompat.Callback as the ui/insets copy of
 * its Impl21 uses it (the package-private dispatched-insets field). No project code makes one; nothing runs that copy.
 */
public abstract class j_2 {
    /** mDispachedInsets */
    public Object e;
}
