package T;

import stubs.Bind;

/** Stands for androidx.compose.runtime.saveable.Saver (only its save member, which an R8-merged class implements). */
@Bind("androidx.compose.runtime.saveable.Saver")
public interface m_2 {
    /** save(SaverScope, Object) */
    @Bind("save")
    Object a(b_2 scope, Object value);
}
