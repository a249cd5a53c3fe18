/*
 * Resumption object for stepper.a. n saves the delivered value, sets resumeState's sign bit, and
 * calls stepper.a again with null and itself.
 */
package app.cloud;

public final class StepContinuation extends r2.c_2 {
    public Object result;
    public int resumeState;
    public final D.b_2 stepper;

    public StepContinuation(D.b_2 stepper, p2.c_2 continuation) {
        super(continuation);
        this.stepper = stepper;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return stepper.a(null, this);
    }
}
