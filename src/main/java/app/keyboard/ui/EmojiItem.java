package app.keyboard.ui;

/**
 * Value type for one emoji: its text plus a name, with equality, hashing and toString all built
 * from both fields.
 */
public final class EmojiItem {
    public final String text;
    public final String name;

    /**
     * Both arguments are stored without any checks.
     */
    public EmojiItem(String emoji, String description) {
        this.text = emoji;
        this.name = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmojiItem)) {
            return false;
        }
        EmojiItem emojiItem = (EmojiItem) other;
        String emoji = emojiItem.text;
        String thisEmoji = this.text;
        if (!A2.m_2.a(thisEmoji, emoji)) {
            return false;
        }
        if (!A2.m_2.a(this.name, emojiItem.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × text hash plus name hash. A null text or name throws here, because
        // hashCode is called on each directly.
        int hashCode = this.text.hashCode();
        return this.name.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "EmojiItem(text=" + this.text + ", name=" + this.name + ")";
    }
}
