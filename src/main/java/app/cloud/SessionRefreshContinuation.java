package app.cloud;

public final class SessionRefreshContinuation extends r2.c_2 {
  public Object result;
  public int resumeState;
  public T2.a_2 state;
  public final WordbookRepository repository;

  public SessionRefreshContinuation(WordbookRepository repository, r2.c_2 completion) {
      super(completion);
      this.repository = repository;
  }

  // Stores the resumed value, flags the resume and re-enters the suspending method.
  @Override
  public final Object n(Object obj) {
    this.result = obj;
    // The sign bit must be set before re-entering, because logout relies on it to tell a
    // resume from a new call.
    this.resumeState |= Integer.MIN_VALUE;
    Object outcome = this.repository.logout(this);

    return outcome;

  }
}
