package app.text;

import app.keyboard.ui.EmailSuffixContext;

/** Finds an e-mail address being typed at the cursor, for the domain suffix chips. */
public final class EmailSuffixContexts {
    private EmailSuffixContexts() {
    }

    /**
     * Returns the context when the text before the cursor ends in "local@prefix", where local is
     * a non-empty run of address characters and prefix a (possibly empty) run of domain
     * characters: for "mail ab@gm" that is ("ab", "gm"). Otherwise null. Unless anyTextAfter is
     * set, the cursor must also sit at the end of the address (the text after it does not go on
     * with address characters).
     */
    public static EmailSuffixContext fromText(String before, String after, boolean anyTextAfter) {
        int at = before.lastIndexOf('@');
        if (at <= 0) {
            return null;
        }
        String prefix = before.substring(at + 1);
        for (int i = 0; i < prefix.length(); i++) {
            char c = prefix.charAt(i);
            if (!isAsciiLetterOrDigit(c) && c != '.' && c != '-') {
                return null;
            }
        }
        int start = at;
        while (start > 0 && isLocalChar(before.charAt(start - 1))) {
            start--;
        }
        if (start == at) {
            return null;
        }
        if (!anyTextAfter && after.length() > 0) {
            char next = after.charAt(0);
            if (isLocalChar(next) || next == '@') {
                return null;
            }
        }
        return new EmailSuffixContext(before.substring(start, at), prefix);
    }

    private static boolean isAsciiLetterOrDigit(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
    }

    private static boolean isLocalChar(char c) {
        return isAsciiLetterOrDigit(c) || c == '.' || c == '_' || c == '%' || c == '+' || c == '-';
    }
}
