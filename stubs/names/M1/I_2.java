package M1;

import java.io.InputStream;
import java.util.Set;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import stubs.Bind;

/**
 * R8 grab-bag: statics of androidx.room.util.SQLiteStatementUtil, kotlin.ranges.RangesKt, kotlin.collections.SetsKt and
 * kotlin.io.ByteStreamsKt (its Compose members and an app-own helper are left out). Not bound.
 */
public final class I_2 {
    private I_2() {
    }

    /** androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(SQLiteStatement, String) */
    @Bind(owner = "androidx.room.util.SQLiteStatementUtil", value = "getColumnIndexOrThrow")
    public static native int A(F1.c_2 statement, String name);

    /** kotlin.ranges.RangesKt.coerceIn(int, int, int) */
    @Bind(owner = "kotlin.ranges.RangesKt", value = "coerceIn")
    public static native int n(int value, int minimumValue, int maximumValue);

    /** kotlin.ranges.RangesKt.coerceIn(float, float, float) */
    @Bind(owner = "kotlin.ranges.RangesKt", value = "coerceIn")
    public static native float m(float value, float minimumValue, float maximumValue);

    /** kotlin.ranges.RangesKt.coerceIn(double, double, double) */
    @Bind(owner = "kotlin.ranges.RangesKt", value = "coerceIn")
    public static native double l(double value, double minimumValue, double maximumValue);

    /** kotlin.ranges.RangesKt.until(int, int), an IntRange typed as its IntProgression by R8 */
    @Bind(owner = "kotlin.ranges.RangesKt", value = "until", desc = "(II)Lkotlin/ranges/IntRange;")
    public static native F2.b_2 Y(int from, int to);

    /** kotlin.ranges.RangesKt.step(IntProgression, 2), the step folded by R8 */
    public static IntProgression T(IntProgression progression) {
        return RangesKt.step(progression, 2);
    }

    /** kotlin.collections.SetsKt.build(Set) */
    @Bind(owner = "kotlin.collections.SetsKt", value = "build")
    public static native Set g(Set builder);

    /** kotlin.io.ByteStreamsKt.readBytes(InputStream) */
    @Bind(owner = "kotlin.io.ByteStreamsKt", value = "readBytes")
    public static native byte[] C(InputStream input);
}
