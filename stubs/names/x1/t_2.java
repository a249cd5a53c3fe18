package x1;

import java.util.Set;

/**
 * Stands for the observer wrapper of an older androidx.room.InvalidationTracker (observer, tableIds, tableNames,
 * singleTableSet), read only by a copy of Room code. Not bound: Room 2.7's ObserverWrapper types its observer as
 * InvalidationTracker.Observer, which the copy reads as the multi-instance client's observer (V1.l_2).
 */
public final class t_2 {
    /** observer */
    public V1.l_2 a;

    /** tableIds */
    public int[] b;

    /** tableNames */
    public String[] c;

    /** singleTableSet */
    public Set d;
}
