/*
 * Receives callback values for a TranslatePanel in one of two modes. Mode 0 takes a candidate
 * index and queues a CandidateClickAction for it. Any other mode takes an Outcome, does nothing
 * once the panel is closed, and otherwise sets ready from whether the status is a Failure.
 */
package app.keyboard.ui;

import core.Failure;
import core.Outcome;
import core.Unit;
import functions.CandidateListener;

public final class KeyCallback implements CandidateListener {
   public final int mode;
   public final TranslatePanel owner;

   public KeyCallback(TranslatePanel owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object accept(Object value) {
      switch(this.mode) {
      case 0:
         int index = (Integer)value;
         TranslatePanel panel = this.owner;
         panel.runOrQueue(new CandidateClickAction(index, 2, panel));
         return Unit.INSTANCE;
      default:
         Outcome outcome = (Outcome)value;
         TranslatePanel owner = this.owner;
         if (!owner.closed) {
            boolean failed = outcome.status instanceof Failure;
            owner.ready = !failed;
            // On failure the panel falls back to English and a message goes to panels.onSwipe.l;
            // refresh and drainPending run in either case.
            if (failed) {
               owner.english = true;
               owner.panels.onSwipe.l("拼音暂不可用，可继续英文输入");
            }

            owner.refresh();
            owner.drainPending();
         }

         return Unit.INSTANCE;
      }
   }
}
