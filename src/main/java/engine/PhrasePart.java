/*
 * Value pair of a phrase's text and its reading. Equality and hashing use both fields, and the
 * hash is the text hash times 31 plus the reading hash.
 */
package engine;

import A2.m_2;

public final class PhrasePart {
    public final String reading;
    public final String text;

    public PhrasePart(String text, String reading) {
        m_2.e(text, "text");
        m_2.e(reading, "reading");
        this.text = text;
        this.reading = reading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhrasePart)) {
            return false;
        }
        PhrasePart phrasePart = (PhrasePart) obj;
        return m_2.a(this.text, phrasePart.text) && m_2.a(this.reading, phrasePart.reading);
    }

    @Override
    public final int hashCode() {
        return this.reading.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PhrasePart(text=" + this.text + ", reading=" + this.reading + ")";
    }
}
