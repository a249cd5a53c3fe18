package n0;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import stubs.Bind;

/**
 * R8 grab-bag: statics of kotlin.collections.CollectionsKt, kotlin.text.StringsKt, kotlin.random.RandomKt,
 * kotlin.LazyKt, androidx.room.util.DBUtil and androidx.compose.ui.input.key.KeyEvent_androidKt. Not bound.
 */
public class c_2 {
    private c_2() {
    }

    /** kotlin.collections.CollectionsKt.listOf(Object) */
    @Bind(owner = "kotlin.collections.CollectionsKt", value = "listOf")
    public static native List G(Object element);

    /** kotlin.text.StringsKt.chunked(CharSequence, int), whose list R8 typed as the ArrayList it is */
    public static ArrayList N(String text, int size) {
        return (ArrayList) StringsKt.chunked(text, size);
    }

    /** androidx.room.util.DBUtil.dropFtsSyncTriggers(SQLiteConnection) */
    @Bind(owner = "androidx.room.util.DBUtil", value = "dropFtsSyncTriggers")
    public static native void t(F1.a_2 connection);

    /** kotlin.random.RandomKt.Random(int) */
    @Bind(owner = "kotlin.random.RandomKt", value = "Random")
    public static native Random d(int seed);

    /** kotlin.collections.CollectionsKt.createListBuilder(), whose list R8 typed as the ListBuilder it is */
    public static n2.b_2 s() {
        return (n2.b_2) (Object) kotlin.collections.CollectionsKt.createListBuilder();
    }

    /** kotlin.collections.CollectionsKt.build(List), whose list (the builder itself, or its empty one) R8 typed as a ListBuilder */
    public static n2.b_2 k(List builder) {
        return (n2.b_2) (Object) kotlin.collections.CollectionsKt.build(builder);
    }

    /** kotlin.LazyKt.lazy(Function0) */
    @Bind(owner = "kotlin.LazyKt", value = "lazy")
    public static native l2.l_2 F(Function0 initializer);

    /** androidx.compose.ui.input.key.KeyEvent_androidKt.getType-ZmokQxo(KeyEvent), a KeyEventType as its int */
    @Bind(owner = "androidx.compose.ui.input.key.KeyEvent_androidKt", value = "getType-ZmokQxo")
    public static native int z(android.view.KeyEvent event);
}
