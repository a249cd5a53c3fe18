/*
 * Carries call state between re-entries of owner.processEvents. n stores the incoming value, flags
 * stateBits and hands this same object back to processEvents.
 */
package app.prediction;

import K2.n_2;

public final class ModelCallState extends r2.c_2 {
  public final UserPredictionStore owner;
  public int stateBits;
  public Object input;
  public n_2 result;

  public ModelCallState(UserPredictionStore owner, r2.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object n(Object object) {
    this.input = object;
    // OR-ing Integer.MIN_VALUE sets only the sign bit, so any lower bits already in stateBits stay
    // as they were.
    this.stateBits |= Integer.MIN_VALUE;
    return this.owner.processEvents(this);
  }
}
