/*
 * Holds one immutable set of learning choices and gives it value equality: equals, hashCode and
 * toString cover the seven constructor fields and leave out lazyValue. lazyValue is created once
 * in the constructor from a LazyInitializer that is given this instance.
 */
package app.lexicon;

import app.initializers.LazyInitializer;
import java.util.Set;

public final class LearningPreferences {
   public final String difficulty;
   public final String wordbook;
   public final String strategy;
   public final boolean preferSaved;
   public final Set savedIds;
   public final Set<String> customWords;
   public final Set savedKeys;
   public final l2.l_2 lazyValue;

   /**
    * difficulty must be non-null for hashCode, and wordbook must be non-null for getFocusEnabled,
    * since both call methods on them directly.
    */
   public LearningPreferences(String difficulty, String wordbook, String strategy, boolean preferSaved, Set savedIds, Set customWords, Set savedKeys) {
      A2.m_2.e(customWords, "customWords");
      this.difficulty = difficulty;
      this.wordbook = wordbook;
      this.strategy = strategy;
      this.preferSaved = preferSaved;
      this.savedIds = savedIds;
      this.customWords = customWords;
      this.savedKeys = savedKeys;
      this.lazyValue = n0.c_2.F(new LazyInitializer(this, 4));
   }

   /** A wordbook is chosen (a tag, "custom" or "saved"), so the word card keeps to it. */
   public final boolean getFocusEnabled() {
      // A wordbook that is empty or holds only whitespace, such as two spaces, disables focus.
      return !this.wordbook.isBlank();
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order, and the first difference returns false;
      // lazyValue is not compared, so two instances with equal fields are equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof LearningPreferences)) {
         return false;
      } else {
         LearningPreferences that = (LearningPreferences) other;
         if (!A2.m_2.a(this.difficulty, that.difficulty)) {
            return false;
         } else if (!A2.m_2.a(this.wordbook, that.wordbook)) {
            return false;
         } else if (!A2.m_2.a(this.strategy, that.strategy)) {
            return false;
         } else if (this.preferSaved != that.preferSaved) {
            return false;
         } else if (!A2.m_2.a(this.savedIds, that.savedIds)) {
            return false;
         } else if (!A2.m_2.a(this.customWords, that.customWords)) {
            return false;
         } else {
            return A2.m_2.a(this.savedKeys, that.savedKeys);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = A2.k_2.e(A2.k_2.d(A2.k_2.d(this.difficulty.hashCode() * 31, 31, this.wordbook), 31, this.strategy), 31, this.preferSaved);
      // Each set is folded in as (setHash + previous) * 31 with int wraparound; for example, a
      // previous value of 10 and a savedIds hash of 2 give 372.
      int withSavedIds = (this.savedIds.hashCode() + result) * 31;
      int withCustomWords = (this.customWords.hashCode() + withSavedIds) * 31;
      return this.savedKeys.hashCode() + withCustomWords;
   }

   @Override
   public final String toString() {
      return "LearningPreferences(difficulty=" + this.difficulty + ", wordbook=" + this.wordbook + ", strategy=" + this.strategy + ", preferSaved=" + this.preferSaved + ", savedIds=" + this.savedIds + ", customWords=" + this.customWords + ", savedKeys=" + this.savedKeys + ")";
   }
}
