// Compile-only stand-in for a copied library internal: the save lambda that androidx.compose.runtime.saveable's
// Saver(save, restore) wraps, as app/common/CommonUtils.kt's runInTransaction (a copy of that factory) constructs it.
// Plain class: nothing runs it.
package textfield;

import kotlin.jvm.functions.Function2;

public final class PendingEntry {
    public PendingEntry(Function2<Object, Object, Object> save) {
        throw new UnsupportedOperationException();
    }
}
