/*
 * Immutable record pairing a context string and its next string with a hit count and a last-use
 * time, without Association's base score. Equality and hashing cover all four fields.
 */
package app.prediction;

public final class PersonalAssociation {
  public final String context;
  public final String next;
  public final double hits;
  public final long lastUsed;

  public PersonalAssociation(String context, String next, double hits, long lastUsed) {
    A2.m_2.e(context, "context");
    A2.m_2.e(next, "next");
    this.context = context;
    this.next = next;
    this.hits = hits;
    this.lastUsed = lastUsed;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PersonalAssociation)) {
      return false;
    } else {
      PersonalAssociation that = (PersonalAssociation)other;
      if (!A2.m_2.a(this.context, that.context)) {
        return false;
      } else if (!A2.m_2.a(this.next, that.next)) {
        // Double.compare makes a NaN hit count equal to itself and tells 0.0 from -0.0, consistent
        // with Double.hashCode in hashCode.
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
    // Fields are combined in the same order equals checks them, multiplying by 31 between steps,
    // so equal instances get equal hashes.
    int contextHash = this.context.hashCode();
    int result = A2.k_2.d(contextHash * 31, 31, this.next);
    result = (result + Double.hashCode(this.hits)) * 31;
    return result + Long.hashCode(this.lastUsed);
  }

  @Override
  public final String toString() {
    return "PersonalAssociation(context=" + this.context + ", next=" + this.next + ", hits=" + this.hits + ", lastUsed=" + this.lastUsed + ")";
  }
}
