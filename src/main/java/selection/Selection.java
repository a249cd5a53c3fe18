package selection;

/**
 * The editor selection as last reported by onUpdateSelection (start and end, -1 when unknown),
 * moved on locally for each commit and composing update the service sends, so that the
 * selection update the editor echoes back can be told apart from a cursor move by the user.
 */
public final class Selection {
    public int start = -1;
    public int end = -1;
    /** Length of the composing text that sits just before the cursor. */
    public int composingLength;

    /**
     * The commit replaces the composing text (or the selected range when nothing is composed),
     * and the new preedit follows it, with the cursor after both. For the cursor at 5 after the
     * composing "ni", committing "你" with no preedit leaves the cursor at 4.
     */
    public final void applyCommit(String commit, String preedit) {
        if (start < 0 || end < 0) {
            return;
        }
        int from = composingLength > 0 ? end - composingLength : Math.min(start, end);
        if (from < 0) {
            from = 0;
        }
        int cursor = from + commit.length() + preedit.length();
        start = cursor;
        end = cursor;
        composingLength = preedit.length();
    }
}
