// The BorderModifierNodeElement(Dp, Brush, Shape) constructor for app/update/StoreItemCell: the real one is private
// behind a synthetic accessor, which Java cannot call; Modifier.border builds the same element. Stays at run time.
package n

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** BorderModifierNodeElement(width, brush, shape), the brush and shape as any of their aliases */
fun borderElement(width: Float, brush: Any, shape: Any): Modifier = Modifier.border(width.dp, brush as Brush, shape as Shape)
