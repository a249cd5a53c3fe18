/*
 * Immutable value type for a keyboard palette: an id, a name and a description, five long values,
 * and a `dark` flag. `equals` compares all nine fields, `hashCode` folds the same fields, and
 * `toString` prints them in declaration order.
 */
package app.update;

public final class KeyboardPalette {
    public final String id;
    public final String name;
    public final String description;
    public final long background;
    public final long key;
    public final long ink;
    public final long muted;
    public final long accent;
    public final boolean dark;

    public KeyboardPalette(String id, String name, String description, long background, long key, long ink, long muted, long accent, boolean dark) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.background = background;
        this.key = key;
        this.ink = ink;
        this.muted = muted;
        this.accent = accent;
        this.dark = dark;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof KeyboardPalette) {
            KeyboardPalette keyboardPalette = (KeyboardPalette) object;
            if (!A2.m_2.a(this.id, keyboardPalette.id)) {
                return false;
            }
            if (!A2.m_2.a(this.name, keyboardPalette.name)) {
                return false;
            }
            if (!A2.m_2.a(this.description, keyboardPalette.description)) {
                return false;
            }
            // Each ternary yields 0 only when the two longs are equal, so this is plain equality
            // of all five longs plus `dark`; e.g. background 5 against 7 gives -1 and the result
            // is false.
            return ((this.background > keyboardPalette.background ? 1 : (this.background == keyboardPalette.background ? 0 : -1)) == 0) && ((this.key > keyboardPalette.key ? 1 : (this.key == keyboardPalette.key ? 0 : -1)) == 0) && ((this.ink > keyboardPalette.ink ? 1 : (this.ink == keyboardPalette.ink ? 0 : -1)) == 0) && ((this.muted > keyboardPalette.muted ? 1 : (this.muted == keyboardPalette.muted ? 0 : -1)) == 0) && ((this.accent > keyboardPalette.accent ? 1 : (this.accent == keyboardPalette.accent ? 0 : -1)) == 0) && this.dark == keyboardPalette.dark;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, matching the fields `equals`
        // compares. `id.hashCode()` is called directly, so a null `id` throws NullPointerException
        // here.
        int hash = A2.k_2.f(this.accent, A2.k_2.f(this.muted, A2.k_2.f(this.ink, A2.k_2.f(this.key, A2.k_2.f(this.background, A2.k_2.d(A2.k_2.d(this.id.hashCode() * 31, 31, this.name), 31, this.description), 31), 31), 31), 31), 31);
        // `dark` is added last, without a further multiply.
        return hash + Boolean.hashCode(this.dark);
    }

    @Override
    public final String toString() {
        return "KeyboardPalette(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", background=" + this.background + ", key=" + this.key + ", ink=" + this.ink + ", muted=" + this.muted + ", accent=" + this.accent + ", dark=" + this.dark + ")";
    }
}
