/*
 * Delivers a playback failure to a listener, but only if no newer playback has started since the
 * failure was scheduled.
 */
package app.audio;

import callbacks.CandidateListener;

public final class PlaybackErrorRunnable implements Runnable {
  public final long token;
  public final AudioPlayer player;
  public final CandidateListener callback;
  public final Throwable error;

  public PlaybackErrorRunnable(
      long token, AudioPlayer player, CandidateListener callback, Throwable error) {
    this.token = token;
    this.player = player;
    this.callback = callback;
    this.error = error;
  }

  @Override
  public final void run() {
    AudioPlayer player = this.player;
    CandidateListener callback = this.callback;
    Throwable error = this.error;
    long currentToken = player.sequence.get();
    if (token != currentToken) {
      return;
    }
    String errorMessage = error.getMessage();
    // A Throwable without a message is reported with a fixed fallback text instead of null.
    callback.onError(errorMessage != null ? errorMessage : "本地声音播放失败");
  }
}
