/*
 * Carries repository.syncWordbook's state between suspensions. Each n call stores the delivered
 * value in result, ORs Integer.MIN_VALUE into resumeState, and hands itself back to syncWordbook
 * as its only argument.
 */
package app.cloud;

import org.json.JSONObject;

public final class LoadUserContinuation extends r2.c_2 {
    public Object pending;
    public CloudLogin session;
    public String id;
    public String username;
    public String token;
    public Object result;
    public int resumeState;
    public T2.a_2 state;
    public int stage;
    public int retries;
    public CloudService user;
    public JSONObject userJson;
    public final WordbookRepository repository;

    public LoadUserContinuation(WordbookRepository repository, r2.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the low bits intact: a stored state of 2 becomes -2147483646
        // (0x80000002), flagging a resume without losing the step.
        this.resumeState |= Integer.MIN_VALUE;
        return repository.syncWordbook(this);

    }

}
