/*
 * Immutable record of one notice, made of an id, a time value, a process id and a javaExit flag,
 * with field-wise equality, hashing and a readable toString.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticNoticeRecord {
    public final String id;
    public final long time;
    public final int processId;
    public final boolean javaExit;

    public DiagnosticNoticeRecord(String str, long j, int i, boolean z) {
        // A null id throws at construction, so every record carries an id and equals and hashCode
        // can use it directly.
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.time = j;
        this.processId = i;
        this.javaExit = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosticNoticeRecord)) {
            return false;
        }
        DiagnosticNoticeRecord diagnosticNoticeRecord = (DiagnosticNoticeRecord) other;
        if (!Intrinsics.areEqual(this.id, diagnosticNoticeRecord.id) || this.time != diagnosticNoticeRecord.time || this.processId != diagnosticNoticeRecord.processId || this.javaExit != diagnosticNoticeRecord.javaExit) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from the id times 31; the time and process id are then passed with the
        // running value and 31 to A2.k_2.f and A2.k_2.c.
        int i = this.id.hashCode() * 31;
        int timeHash = A2.k_2.f(this.time, i, 31);
        int processHash = A2.k_2.c(this.processId, timeHash, 31);
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        return Boolean.hashCode(this.javaExit) + processHash;
    }

    @Override
    public final String toString() {
        return "DiagnosticNoticeRecord(id=" + this.id + ", time=" + this.time + ", processId=" + this.processId + ", javaExit=" + this.javaExit + ")";
    }
}
