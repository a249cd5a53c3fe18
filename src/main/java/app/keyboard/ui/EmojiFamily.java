/*
 * Value type that pairs a base EmojiItem with its list of variants. Equality compares both fields
 * through A2.m_2.a, and hashing and the string form also use both.
 */
package app.keyboard.ui;

import java.util.List;

public final class EmojiFamily {
    public final EmojiItem base;
    public final List variants;

    public EmojiFamily(EmojiItem base, List variants) {
        A2.m_2.e(base, "base");
        A2.m_2.e(variants, "variants");
        this.base = base;
        this.variants = variants;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmojiFamily)) {
            return false;
        }
        EmojiFamily emojiFamily = (EmojiFamily) other;
        EmojiItem emojiItem = emojiFamily.base;
        EmojiItem thisBase = this.base;
        if (!A2.m_2.a(thisBase, emojiItem)) {
            return false;
        }
        List list = this.variants;
        List other2 = emojiFamily.variants;
        if (!A2.m_2.a(list, other2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × base hash plus the variants' hash, so it depends on both fields that
        // equals compares.
        int hashCode = this.base.hashCode();
        return this.variants.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "EmojiFamily(base=" + this.base + ", variants=" + this.variants + ")";
    }
}
