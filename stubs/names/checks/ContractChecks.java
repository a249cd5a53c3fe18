package checks;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.internal.InlineClassHelperKt. */
@Bind("androidx.compose.ui.text.internal.InlineClassHelperKt")
public final class ContractChecks {
    private ContractChecks() {
    }

    /** throwIllegalArgumentException(String) */
    @Bind("throwIllegalArgumentException")
    public static native void reportViolation(String message);
}
