/*
 * An IllegalArgumentException subtype for sound arguments that carries only a message.
 */
package app.audio;

public final class IllegalSoundArgumentException extends IllegalArgumentException {
  public IllegalSoundArgumentException(String message) {
    super(message);
  }
}
