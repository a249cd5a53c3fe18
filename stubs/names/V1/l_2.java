package V1;

/**
 * Stands for the observer of androidx.room.MultiInstanceInvalidationClient (its outer client), read only by a copy
 * of Room code; not bound (see x1.t_2).
 */
public class l_2 {
    /** the client (this$0) */
    public Object b;
}
