// Stands for androidx.compose.ui.input.pointer.AwaitPointerEventScope (its suspend member is called from Kotlin).
package pointer

import androidx.compose.ui.input.pointer.PointerEvent
import stubs.Bind

@Bind("androidx.compose.ui.input.pointer.AwaitPointerEventScope")
interface PointerAwaitScope {
    /** awaitPointerEvent(PointerEventPass) */
    @Bind("awaitPointerEvent")
    suspend fun awaitEvent(pass: PointerPass): PointerEvent
}
