/*
 * Immutable record of one outbox change, with the same six fields as the sync_outbox columns
 * created in DatabaseOpenDelegate and CardsMigration. The constructor rejects null strings, and
 * equals, hashCode and toString all use the same six fields.
 */
package app.lexicon;

import kotlin.jvm.internal.Intrinsics;

public final class SyncMutation {
    public final long addedAt;
    public final boolean deleted;
    public final String mutationId;
    public final String ownerId;
    public final String senseId;
    public final String snapshot;

    public SyncMutation(String ownerId, String senseId, String mutationId, String snapshot, long addedAt, boolean deleted) {
        // Each string is checked before assignment, so an instance never holds a null string.
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(senseId, "senseId");
        Intrinsics.checkNotNullParameter(mutationId, "mutationId");
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        this.ownerId = ownerId;
        this.senseId = senseId;
        this.mutationId = mutationId;
        this.snapshot = snapshot;
        this.addedAt = addedAt;
        this.deleted = deleted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncMutation)) {
            return false;
        }
        SyncMutation syncMutation = (SyncMutation) obj;
        // Compares field by field, so two mutations with the same mutationId but a different
        // snapshot or deleted flag are not equal.
        return Intrinsics.areEqual(this.ownerId, syncMutation.ownerId) && Intrinsics.areEqual(this.senseId, syncMutation.senseId) && Intrinsics.areEqual(this.mutationId, syncMutation.mutationId) && Intrinsics.areEqual(this.snapshot, syncMutation.snapshot) && this.addedAt == syncMutation.addedAt && this.deleted == syncMutation.deleted;
    }

    public final int hashCode() {
        // Folds ownerId, senseId, mutationId, snapshot and addedAt, in that order, through A2.k_2,
        // passing 31 each time; equal records give equal inputs and so equal hashes.
        int combined = A2.k_2.f(this.addedAt, A2.k_2.d(A2.k_2.d(A2.k_2.d(this.ownerId.hashCode() * 31, 31, this.senseId), 31, this.mutationId), 31, this.snapshot), 31);
        // Boolean.hashCode adds 1231 for true or 1237 for false to the folded value.
        return Boolean.hashCode(this.deleted) + combined;
    }

    public final String toString() {
        return "SyncMutation(ownerId=" + this.ownerId + ", senseId=" + this.senseId + ", mutationId=" + this.mutationId + ", snapshot=" + this.snapshot + ", addedAt=" + this.addedAt + ", deleted=" + this.deleted + ")";
    }
}
