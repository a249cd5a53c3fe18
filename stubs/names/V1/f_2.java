package V1;

import android.content.Context;
import android.graphics.Typeface;

import stubs.Bind;

/**
 * androidx.core.graphics.TypefaceCompatBaseImpl (as the superclass of a copy of TypefaceCompatApi29Impl), with R8-merged
 * statics of androidx.room.util.TableInfo, androidx.datastore.preferences.core.PreferencesKeys,
 * androidx.compose.ui.unit.TextUnitKt and androidx.compose.foundation.CanvasKt. Not bound: the real constructor is package-private, and the copy is not used outside app/font.
 */
public abstract class f_2 {
    /** findBestInfo(FontInfo[], int), the style parameter pruned by R8 */
    public abstract f1.b_2 r(f1.b_2[] fonts);

    /** createFromFontInfo(Context, CancellationSignal, FontInfo[], int), the signal and style pruned by R8 */
    public abstract Typeface o(Context context, f1.b_2[] fonts);

    /** androidx.room.util.TableInfo.read(SQLiteConnection, String) */
    @Bind(owner = "androidx.room.util.TableInfo", value = "read")
    public static native androidx.room.util.TableInfo Q(F1.a_2 connection, String tableName);

    /** androidx.datastore.preferences.core.PreferencesKeys.booleanKey(String) */
    @Bind(owner = "androidx.datastore.preferences.core.PreferencesKeys", value = "booleanKey")
    public static native p1.d_2 j(String name);

    /** androidx.compose.ui.unit.TextUnitKt.getSp(int) */
    @Bind(owner = "androidx.compose.ui.unit.TextUnitKt", value = "getSp")
    public static native long C(int value);

    /** androidx.compose.foundation.CanvasKt.Canvas(Modifier, Function1, Composer, int); takes any of their names */
    @Bind(owner = "androidx.compose.foundation.CanvasKt", value = "Canvas", desc = "(Landroidx/compose/ui/Modifier;"
            + "Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/Composer;I)V")
    public static native void a(Object modifier, Object onDraw, Object composer, int changed);
}
