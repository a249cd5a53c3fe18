package x1;

import stubs.Bind;

/** Stands for androidx.room.DatabaseConfiguration. */
@Bind("androidx.room.DatabaseConfiguration")
public class a_2 {
    /**
     * Room's class, unlike this one, has public constructors.
     */
    private a_2() {
    }
}
