/*
 * P ignores the Throwable it receives and pushes a fixed retry message into the repository's
 * syncState, cast to d0_2, through j.
 */
package app.cloud;

import N2.d0_2;

public final class CoroutineErrorHandler extends p2.a_2 implements K2.w_2 {
    public final WordbookRepository repository;

    public CoroutineErrorHandler(WordbookRepository repository) {
        super(K2.v_2.d);
        this.repository = repository;
    }

    @Override
    public final void P(Throwable th) {
        d0_2 syncState = (d0_2) repository.syncState;
        syncState.j(null, "云端任务暂未完成，请重试");
    }
}
