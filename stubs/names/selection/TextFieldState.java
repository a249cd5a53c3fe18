// Compile-only stand-in for a copied library internal: androidx.compose.foundation.text.selection.TextFieldSelectionManager
// (with the text-field state and text layout it reads), as app/common/CommonUtils.kt's copy of TextFieldSelectionHandle
// uses it. The copy's members (layoutCoordinates() as a call, annotatedText, lines, visibleLineCount, checkLineIndex,
// the selection as a long) match no real API, so this is a plain class: nothing runs it.
package selection;

import androidx.compose.ui.text.AnnotatedString;
import java.util.List;

public class TextFieldState {
    /** the text-field state (LegacyTextFieldState) */
    public LayoutState layoutState;

    /** getHandlePosition(boolean): x and y as float bits */
    public long handlePosition(boolean isStartHandle) {
        throw new UnsupportedOperationException();
    }

    /** value: the TextFieldValue */
    public Value currentValue() {
        throw new UnsupportedOperationException();
    }

    public static class Value {
        /** selection: start in the high 32 bits, end in the low 32 */
        public long selection;
    }

    public static class LayoutState {
        /** layoutCoordinates */
        public Object layoutCoordinates() {
            throw new UnsupportedOperationException();
        }

        /** layoutResult (TextLayoutResultProxy) */
        public LayoutHolder layoutResult() {
            throw new UnsupportedOperationException();
        }
    }

    public static class LayoutHolder {
        /** value (TextLayoutResult) */
        public Layout value;
    }

    public static class Layout {
        /** layoutInput */
        public LayoutInput layoutInput;
        /** multiParagraph */
        public Lines lines;
    }

    public static class LayoutInput {
        /** text */
        public AnnotatedString annotatedText;
    }

    public static class Lines {
        public int lineCount;
        public int visibleLineCount;
        /** paragraphInfoList */
        public List<ParagraphSpan> paragraphs;

        public int lineForOffset(int offset) {
            throw new UnsupportedOperationException();
        }

        public int lineEnd(int lineIndex, boolean visibleEnd) {
            throw new UnsupportedOperationException();
        }

        /** requireLineIndexInRange(int) */
        public void checkLineIndex(int lineIndex) {
            throw new UnsupportedOperationException();
        }
    }

    public static class ParagraphSpan {
        /** startLineIndex */
        public int startLine;
        /** paragraph (AndroidParagraph) */
        public Paragraph paragraph;
    }

    public static class Paragraph {
        /** layout (TextLayout) */
        public TextLayout layout;
    }

    public static class TextLayout {
        public float lineBottom(int lineIndex) {
            throw new UnsupportedOperationException();
        }

        public float lineTop(int lineIndex) {
            throw new UnsupportedOperationException();
        }
    }
}
