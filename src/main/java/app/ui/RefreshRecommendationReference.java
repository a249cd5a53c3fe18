/*
 * Wraps a zero-argument callback that, when invoked, forwards its five captured values to
 * MainActivity.pickRandomSense and returns Unit. The super call gives FunctionReferenceImpl arity
 * 0, an owner class, a name and a descriptor for the reference's metadata. The behaviour comes
 * only from invoke.
 */
package app.ui;

import app.lexicon.LocalRandomWordRecommendationProvider;

import dev.lexi.keyboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RefreshRecommendationReference extends FunctionReferenceImpl implements Function0 {
   public final LocalRandomWordRecommendationProvider wordProvider;
   public final MainActivity activity;
   public final K.Z_2 recommendation;
   public final K.Z_2 wordState;
   public final K.Z_2 refreshingState;

   public RefreshRecommendationReference(LocalRandomWordRecommendationProvider wordProvider, MainActivity activity, K.Z_2 recommendation, K.Z_2 wordState, K.Z_2 refreshingState) {
      super(0, A2.l_2.class, "refreshRecommendation", "App$refreshRecommendation(Ldev/lexi/keyboard/data/LocalRandomWordRecommendationProvider;Ldev/lexi/keyboard/MainActivity;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
      this.wordProvider = wordProvider;
      this.activity = activity;
      this.recommendation = recommendation;
      this.wordState = wordState;
      this.refreshingState = refreshingState;
   }

   @Override
   public final Object invoke() {
      MainActivity activity = this.activity;
      K.Z_2 recommendation = this.recommendation;
      // Arguments are passed in constructor order: provider, activity, recommendation, word state,
      // refreshing state.
      MainActivity.pickRandomSense(this.wordProvider, activity, recommendation, this.wordState, this.refreshingState);
      return Unit.INSTANCE;
   }
}
