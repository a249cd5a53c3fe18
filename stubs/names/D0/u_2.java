package D0;

import stubs.Bind;

/** Stands for androidx.compose.ui.semantics.SemanticsPropertyKey. */
@Bind("androidx.compose.ui.semantics.SemanticsPropertyKey")
public final class u_2 {
    /** setValue(SemanticsPropertyReceiver, KProperty, Object), the unused property dropped by R8: receiver.set(this, value) */
    public void a(j_2 receiver, Object value) {
        receiver.f(this, value);
    }
}
