/*
 * Per-call state for LexiconDatabase.syncEntries, holding mutex and value besides result and
 * label; n stores its argument and re-enters that method with this object.
 */
package app.cloud;

public final class ContinuationState6 extends r2.c_2 {
    public Object result;
    public int label;
    public T2.d_2 mutex;
    public final LexiconDatabase database;
    public Object value;

    public ContinuationState6(LexiconDatabase database, r2.c_2 continuation) {
        super(continuation);
        this.database = database;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the low bits, e.g. label 5 becomes 0x80000005.
        this.label |= Integer.MIN_VALUE;
        return this.database.syncEntries(null, this);
    }
}
