/*
 * Holds a typed email local part and the domain prefix after it, and offers completions from a
 * fixed list of nine mail domains. matchingDomains filters that list afresh on every call.
 * suffixFor only returns text for a domain that this filter accepts, and then gives just the
 * characters still left to type.
 */
package app.keyboard.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmailSuffixContext {
    public static final List DOMAINS;
    public final String localPart;
    public final String prefix;

    static {
        String[] strArr = {"qq.com", "163.com", "126.com", "gmail.com", "outlook.com", "hotmail.com", "icloud.com", "foxmail.com", "yahoo.com"};
        DOMAINS = m2.l_2.q0(strArr);
    }

    public EmailSuffixContext(String localPart, String prefix) {
        this.localPart = localPart;
        this.prefix = prefix;
    }

    /**
     * Returns null for any domain outside the current matches; otherwise it returns the domain
     * minus its first prefix.length() characters. For example, prefix "gm" with "gmail.com" gives
     * "ail.com", while "hotmail.com" gives null.
     */
    public final String suffixFor(String domain) {
        A2.m_2.e(domain, "domain");
        if (!matchingDomains().contains(domain)) {
            domain = null;
        }
        if (domain == null) {
            return null;
        }
        String substring = domain.substring(this.prefix.length());
        A2.m_2.d(substring, "substring(...)");
        return substring;
    }

    // Known domains that start with the typed prefix (case-insensitive) and are longer than it.
    public final ArrayList matchingDomains() {
        ArrayList items = new ArrayList<>();
        Iterator _iterator = DOMAINS.iterator();
        while (_iterator.hasNext()) {
            Object element = _iterator.next();
            String domain = (String) element;
            String prefix = this.prefix;
            A2.m_2.e(domain, "<this>");
            // A domain exactly as long as the prefix, such as with prefix "qq.com", is left out
            // because nothing would remain to suggest.
            if (I2.m_2.d0(domain, 0, prefix, 0, prefix.length(), true) && domain.length() > prefix.length()) {
                items.add(element);
            }
        }
        return items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailSuffixContext)) {
            return false;
        }
        EmailSuffixContext emailSuffixContext = (EmailSuffixContext) other;
        String localPart = emailSuffixContext.localPart;
        String thisLocalPart = this.localPart;
        if (!A2.m_2.a(thisLocalPart, localPart)) {
            return false;
        }
        if (!A2.m_2.a(this.prefix, emailSuffixContext.prefix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × localPart hash plus prefix hash, which covers the same two fields that
        // equals compares.
        int hashCode = this.localPart.hashCode();
        return this.prefix.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "EmailSuffixContext(localPart=" + this.localPart + ", prefix=" + this.prefix + ")";
    }
}
