package x1;

import stubs.Bind;

/** Stands for androidx.room.IMultiInstanceInvalidationService. */
@Bind("androidx.room.IMultiInstanceInvalidationService")
public interface f_2 {
    /** broadcastInvalidation(int clientId, String[] tables) */
    @Bind("broadcastInvalidation")
    void b(int clientId, String[] tables) throws android.os.RemoteException;
}
