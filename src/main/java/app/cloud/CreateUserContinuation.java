/*
 * Keeps repository.translate's state across suspensions. n records the resumed value, sets
 * resumeState's sign bit to mark a resume, and calls translate again with itself and null for the
 * other three arguments.
 */
package app.cloud;

import org.json.JSONException;

public final class CreateUserContinuation extends r2.c_2 {
    public CloudLogin session;
    public String token;
    public String secret;
    public Object pending;
    public Object result;
    public int resumeState;
    public final WordbookRepository repository;


    public CreateUserContinuation(WordbookRepository repository, r2.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object n(Object obj) throws JSONException {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return repository.translate(null, null, null, this);

    }
}
