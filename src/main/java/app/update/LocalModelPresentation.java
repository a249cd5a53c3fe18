/*
 * Immutable value describing one locally stored model: id, name, category, language, source, size
 * in bytes, and version. The constructor hands each reference argument, with its parameter name,
 * to `A2.m_2.e` before storing anything. `equals`, `hashCode` and `toString` cover all seven
 * fields.
 */
package app.update;

public final class LocalModelPresentation {
    public final String id;
    public final String name;
    public final VoiceModelType category;
    public final String language;
    public final String source;
    public final long bytes;
    public final int version;

    public LocalModelPresentation(String id, String name, VoiceModelType category, String language, String source, long bytes, int version) {
        // Only the five reference arguments go through this call; `bytes` and `version` are
        // primitives and are stored as given.
        A2.m_2.e(id, "id");
        A2.m_2.e(name, "name");
        A2.m_2.e(category, "category");
        A2.m_2.e(language, "language");
        A2.m_2.e(source, "source");
        this.id = id;
        this.name = name;
        this.category = category;
        this.language = language;
        this.source = source;
        this.bytes = bytes;
        this.version = version;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof LocalModelPresentation) {
            LocalModelPresentation localModelPresentation = (LocalModelPresentation) object;
            if (!A2.m_2.a(this.id, localModelPresentation.id)) {
                return false;
            }
            if (!A2.m_2.a(this.name, localModelPresentation.name)) {
                return false;
            }
            // `category` is compared by reference with `!=`, not with `equals`.
            if (this.category != localModelPresentation.category) {
                return false;
            }
            if (!A2.m_2.a(this.language, localModelPresentation.language)) {
                return false;
            }
            return A2.m_2.a(this.source, localModelPresentation.source) && this.bytes == localModelPresentation.bytes && this.version == localModelPresentation.version;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The string fields and `category` are folded with multiplier 31 in declaration order;
        // `category.hashCode()` is called directly, so it must be non-null.
        int hash = A2.k_2.d(A2.k_2.d((this.category.hashCode() + A2.k_2.d(this.id.hashCode() * 31, 31, this.name)) * 31, 31, this.language), 31, this.source);
        // `bytes` is folded in last through `A2.k_2.f`, and `version` is then added without a
        // multiply.
        return Integer.hashCode(this.version) + A2.k_2.f(this.bytes, hash, 31);
    }

    @Override
    public final String toString() {
        return "LocalModelPresentation(id=" + this.id + ", name=" + this.name + ", category=" + this.category + ", language=" + this.language + ", source=" + this.source + ", bytes=" + this.bytes + ", version=" + this.version + ")";
    }
}
