package app.audio;

import android.speech.tts.TextToSpeech;

/**
 * OnInitListener that posts the engine init result to the owning speaker's handler.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {

   public final TtsSpeaker owner;
   public final int status;

   public TtsInitListener(TtsSpeaker owner, int status) {
      this.owner = owner;
      this.status = status;
   }

   @Override
   public void onInit(int status) {
      TtsSpeaker speaker = owner;
      // Both the engine's status and the stored status reach EngineInitTask, which runs on the
      // handler's thread.
      speaker.handler.post(new EngineInitTask(speaker, this.status, status));
   }
}
