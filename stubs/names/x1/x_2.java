package x1;

import stubs.Bind;

/** Stands for androidx.room.RoomConnectionManager. */
@Bind("androidx.room.RoomConnectionManager")
public final class x_2 {
    /** supportDatabase (private; written only by a copy of Room code) */
    @Bind("supportDatabase")
    public G1.b_2 g;

    private x_2() {
    }
}
