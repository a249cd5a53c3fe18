package V1;

import stubs.Bind;

/** Stands for java.util.concurrent.Callable (the body of RoomDatabase.runInTransaction(Callable), in a copy of Room code). */
@Bind("java.util.concurrent.Callable")
public interface p_2 {
    /** call() */
    Object call();
}
