/*
 * Value pairing an optional path with a revision number. equals and hashCode both use the two
 * fields.
 */
package app.cloud;

public final class ReadyApkState {
    public final String path;
    public final long revision;

    /**
     * The arguments come revision first, path second, the reverse of the field and toString order.
     * Their types differ, so a swapped call does not compile.
     */
    public ReadyApkState(long revision, String path) {
        this.path = path;
        this.revision = revision;

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyApkState)) {
            return false;
        }
        return A2.m_2.a(this.path, ((ReadyApkState) obj).path) && this.revision == ((ReadyApkState) obj).revision;
    }

    @Override
    public final int hashCode() {
        String str = this.path;
        // A null path hashes as 0. For example, a null path with revision 5 gives 0 * 31 +
        // Long.hashCode(5) = 5.
        return Long.hashCode(this.revision) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ReadyAPKState(path=" + this.path + ", revision=" + this.revision + ")";
    }
}
