// Compile-only stand-in for a copied library internal: androidx.compose.foundation.text.selection.OffsetProvider
// (internal, its one member name-mangled), the type app/common/CommonUtils.kt's copy of TextFieldSelectionHandle casts
// its offset provider to. Plain interface: nothing runs it.
package selection;

public interface TextFieldPainter {
}
