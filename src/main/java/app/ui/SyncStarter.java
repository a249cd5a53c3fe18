/*
 * Starts a wordbook event sync from the activity when a cloud server is configured. invokeSuspend
 * looks up the repository instance for the activity. Only if CloudService.isServerConfigured()
 * holds does it hand a new EventSyncContinuation, along with the repository's scope, to K2.A_2.v.
 */
package app.ui;

import concurrency.CoroutineScope;
import coroutines.Continuation;
import dev.lexi.keyboard.MainActivity;
import functions.Function2;
import internal.SuspendLambda;
import lang.Unit;
import app.cloud.CloudService;
import app.cloud.EventSyncContinuation;
import app.cloud.WordbookRepository;

public final class SyncStarter extends SuspendLambda implements Function2 {
    public final MainActivity this_MainActivity;

    public SyncStarter(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.this_MainActivity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncStarter(this.this_MainActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance and runs it immediately; the result of invokeSuspend is dropped
        // and Unit is returned.
        SyncStarter starter = (SyncStarter) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C2.a_2.K(obj);
        // The repository is fetched even when no server is configured.
        WordbookRepository repository = WordbookRepository.Companion.getInstance(this.this_MainActivity);
        // Only launches the sync when the cloud side is available
        if (CloudService.isServerConfigured()) {
            EventSyncContinuation syncTask = new EventSyncContinuation(repository, null);
            K2.A_2.v(repository.scope, null, 0, syncTask, 3);
        }
        return Unit.INSTANCE;
    }
}
