/*
 * One file of a model: its path relative to the install directory, its expected byte length, and
 * its expected SHA-256 text, all checked against disk by verifyParts. The constructor takes bytes
 * first, unlike the field order, and equality covers all three fields.
 */
package app.model.install;

import internal.Intrinsics;
import internal.Strings;

public final class Part {

    public final String path;
    public final long bytes;
    /**
     * Compared by verifyParts as an exact string, so its letter case must match the digest
     * formatting there.
     */
    public final String hash;

    public Part(final long bytes, final String path, final String hash) {
        this.path = path;
        this.bytes = bytes;
        this.hash = hash;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Part)) {
            return false;
        }
        final Part part = (Part) o;
        return Intrinsics.areEqual(this.path, part.path) && this.bytes == part.bytes && Intrinsics.areEqual(this.hash, part.hash);
    }

    public final int hashCode() {
        return this.hash.hashCode() + Strings.hashLong(this.bytes, this.path.hashCode() * 31, 31);
    }

    public final String toString() {
        final String path = this.path;
        final long bytes = this.bytes;
        final String hash = this.hash;
        final StringBuilder sb = new StringBuilder("Part(path=");
        sb.append(path);
        sb.append(", bytes=");
        sb.append(bytes);
        sb.append(", hash=");
        sb.append(hash);
        sb.append(")");
        return sb.toString();
    }
}
