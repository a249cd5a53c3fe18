package keyboard;

import android.view.inputmethod.InputConnection;

import runtime.Checks;
import runtime.DataClassHelpers;

/**
 * Holds one editor state tied to a single input connection and epoch. Two snapshots are equal only
 * when every field matches.
 */
public final class Snapshot {

	public final InputConnection connection;
	public final int epoch;
	public final int start;
	public final int end;
	public final int selectionStart;
	public final int selectionEnd;
	public final String text;

	public Snapshot(InputConnection connection, int epoch, int start, int end, int selectionStart, int selectionEnd, String text) {
		this.connection = connection;
		this.epoch = epoch;
		this.start = start;
		this.end = end;
		this.selectionStart = selectionStart;
		this.selectionEnd = selectionEnd;
		this.text = text;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Snapshot)) {
			return false;
		}
		Snapshot snapshot = (Snapshot)obj;
		if (!Checks.areEqual(this.connection, snapshot.connection)) {
			return false;
		}
		if (this.epoch != snapshot.epoch) {
			return false;
		}
		if (this.start != snapshot.start) {
			return false;
		}
		if (this.end != snapshot.end) {
			return false;
		}
		if (this.selectionStart != snapshot.selectionStart) {
			return false;
		}
		if (this.selectionEnd != snapshot.selectionEnd) {
			return false;
		}
		return Checks.areEqual(this.text, snapshot.text);
	}

	@Override
	public final int hashCode() {
		// hashCode dereferences connection and text directly, so both must be non-null here, even
		// though equals accepts nulls through Checks.areEqual.
		int hash = this.connection.hashCode() * 31;
		hash = DataClassHelpers.combineHash(this.epoch, hash, 31);
		hash = DataClassHelpers.combineHash(this.start, hash, 31);
		hash = DataClassHelpers.combineHash(this.end, hash, 31);
		hash = DataClassHelpers.combineHash(this.selectionStart, hash, 31);
		hash = DataClassHelpers.combineHash(this.selectionEnd, hash, 31);
		return this.text.hashCode() + hash;
	}

	@Override
	public final String toString() {
		return DataClassHelpers.finishString(new StringBuilder("Snapshot(connection=").append(this.connection).append(", epoch=").append(this.epoch)
				.append(", start=").append(this.start).append(", end=").append(this.end).append(", selectionStart=").append(this.selectionStart)
				.append(", selectionEnd=").append(this.selectionEnd).append(", text="), this.text, ")");
	}
}
