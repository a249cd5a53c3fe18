/*
 * Imitates TextFieldColors, a holder of 42 colour values plus selection colours, but both
 * constructors here have empty bodies, so every colour field stays 0 and textSelectionColors stays
 * null whatever is passed, unlike the library class, whose constructor stores each argument for
 * its getter.
 */
package H;

import kotlin.jvm.internal.DefaultConstructorMarker;
import stubs.Bind;

/** Stands for androidx.compose.material3.TextFieldColors (R8 named its fields in constructor order). */
@Bind("androidx.compose.material3.TextFieldColors")
public final class l2_2 {
    /** focusedTextColor */
    @Bind("getFocusedTextColor-0d7_KjU")
    public long a;

    /** unfocusedTextColor */
    @Bind("getUnfocusedTextColor-0d7_KjU")
    public long b;

    /** disabledTextColor */
    @Bind("getDisabledTextColor-0d7_KjU")
    public long c;

    /** errorTextColor */
    @Bind("getErrorTextColor-0d7_KjU")
    public long d;

    /** focusedContainerColor */
    @Bind("getFocusedContainerColor-0d7_KjU")
    public long e;

    /** unfocusedContainerColor */
    @Bind("getUnfocusedContainerColor-0d7_KjU")
    public long f;

    /** disabledContainerColor */
    @Bind("getDisabledContainerColor-0d7_KjU")
    public long g;

    /** errorContainerColor */
    @Bind("getErrorContainerColor-0d7_KjU")
    public long h;

    /** cursorColor */
    @Bind("getCursorColor-0d7_KjU")
    public long i;

    /** errorCursorColor */
    @Bind("getErrorCursorColor-0d7_KjU")
    public long j;

    /** textSelectionColors */
    @Bind("getTextSelectionColors")
    public F.i0_2 k;

    /** focusedIndicatorColor */
    @Bind("getFocusedIndicatorColor-0d7_KjU")
    public long l;

    /** unfocusedIndicatorColor */
    @Bind("getUnfocusedIndicatorColor-0d7_KjU")
    public long m;

    /** disabledIndicatorColor */
    @Bind("getDisabledIndicatorColor-0d7_KjU")
    public long n;

    /** errorIndicatorColor */
    @Bind("getErrorIndicatorColor-0d7_KjU")
    public long o;

    /** focusedLeadingIconColor */
    @Bind("getFocusedLeadingIconColor-0d7_KjU")
    public long p;

    /** unfocusedLeadingIconColor */
    @Bind("getUnfocusedLeadingIconColor-0d7_KjU")
    public long q_2;

    /** disabledLeadingIconColor */
    @Bind("getDisabledLeadingIconColor-0d7_KjU")
    public long r;

    /** errorLeadingIconColor */
    @Bind("getErrorLeadingIconColor-0d7_KjU")
    public long s;

    /** focusedTrailingIconColor */
    @Bind("getFocusedTrailingIconColor-0d7_KjU")
    public long t;

    /** unfocusedTrailingIconColor */
    @Bind("getUnfocusedTrailingIconColor-0d7_KjU")
    public long u;

    /** disabledTrailingIconColor */
    @Bind("getDisabledTrailingIconColor-0d7_KjU")
    public long v;

    /** errorTrailingIconColor */
    @Bind("getErrorTrailingIconColor-0d7_KjU")
    public long w;

    /** focusedLabelColor */
    @Bind("getFocusedLabelColor-0d7_KjU")
    public long x;

    /** unfocusedLabelColor */
    @Bind("getUnfocusedLabelColor-0d7_KjU")
    public long y;

    /** disabledLabelColor */
    @Bind("getDisabledLabelColor-0d7_KjU")
    public long z;

    /** errorLabelColor */
    @Bind("getErrorLabelColor-0d7_KjU")
    public long A;

    /** focusedPlaceholderColor */
    @Bind("getFocusedPlaceholderColor-0d7_KjU")
    public long B;

    /** unfocusedPlaceholderColor */
    @Bind("getUnfocusedPlaceholderColor-0d7_KjU")
    public long C;

    /** disabledPlaceholderColor */
    @Bind("getDisabledPlaceholderColor-0d7_KjU")
    public long D;

    /** errorPlaceholderColor */
    @Bind("getErrorPlaceholderColor-0d7_KjU")
    public long E;

    /** focusedSupportingTextColor */
    @Bind("getFocusedSupportingTextColor-0d7_KjU")
    public long F;

    /** unfocusedSupportingTextColor */
    @Bind("getUnfocusedSupportingTextColor-0d7_KjU")
    public long G;

    /** disabledSupportingTextColor */
    @Bind("getDisabledSupportingTextColor-0d7_KjU")
    public long H;

    /** errorSupportingTextColor */
    @Bind("getErrorSupportingTextColor-0d7_KjU")
    public long I;

    /** focusedPrefixColor */
    @Bind("getFocusedPrefixColor-0d7_KjU")
    public long J;

    /** unfocusedPrefixColor */
    @Bind("getUnfocusedPrefixColor-0d7_KjU")
    public long K;

