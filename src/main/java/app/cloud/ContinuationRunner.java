/*
 * Runnable that evaluates an action and delivers its outcome to a K2.h_2, only when that object's
 * z() returns true at run time.
 */
package app.cloud;

public final class ContinuationRunner implements Runnable {
    public final K2.h_2 continuation;
    public final z2.a_2 action;

    public ContinuationRunner(K2.h_2 continuation, z2.a_2 action) {
        this.continuation = continuation;
        this.action = action;
    }

    @Override
    public final void run() {
        K2.h_2 continuation = this.continuation;
        if (continuation.z()) {
            try {
                continuation.v(this.action.a());
            } catch (Exception e) {
                // An Exception goes through C2.a_2.n before delivery; Errors are not caught and
                // escape run().
                continuation.v(C2.a_2.n(e));
            }
        }
    }
}
