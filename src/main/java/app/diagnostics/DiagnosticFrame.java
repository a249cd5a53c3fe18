/*
 * Immutable record of one stack frame (class, method, optional file name and line number),
 * compared field by field.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticFrame {
    public final String className;
    public final String methodName;
    public final String fileName;
    public final int lineNumber;

    /**
     * Arguments arrive with the line number first, then class, method and file, unlike the field
     * order.
     */
    public DiagnosticFrame(int lineNumber, String str, String str2, String str3) {
        this.className = str;
        this.methodName = str2;
        this.fileName = str3;
        this.lineNumber = lineNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosticFrame)) {
            return false;
        }
        DiagnosticFrame diagnosticFrame = (DiagnosticFrame) other;
        // Intrinsics.areEqual compares nullable strings, so two frames that both have a null file
        // name still match.
        if (!Intrinsics.areEqual(this.className, diagnosticFrame.className) || !Intrinsics.areEqual(this.methodName, diagnosticFrame.methodName) || !Intrinsics.areEqual(this.fileName, diagnosticFrame.fileName) || this.lineNumber != diagnosticFrame.lineNumber) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = A2.k_2.d(this.className.hashCode() * 31, 31, this.methodName);
        String str = this.fileName;
        // A null fileName adds 0 before the running total is multiplied by 31.
        int i = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        return Integer.hashCode(this.lineNumber) + i;
    }

    @Override
    public final String toString() {
        return "DiagnosticFrame(className=" + this.className + ", methodName=" + this.methodName + ", fileName=" + this.fileName + ", lineNumber=" + this.lineNumber + ")";
    }
}
