package M1;

import java.io.InputStream;
import java.util.Set;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function0;
import stubs.Bind;

/**
 * R8 grab-bag: statics of androidx.room.util.SQLiteStatementUtil, kotlin.ranges.RangesKt, kotlin.collections.SetsKt and
 * kotlin.io.ByteStreamsKt, and of androidx.compose.ui.res.PainterResources_androidKt, androidx.compose.foundation.ScrollKt
 * and androidx.activity.compose.BackHandlerKt (an app-own helper is left out). Not bound. Its Compose members return
 * their results as any alias of the real type (T) and take as Object what the project types under several names.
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

    /** kotlin.collections.SetsKt.build(Set) */
    @Bind(owner = "kotlin.collections.SetsKt", value = "build")
    public static native Set g(Set builder);

    /** kotlin.io.ByteStreamsKt.readBytes(InputStream) */
    @Bind(owner = "kotlin.io.ByteStreamsKt", value = "readBytes")
    public static native byte[] C(InputStream input);

    /** PainterResources_androidKt.painterResource(int, Composer, int), the changed mask dropped by R8 */
    @SuppressWarnings("unchecked")
    public static <T> T L(int id, Object composer) {
        return (T) PainterResources_androidKt.painterResource(id, (Composer) composer, 0);
    }

    /** ScrollKt.rememberScrollState(int, Composer, int, int), initial = 0 defaulted and the changed mask dropped */
    public static ScrollState N(Object composer) {
        return ScrollKt.rememberScrollState(0, (Composer) composer, 0, 1);
    }

    /**
     * ScrollKt.verticalScroll or horizontalScroll(Modifier, ScrollState, boolean, FlingBehavior, boolean), merged by R8
     * into one call that says which: isVertical; enabled and the last two defaulted
     */
    @SuppressWarnings("unchecked")
    public static <T> T P(Object modifier, ScrollState state, boolean isVertical) {
        return (T) (isVertical ? ScrollKt.verticalScroll((Modifier) modifier, state, true, null, false)
                : ScrollKt.horizontalScroll((Modifier) modifier, state, true, null, false));
    }

    /** BackHandlerKt.BackHandler(boolean, Function0, Composer, int, int), the default mask dropped by R8 */
    public static void a(boolean enabled, Object onBack, Object composer, int changed) {
        BackHandlerKt.BackHandler(enabled, (Function0) onBack, (Composer) composer, changed, 0);
    }
}
