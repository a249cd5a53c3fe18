/*
 * Plays one short sound effect through a lazily built SoundPool. load creates the pool, registers
 * a LoadCompleteListener and queues the raw resource; the listener later sets loaded, and play
 * stays silent until then. Any failure during setup, or a zero sample id, goes through release,
 * which clears every field so a later load starts over.
 */
package app.audio;

import android.content.Context;
import android.content.res.Resources;
import android.media.SoundPool;

import dev.lexi.keyboard.ime.LexiImeService;

import result.Failures;
import support.SettingsCompanion;
import util.Closeables;

public final class SoundEffectPlayer {
  public static final SettingsCompanion cache =
      new SettingsCompanion(15);
  public static volatile SoundEffectPlayer instance;
  public final Resources resources;
  public SoundPool soundPool;
  public int soundId;
  public volatile boolean loaded;

  public SoundEffectPlayer(LexiImeService service) {
    Context appContext = service.getApplicationContext();
    this.resources = appContext.getResources();
  }

  public final void load() {
    // An existing pool means load already ran, so repeated calls reuse it.
    if (soundPool != null)
      return;
    try {
      SoundPool soundPool =
          new SoundPool.Builder()
              .setMaxStreams(3)
              .setAudioAttributes(
                  new android.media.AudioAttributes.Builder()
                      .setUsage(13)
                      .setContentType(4)
                      .build())
              .build();
      this.soundPool = soundPool;
      // The listener is registered before the sample is queued so that its completion reaches this
      // player.
      soundPool.setOnLoadCompleteListener(new LoadCompleteListener(this));
      android.content.res.AssetFileDescriptor descriptor =
          resources.openRawResourceFd(2131361792);
      int soundId;
      try {
        soundId = soundPool.load(descriptor, 1);
      } catch (Throwable throwable) {
        // Close the descriptor before the failure reaches the outer handler.
        try {
          throw throwable;
        } finally {
          Closeables.closeFinally(descriptor, throwable);
        }
      }
      // On success the descriptor is closed here; on failure the finally block above has already
      // closed it.
      Closeables.closeFinally(descriptor, null);
      this.soundId = soundId;
      if (soundId == 0) {
        release();
      }
    } catch (Exception e) {
      release();
    }
  }

  /** Plays the sound once the pool has reported it ready; before that a press stays silent. */
  public final void play() {
    SoundPool pool = soundPool;
    if (pool != null && loaded)
      pool.play(soundId, 1f, 1f, 1, 0, 1f);
  }

  public final void release() {
    SoundPool pool = soundPool;
    // Fields are cleared before the pool is released, so a late load callback no longer matches
    // soundPool and is ignored.
    soundPool = null;
    soundId = 0;
    loaded = false;
    if (pool == null)
      return;
    try {
      pool.release();
    } catch (Throwable t) {
      Failures.wrap(t);
    }
  }
}
