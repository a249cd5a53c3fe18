package app.cloud;

/**
 * The continuation under which CloudDownloadWorker waits for SkinManager.loadSkin: it hands the outcome on to the
 * worker (a failure is rethrown there).
 */
public final class DownloadCompletion extends r2.c_2 {
    public DownloadCompletion(p2.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object n(Object result) {
        C2.a_2.K(result);
        return result;
    }
}
