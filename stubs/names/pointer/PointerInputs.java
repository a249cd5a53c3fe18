package pointer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import stubs.Bind;

/** Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt. */
@Bind("androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt")
public final class PointerInputs {
    /** pointerInput(Modifier.Companion, key1, block): the Modifier receiver (the companion) was folded */
    public static Modifier pointerInput(Object key1, PointerInputEventHandler block) {
        return SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, key1, block);
    }
}
