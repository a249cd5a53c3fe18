// Arrangement.spacedBy(Dp) for the spacedBy arrangements the project constructs (layout.SpacedArrangement,
// layout.FlowRowScope, layouts.SpacedBy); the real member is an instance member with a mangled name. Stays at run time.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy-0680j_4(Dp) */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
