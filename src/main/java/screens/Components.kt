package screens

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Shared look of the wordbook screen's card-like fields.
object Components {
    // The search field's card: rounded, with a thin outline in the theme's outline colour.
    @JvmStatic
    @Composable
    fun cardModifier(modifier: Any, shape: Any?): W.p_2 {
        val s = shape as? Shape ?: RoundedCornerShape(16.dp)
        return (modifier as Modifier).clip(s).border(1.dp, MaterialTheme.colorScheme.outlineVariant, s) as W.p_2
    }
}
