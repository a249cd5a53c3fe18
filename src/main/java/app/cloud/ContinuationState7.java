/*
 * Per-call state for WordbookRepository.authenticate, holding flag, word, first and second besides
 * result and label; n stores its argument and re-enters authenticate with this object.
 */
package app.cloud;

public final class ContinuationState7 extends r2.c_2 {
    public boolean flag;
    public Object result;
    public int label;
    public Object first;
    public String word;
    public Object second;
    public final WordbookRepository service;

    public ContinuationState7(WordbookRepository service, r2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the rest, e.g. label 6 becomes 0x80000006.
        this.label |= Integer.MIN_VALUE;
        return this.service.authenticate(false, null, null, null, this);
    }
}
