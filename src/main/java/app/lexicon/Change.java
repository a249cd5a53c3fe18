/*
 * Holds a map of entries and an optional K2.n_2 completion in final fields; the one-argument
 * constructor leaves completion null, and equals, hashCode and toString all cover both fields.
 */
package app.lexicon;

import java.util.Map;

public final class Change {
    public final K2.n_2 completion;
    public final Map entries;

    public Change(Map entries, K2.n_2 completion) {
        this.entries = entries;
        this.completion = completion;
    }

    public Change(Map entries) {
        this.entries = entries;
        this.completion = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Change)) {
            return false;
        }
        Change change = (Change) obj;
        return A2.m_2.a(this.entries, change.entries) && A2.m_2.a(this.completion, change.completion);
    }

    public final int hashCode() {
        // A null completion adds 0, but a null entries map throws NullPointerException here;
        // example: entries hash 2 and no completion give 62.
        int hashCode = this.entries.hashCode() * 31;
        K2.n_2 completion = this.completion;
        return hashCode + (completion == null ? 0 : completion.hashCode());
    }

    public final String toString() {
        return "Change(entries=" + this.entries + ", completion=" + this.completion + ")";
    }
}
