/*
 * Manifest entry that records text to learn, tagged with a generation number. Two entries are
 * equal only when both the text and the generation match.
 */
package app.prediction;

public final class LearnEvent implements ManifestEntry {
  public final String text;
  public final long generation;

  /**
   * The arguments are taken as generation then text, the reverse of the order the fields are
   * printed in toString.
   */
  public LearnEvent(long generation, String text) {
    A2.m_2.e(text, "text");
    this.text = text;
    this.generation = generation;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LearnEvent)) {
      return false;
    } else {
      LearnEvent value = (LearnEvent)other;
      if (!A2.m_2.a(this.text, value.text)) {
        return false;
      } else {
        return this.generation == value.generation;
      }
    }
  }

  @Override
  public final int hashCode() {
    int textHash = this.text.hashCode();
    // Example: with textHash h and generation 5 the result is h*31+5, since Long.hashCode(5) is 5.
    return textHash * 31 + Long.hashCode(this.generation);
  }

  @Override
  public final String toString() {
    return "Learn(text=" + this.text + ", generation=" + this.generation + ")";
  }
}
