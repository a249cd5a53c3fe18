/*
 * Stops the named resource on the shared AudioPlayer when audio focus is lost, but only if the
 * playback that created this listener is still the current one.
 */
package app.audio;

import android.media.AudioManager;

public final class AudioFocusLossListener implements AudioManager.OnAudioFocusChangeListener {
  public final long token;
  public final AudioPlayer player;
  public final String resourceName;

  public AudioFocusLossListener(
      long token, AudioPlayer player, String resourceName) {
    this.token = token;
    this.player = player;
    this.resourceName = resourceName;
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    // Negative values signal a loss of audio focus.
    if (focusChange >= 0) {
      return;
    }
    AudioPlayer player = this.player;
    // A newer playback moves the sequence past this token, so a stale listener does nothing.
    long currentToken = player.sequence.get();
    if (token != currentToken) {
      return;
    }
    player.stop(resourceName);
  }
}
