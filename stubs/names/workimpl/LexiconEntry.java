package workimpl;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import java.util.List;
import stubs.Bind;

/** Stands for androidx.work.impl.WorkManagerImpl. */
@Bind("androidx.work.impl.WorkManagerImpl")
public class LexiconEntry {
    /** getWorkDatabase() */
    public native WorkDatabase getWorkDatabase();

    /** getProcessor() */
    public native WorkProcessor getProcessor();

    /** getSchedulers() */
    public native List<Scheduler> getSchedulers();
}
