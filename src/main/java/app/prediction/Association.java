/*
 * Immutable record pairing a context string with the string that follows it, plus a base score, a
 * hit count and a last-use time. Equality and hashing cover all five fields. The second
 * constructor lets a caller zero any of the three numeric fields through a bit mask before
 * delegating to the first constructor.
 */
package app.prediction;

public final class Association {
  public final String context;
  public final String next;
  public final double base;
  public final double hits;
  public final long lastUsed;

  public Association(String context, String next, double base, double hits, long lastUsed) {
    A2.m_2.e(context, "context");
    A2.m_2.e(next, "next");
    this.context = context;
    this.next = next;
    this.base = base;
    this.hits = hits;
    this.lastUsed = lastUsed;
  }

  // mask bits 4, 8 and 16 replace base, hits and lastUsed with zero
  public Association(String cntxt, String n, double bas, double h, long l, int mask) {
    // Example: mask 12 has bits 4 and 8 set, so base and hits become 0.0 while lastUsed keeps l.
    // Any other bits in mask are ignored.
    this(cntxt, n, (mask & 4) != 0 ? 0.0D : bas, (mask & 8) != 0 ? 0.0D : h, (mask & 16) != 0 ? 0L : l);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Association)) {
      return false;
    } else {
      Association that = (Association)other;
      if (!A2.m_2.a(this.context, that.context)) {
        return false;
      } else if (!A2.m_2.a(this.next, that.next)) {
        return false;
      } else if (Double.compare(this.base, that.base) != 0) {
        return false;
      } else if (Double.compare(this.hits, that.hits) != 0) {
        return false;
      } else {
        return this.lastUsed == that.lastUsed;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Fields enter the hash in the order equals compares them, each step multiplied by 31, so
    // instances that are equal hash equally.
    int contextHash = this.context.hashCode();
    int result = A2.k_2.d(contextHash * 31, 31, this.next);
    result = (result + Double.hashCode(this.base)) * 31;
    result = (result + Double.hashCode(this.hits)) * 31;
    return result + Long.hashCode(this.lastUsed);
  }

  @Override
  public final String toString() {
    return "Association(context=" + this.context + ", next=" + this.next + ", base=" + this.base + ", hits=" + this.hits + ", lastUsed=" + this.lastUsed + ")";
  }
}
