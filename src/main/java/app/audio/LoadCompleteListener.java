/*
 * Receives SoundPool load results for one SoundEffectPlayer, marking it loaded on status 0 and
 * releasing it on any other status.
 */
package app.audio;

import android.media.SoundPool;

public final class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
  public final SoundEffectPlayer player;

  public LoadCompleteListener(SoundEffectPlayer player) {
    this.player = player;
  }

  @Override
  public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    SoundEffectPlayer player = this.player;
    // Callbacks from a released pool or for another sample are ignored.
    if (soundPool != player.soundPool || sampleId != player.soundId)
      return;
    if (status == 0)
      player.loaded = true;
    else
      player.release();
  }
}
