package L0;

import stubs.Bind;

/** Stands for androidx.compose.ui.text.input.CommitTextCommand (only in code copied from Compose internals). */
@Bind("androidx.compose.ui.text.input.CommitTextCommand")
public final class a_2 {
    /** CommitTextCommand(String, int) */
    public a_2(String text, int newCursorPosition) {
    }
}
