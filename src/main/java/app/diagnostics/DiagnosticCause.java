/*
 * Immutable value pairing an exception type with its list of stack frames, with equality and
 * hashing over both fields.
 */
package app.diagnostics;

import java.util.ArrayList;

public final class DiagnosticCause {
    public final String type;
    public final ArrayList<DiagnosticFrame> frames;

    public DiagnosticCause(String str, ArrayList<DiagnosticFrame> arrayList) {
        this.type = str;
        this.frames = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticCause)) {
            return false;
        }
        DiagnosticCause diagnosticCause = (DiagnosticCause) obj;
        // ArrayList equality is ordered, so the same frames in a different order make two causes
        // unequal.
        return this.type.equals(diagnosticCause.type) && this.frames.equals(diagnosticCause.frames);
    }

    @Override
    public final int hashCode() {
        // Adds the frames' hash to 31 times the type's hash; neither field is null-guarded here,
        // so a null type or frame list throws.
        return this.frames.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DiagnosticCause(type=" + this.type + ", frames=" + this.frames + ")";
    }
}
