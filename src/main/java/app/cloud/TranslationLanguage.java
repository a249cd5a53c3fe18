/*
 * Value describing a translation language by code, name and a shorter display name. equals and
 * hashCode take all three fields into account, and toString prints them in declaration order.
 */
package app.cloud;

public final class TranslationLanguage {
    public final String code;
    public final String name;
    public final String shortName;

    public TranslationLanguage(String code, String name, String shortName) {
        this.code = code;
        this.name = name;
        this.shortName = shortName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TranslationLanguage)) return false;

        TranslationLanguage language = (TranslationLanguage) obj;
        return A2.m_2.a(this.code, language.code) && A2.m_2.a(this.name, language.name) && A2.m_2.a(this.shortName, language.shortName);
    }

    @Override
    public int hashCode() {
        // Combines code's hash times 31 with name through A2.k_2.d, then adds shortName's hash.
        // code and shortName must be non-null, as their hashCode is called directly.
        return this.shortName.hashCode() + A2.k_2.d(this.code.hashCode() * 31, 31, this.name);
    }

    @Override
    public String toString() {
        return A2.k_2.p(new StringBuilder("TranslationLanguage(code=").append(this.code).append(", name=").append(this.name)
                .append(", shortName="), this.shortName, ")");
    }
}
