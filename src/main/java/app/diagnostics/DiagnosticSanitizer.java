/*
 * Returns a diagnostic string unchanged when its pattern object's a check passes, and a fixed
 * placeholder otherwise.
 */
package app.diagnostics;

import kotlin.jvm.internal.Intrinsics;

public abstract class DiagnosticSanitizer {
    public static final I2.e_2 CLASS_NAME_PATTERN = new I2.e_2("[A-Za-z0-9_.$<>\\-]{1,160}");
    public static final I2.e_2 MESSAGE_PATTERN = new I2.e_2("[A-Za-z0-9_ .:+()\\-]{1,96}");

    public static String sanitizeMessage(String str) {
        // A null message throws here; a failed check yields "unknown".
        Intrinsics.checkNotNullParameter(str, "value");
        if (!MESSAGE_PATTERN.a(str)) {
            str = null;
        }
        return str == null ? "unknown" : str;
    }

    public static String sanitizeClassName(String str) {
        // No null check here; a failed check yields "redacted".
        if (!CLASS_NAME_PATTERN.a(str)) {
            str = null;
        }
        return str == null ? "redacted" : str;
    }
}
