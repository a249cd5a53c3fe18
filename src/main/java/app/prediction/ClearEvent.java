/*
 * Manifest entry that records a clear, holding one value to which equality, hashing and toString
 * all delegate.
 */
package app.prediction;

import K2.n_2;

public final class ClearEvent implements ManifestEntry {
  public final n_2 done;

  public ClearEvent(n_2 done) {
    super();
    this.done = done;
  }

  @Override
  public final boolean equals(Object other) {
    // The constructor accepts done unchecked, and a null done makes hashCode throw
    // NullPointerException.
    if (this != other) {
      return other instanceof ClearEvent && this.done.equals(((ClearEvent)other).done);
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return this.done.hashCode();
  }

  @Override
  public final String toString() {
    return "Clear(done=" + this.done + ")";
  }
}
