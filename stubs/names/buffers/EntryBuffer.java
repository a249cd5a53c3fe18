package buffers;

/**
 * Stands for kotlin.collections.builders.ListBuilder, whose members that the project's copy of CollectionsKt.build
 * touches are private: a project class (not bound; it stays), used only by that copied code.
 */
public final class EntryBuffer<E> extends java.util.ArrayList<E> {
    /** ListBuilder.Empty */
    public static final EntryBuffer EMPTY = new EntryBuffer(0);

    static {
        EMPTY.isReadOnly = true;
    }

    /** ListBuilder.isReadOnly */
    public boolean isReadOnly;

    /** ListBuilder(int initialCapacity) */
    public EntryBuffer(int initialCapacity) {
        super(initialCapacity);
    }

    /** ListBuilder.length */
    public int getLength() {
        return size();
    }

    /** ListBuilder.checkIsMutable() */
    public void ensureMutable() {
        if (isReadOnly) throw new UnsupportedOperationException();
    }
}
