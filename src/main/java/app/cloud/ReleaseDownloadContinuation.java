package app.cloud;

import dev.lexi.keyboard.cloud.ReleaseDownloadEventWorker;

public final class ReleaseDownloadContinuation extends r2.c_2 {
  public final ReleaseDownloadEventWorker worker;
  public Object result;
  public String releaseId;
  public String version;
  public String eventName;
  public int retries;
  public WordbookRepository repository;
  public int resumeState;

  public ReleaseDownloadContinuation(ReleaseDownloadEventWorker worker, r2.c_2 continuation) {
    super(continuation);
      this.worker = worker;
  }

  @Override
  public final Object n(Object obj) {
    this.result = obj;
    // doWork relies on this sign bit to treat the call as a resume of the stored state rather than a
    // new run.
    this.resumeState |= Integer.MIN_VALUE;
    return worker.doWork(this);
  }
}