    /** disabledPrefixColor */
    @Bind("getDisabledPrefixColor-0d7_KjU")
    public long L;

    /** errorPrefixColor */
    @Bind("getErrorPrefixColor-0d7_KjU")
    public long M;

    /** focusedSuffixColor */
    @Bind("getFocusedSuffixColor-0d7_KjU")
    public long N;

    /** unfocusedSuffixColor */
    @Bind("getUnfocusedSuffixColor-0d7_KjU")
    public long O;

    /** disabledSuffixColor */
    @Bind("getDisabledSuffixColor-0d7_KjU")
    public long P;

    /** errorSuffixColor */
    @Bind("getErrorSuffixColor-0d7_KjU")
    public long Q;

    /** TextFieldColors(43 colours), served by create */
    @Bind("create")
    public l2_2(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor,
            long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor,
            long errorContainerColor, long cursorColor, long errorCursorColor,
            F.i0_2 textSelectionColors, long focusedIndicatorColor, long unfocusedIndicatorColor,
            long disabledIndicatorColor, long errorIndicatorColor, long focusedLeadingIconColor,
            long unfocusedLeadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor,
            long focusedTrailingIconColor, long unfocusedTrailingIconColor,
            long disabledTrailingIconColor, long errorTrailingIconColor, long focusedLabelColor,
            long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor,
            long focusedPlaceholderColor, long unfocusedPlaceholderColor, long disabledPlaceholderColor,
            long errorPlaceholderColor, long focusedSupportingTextColor,
            long unfocusedSupportingTextColor, long disabledSupportingTextColor,
            long errorSupportingTextColor, long focusedPrefixColor, long unfocusedPrefixColor,
            long disabledPrefixColor, long errorPrefixColor, long focusedSuffixColor,
            long unfocusedSuffixColor, long disabledSuffixColor, long errorSuffixColor) {
    }

    /** TextFieldColors(43 colours, DefaultConstructorMarker) */
    public l2_2(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor,
            long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor,
            long errorContainerColor, long cursorColor, long errorCursorColor,
            F.i0_2 textSelectionColors, long focusedIndicatorColor, long unfocusedIndicatorColor,
            long disabledIndicatorColor, long errorIndicatorColor, long focusedLeadingIconColor,
            long unfocusedLeadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor,
            long focusedTrailingIconColor, long unfocusedTrailingIconColor,
            long disabledTrailingIconColor, long errorTrailingIconColor, long focusedLabelColor,
            long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor,
            long focusedPlaceholderColor, long unfocusedPlaceholderColor, long disabledPlaceholderColor,
            long errorPlaceholderColor, long focusedSupportingTextColor,
            long unfocusedSupportingTextColor, long disabledSupportingTextColor,
            long errorSupportingTextColor, long focusedPrefixColor, long unfocusedPrefixColor,
            long disabledPrefixColor, long errorPrefixColor, long focusedSuffixColor,
            long unfocusedSuffixColor, long disabledSuffixColor, long errorSuffixColor,
            DefaultConstructorMarker marker) {
    }

    /** the public constructor, with its marker */
    public static l2_2 create(long focusedTextColor, long unfocusedTextColor, long disabledTextColor,
            long errorTextColor, long focusedContainerColor, long unfocusedContainerColor,
            long disabledContainerColor, long errorContainerColor, long cursorColor,
            long errorCursorColor, F.i0_2 textSelectionColors, long focusedIndicatorColor,
            long unfocusedIndicatorColor, long disabledIndicatorColor,
            long errorIndicatorColor, long focusedLeadingIconColor,
            long unfocusedLeadingIconColor, long disabledLeadingIconColor,
            long errorLeadingIconColor, long focusedTrailingIconColor,
            long unfocusedTrailingIconColor, long disabledTrailingIconColor,
            long errorTrailingIconColor, long focusedLabelColor, long unfocusedLabelColor,
            long disabledLabelColor, long errorLabelColor, long focusedPlaceholderColor,
            long unfocusedPlaceholderColor, long disabledPlaceholderColor,
            long errorPlaceholderColor, long focusedSupportingTextColor,
            long unfocusedSupportingTextColor, long disabledSupportingTextColor,
            long errorSupportingTextColor, long focusedPrefixColor,
            long unfocusedPrefixColor, long disabledPrefixColor, long errorPrefixColor,
            long focusedSuffixColor, long unfocusedSuffixColor, long disabledSuffixColor,
            long errorSuffixColor) {
        // The null marker matches what Kotlin's synthetic constructor takes, yet the object
        // returned reads back 0 from every colour field and null from k, while the library object
        // built from the same 43 arguments returns them as given.
        return new l2_2(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                focusedContainerColor, unfocusedContainerColor, disabledContainerColor,
                errorContainerColor, cursorColor, errorCursorColor, textSelectionColors,
                focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor,
                errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
                disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
                unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
                focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
                focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor,
                disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor,
                unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor,
                unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor, null);
    }
}
