package H;

import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubs.Bind;

/** Stands for androidx.compose.material3.ModalBottomSheetKt. */
@Bind("androidx.compose.material3.ModalBottomSheetKt")
public final class S0_2 {
    /** ModalBottomSheet-dYc4hso(13 parameters, Composer, int, int, int): R8 dropped changed1 (0) */
    public static void a(Object onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object contentWindowInsets, Object properties, Object content, Object composer, int changed, int defaults) {
        // changed1 is always passed as 0 here, whereas the library function takes it from its
        // caller.
        modalBottomSheet((Function0) onDismissRequest, (Modifier) modifier, (M1_2) sheetState, sheetMaxWidth, (Shape) shape,
                containerColor, contentColor, tonalElevation, scrimColor, (Function2) dragHandle,
                (Function2) contentWindowInsets, (ModalBottomSheetProperties) properties, (Function3) content,
                (Composer) composer, changed, 0, defaults);
    }

    /** rememberModalBottomSheetState(boolean, Function1, Composer, int, int): skipPartiallyExpanded = true folded by R8 */
    public static M1_2 f(Object composer, int changed, int defaults) {
        // skipPartiallyExpanded is always true and confirmValueChange always null here, whereas
        // the library function lets the caller choose both.
        return rememberModalBottomSheetState(true, null, (Composer) composer, changed, defaults);
    }

    /** rememberModalBottomSheetState(boolean, Function1, Composer, int, int) */
    public static native M1_2 rememberModalBottomSheetState(boolean skipPartiallyExpanded, Function1 confirmValueChange,
            Composer composer, int changed, int defaults);

    /** ModalBottomSheet-dYc4hso(...) */
    @Bind("ModalBottomSheet-dYc4hso")
    private static native void modalBottomSheet(Function0 onDismissRequest, Modifier modifier, M1_2 sheetState,
            float sheetMaxWidth, Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor,
            Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties, Function3 content,
            Composer composer, int changed, int changed1, int defaults);
}
