package j;

import stubs.Bind;

/** Stands for androidx.collection.IntObjectMapKt (only in code copied from Compose internals). */
@Bind("androidx.collection.IntObjectMapKt")
public final class m_2 {
    /** EmptyIntObjectMap, read through emptyIntObjectMap() (the field is private) */
    @Bind(value = "emptyIntObjectMap", desc = "Landroidx/collection/IntObjectMap;")
    public static x_2 a;
}
