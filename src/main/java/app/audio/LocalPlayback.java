/*
 * Immutable value holding a model id, an owner and a preparing flag, compared and hashed by all
 * three fields.
 */
package app.audio;

import lang.Checks;
import lang.Hashes;

public final class LocalPlayback {
  public final String modelId;
  public final String owner;
  public final boolean preparing;

  public LocalPlayback(String modelId, String owner, boolean preparing) {
    // Both strings are checked before they are stored, since hashCode dereferences modelId
    // directly.
    Checks.checkParameterNotNull(modelId, "modelId");
    Checks.checkParameterNotNull(owner, "owner");
    this.modelId = modelId;
    this.owner = owner;
    this.preparing = preparing;
  }

  @Override
  public boolean equals(Object obj) {
    Object other = obj;
    if (this == other) {
      return true;
    }
    if (!(other instanceof LocalPlayback)) {
      return false;
    }
    LocalPlayback that = (LocalPlayback) other;
    if (!Checks.areEqual(this.modelId, that.modelId)) {
      return false;
    }
    if (!Checks.areEqual(this.owner, that.owner)) {
      return false;
    }
    // A playback that is still preparing never equals one with the same model and owner that is
    // not.
    if (this.preparing != that.preparing) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built from the same three fields that equals compares, with the Boolean hash of preparing
    // added last.
    int result = Hashes.combine(this.modelId.hashCode() * 31, 31, this.owner);
    return Boolean.hashCode(this.preparing) + result;
  }

  @Override
  public String toString() {
    return "LocalPlayback(modelId=" + this.modelId + ", owner=" + this.owner + ", preparing="
        + this.preparing + ")";
  }
}
