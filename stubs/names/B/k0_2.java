package B;

import stubs.Bind;

/** Stands for androidx.compose.foundation.text.KeyboardOptions. */
@Bind("androidx.compose.foundation.text.KeyboardOptions")
public final class k0_2 {
    /** KeyboardOptions(keyboardType = type) with R8's default mask: built by create */
    @Bind("create")
    public k0_2(int keyboardType, int mask) {
    }

    /**
     * KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction, platformImeOptions,
     * showKeyboardOnFocus, hintLocales, mask, DefaultConstructorMarker)
     */
    @Bind(desc = "(ILjava/lang/Boolean;IILandroidx/compose/ui/text/input/PlatformImeOptions;Ljava/lang/Boolean;"
            + "Landroidx/compose/ui/text/intl/LocaleList;ILkotlin/jvm/internal/DefaultConstructorMarker;)V")
    private k0_2(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction,
            Object platformImeOptions, Boolean showKeyboardOnFocus, Object hintLocales, int mask, Object marker) {
    }

    /** the defaulted parameters are left to the mask */
    public static k0_2 create(int keyboardType, int mask) {
        return new k0_2(0, null, keyboardType, 0, null, null, null, mask, null);
    }
}
