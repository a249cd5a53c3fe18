/*
 * Immutable value holding a clipboard entry's id, text and copy time, with equality, hashing and a
 * readable string all built from those three fields.
 */
package app.keyboard.ui;

import A2.Intrinsics;
import A2.Strings;

public final class ClipboardSuggestion {
    public final String id;
    public final String text;
    public final long copiedAt;

    public ClipboardSuggestion(long copiedAt, String id, String text) {
        // Only id is checked for null; text may be stored as null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.text = text;
        this.copiedAt = copiedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClipboardSuggestion)) return false;
        ClipboardSuggestion o = (ClipboardSuggestion) other;
        if (!Intrinsics.areEqual(id, o.id)) return false;
        if (!Intrinsics.areEqual(text, o.text)) return false;
        // Two suggestions with the same id and text but different copiedAt values are not equal.
        return copiedAt == o.copiedAt;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(copiedAt) + Strings.combineHash(id.hashCode() * 31, 31, text);
    }

    @Override
    public final String toString() {
        return "ClipboardSuggestion(id=" + id + ", text=" + text + ", copiedAt=" + copiedAt + ")";
    }
}
