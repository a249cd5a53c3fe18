package H;

import kotlin.jvm.internal.DefaultConstructorMarker;
import stubs.Bind;

/** Stands for androidx.compose.material3.ButtonColors (R8 named its fields in constructor order). */
@Bind("androidx.compose.material3.ButtonColors")
public final class m_2 {
    /** containerColor */
    @Bind("getContainerColor-0d7_KjU")
    public long a;

    /** contentColor */
    @Bind("getContentColor-0d7_KjU")
    public long b;

    /** disabledContainerColor */
    @Bind("getDisabledContainerColor-0d7_KjU")
    public long c;

    /** disabledContentColor */
    @Bind("getDisabledContentColor-0d7_KjU")
    public long d;

    /** ButtonColors(long, long, long, long), served by create */
    @Bind("create")
    public m_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
    }

    /** ButtonColors(long, long, long, long, DefaultConstructorMarker) */
    public m_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            DefaultConstructorMarker marker) {
    }

    /** the public constructor, with its marker */
    public static m_2 create(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new m_2(containerColor, contentColor, disabledContainerColor, disabledContentColor, null);
    }
}
