/*
 * Supplies one custom accessibility action for a candidate entry, in a mode fixed by the
 * constructor: the word constructor sets mode 0 with a String payload, and the holder constructor
 * sets mode 1 with a CandidateViewHolder payload. onInitializeAccessibilityNodeInfo advertises the
 * action and performAccessibilityAction carries it out, and both switch on mode, so the payload
 * cast in each branch relies on which constructor built the delegate.
 */
package app.keyboard.ui;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import functions.CandidateListener;

public final class AccessibilityActionDelegate extends View.AccessibilityDelegate {
   public final int mode;
   public final Object payload;
   public final CandidateView controller;

   public AccessibilityActionDelegate(CandidateView controller, CandidateViewHolder holder) {
      super();
      this.mode = 1;
      this.controller = controller;
      this.payload = holder;
   }

   public AccessibilityActionDelegate(String word, CandidateView controller) {
      super();
      this.mode = 0;
      this.payload = word;
      this.controller = controller;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
      switch(this.mode) {
      case 0:
         super.onInitializeAccessibilityNodeInfo(view, info);
         // The action label ends with the payload word, so each word entry announces its own text.
         info.addAction(new AccessibilityNodeInfo.AccessibilityAction(16908290, "输入 " + (String)this.payload));
         break;
      default:
         super.onInitializeAccessibilityNodeInfo(view, info);
         // Advertised only while the controller allows showing more, and
         // performAccessibilityAction checks this again before acting.
         if (CandidateView.canShowMore(this.controller)) {
            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(16908289, "查看英语或翻译"));
         }
      }

   }

   @Override
   public final boolean performAccessibilityAction(View view, int action, Bundle args) {
      switch(this.mode) {
      case 0:
         if (action == 16908290) {
            String word = (String)this.payload;
            ((CandidateListener)this.controller.commitListener).accept(word);
            return true;
         }
         return super.performAccessibilityAction(view, action, args);
      default:
         if (action == 16908289) {
            CandidateView controller = this.controller;
            // Rechecked at perform time, and a busy controller refuses, so the request falls
            // through to the default handling and its result is returned.
            if (CandidateView.canShowMore(controller) && !controller.busy) {
               controller.wordSink.accept(((CandidateViewHolder)this.payload).currentText);
               return true;
            }
         }
         return super.performAccessibilityAction(view, action, args);
      }
   }
}
