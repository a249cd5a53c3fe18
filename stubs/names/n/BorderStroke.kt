// The BorderStroke(Dp, Brush) constructor for n.t_2: the real one is private behind a synthetic accessor, which Java
// cannot call. Stays at run time.
package n

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/** BorderStroke(Dp, Brush) */
fun borderStroke(width: Float, brush: Any): BorderStroke = BorderStroke(width.dp, brush as Brush)
