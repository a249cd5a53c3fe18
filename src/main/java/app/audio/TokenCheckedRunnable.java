/*
 * Deferred task that calls a ClickHandler only when the captured token still equals the player's
 * sequence, so work scheduled for a superseded playback is dropped.
 */
package app.audio;

import callbacks.ClickHandler;

public final class TokenCheckedRunnable implements Runnable {
  public final long token;
  public final AudioPlayer player;
  public final ClickHandler callback;

  public TokenCheckedRunnable(
      long token, AudioPlayer player, ClickHandler callback) {
    this.token = token;
    this.player = player;
    this.callback = callback;
  }

  @Override
  public final void run() {
    AudioPlayer player = this.player;
    ClickHandler callback = this.callback;
    // Only act if no newer playback has started since this was scheduled.
    if (token == player.sequence.get()) {
      callback.handle();
    }
  }
}
