package x1;

import stubs.Bind;

/** Stands for androidx.room.RoomOpenDelegate.ValidationResult. */
@Bind("androidx.room.RoomOpenDelegate$ValidationResult")
public final class D_2 {
    /** ValidationResult(boolean isValid, String expectedFoundMsg), called with the arguments swapped */
    @Bind("of")
    public D_2(String expectedFoundMsg, boolean isValid) {
    }

    /** ValidationResult(boolean isValid, String expectedFoundMsg) */
    public D_2(boolean isValid, String expectedFoundMsg) {
    }

    /** serves new D_2(expectedFoundMsg, isValid) */
    public static D_2 of(String expectedFoundMsg, boolean isValid) {
        return new D_2(isValid, expectedFoundMsg);
    }
}
