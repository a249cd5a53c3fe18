// Compile-only stand-in for a copied library internal: androidx.compose.foundation.text.TextDragObserver (internal,
// its members name-mangled), the type app/common/CommonUtils.kt's copy of TextFieldSelectionHandle casts its drag
// observer to. Not app.update.FeedbackRepository. Plain interface: nothing runs it.
package textfield;

public interface FeedbackRepository {
}
