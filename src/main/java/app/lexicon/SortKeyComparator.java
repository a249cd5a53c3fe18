/*
 * Links one more key onto a comparator chain: the second key is compared only when base returns
 * zero. compare casts base by kind, expecting a SeededRandomComparator for 0, a FilteredComparator
 * for 3, a D1.i_2 for 7, any Comparator for 8 and a SortKeyComparator for every other value, so a
 * mismatched base throws ClassCastException; the one-argument constructor fixes kind 8.
 */
package app.lexicon;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final int kind;
    public final Comparator base;

    public SortKeyComparator(Comparator base) {
        this.kind = 8;
        this.base = base;
    }

    public SortKeyComparator(Comparator base, int kind) {
        this.kind = kind;
        this.base = base;
    }

    // The kind selects the tie-break applied when the base comparator finds the items equal.
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                int compare = ((SeededRandomComparator) this.base).compare(first, second);
                // Kinds 0 to 2 pass first's value before second's: frequency, sourceOrder, then
                // id.
                return compare == 0 ? N1.w_2.i(Integer.valueOf(((Sense) first).frequency), Integer.valueOf(((Sense) second).frequency)) : compare;
            }
            case 1: {
                int compare = ((SortKeyComparator) this.base).compare(first, second);
                return compare == 0 ? N1.w_2.i(Integer.valueOf(((Sense) first).sourceOrder), Integer.valueOf(((Sense) second).sourceOrder)) : compare;
            }
            case 2: {
                int compare = ((SortKeyComparator) this.base).compare(first, second);
                return compare == 0 ? N1.w_2.i(((Sense) first).id, ((Sense) second).id) : compare;
            }
            case 3: {
                int compare = ((FilteredComparator) this.base).compare(first, second);
                // Kinds 3 to 6 pass second's flag before first's; kinds 3, 5 and 6 flag ids for
                // which I2.m_2.h0 holds with "lexi:cloud:", "lexi:phrase:" and "lexi:", and kind 4
                // flags a candidateHint for which I2.f_2.t0 is false.
                return compare == 0 ? N1.w_2.i(Boolean.valueOf(I2.m_2.h0(((Sense) second).id, "lexi:cloud:")), Boolean.valueOf(I2.m_2.h0(((Sense) first).id, "lexi:cloud:"))) : compare;
            }
            case 4: {
                int compare = ((SortKeyComparator) this.base).compare(first, second);
                return compare == 0 ? N1.w_2.i(Boolean.valueOf(!I2.f_2.t0(((Sense) second).candidateHint)), Boolean.valueOf(!I2.f_2.t0(((Sense) first).candidateHint))) : compare;
            }
            case 5: {
                int compare = ((SortKeyComparator) this.base).compare(first, second);
                return compare == 0 ? N1.w_2.i(Boolean.valueOf(I2.m_2.h0(((Sense) second).id, "lexi:phrase:")), Boolean.valueOf(I2.m_2.h0(((Sense) first).id, "lexi:phrase:"))) : compare;
            }
            case 6: {
                int compare = ((SortKeyComparator) this.base).compare(first, second);
                return compare == 0 ? N1.w_2.i(Boolean.valueOf(I2.m_2.h0(((Sense) second).id, "lexi:")), Boolean.valueOf(I2.m_2.h0(((Sense) first).id, "lexi:"))) : compare;
            }
            case 7: {
                int compare = ((D1.i_2) this.base).compare(first, second);
                // Kind 7 casts its elements to l2.h_2 rather than Sense and compares their d
                // fields as Comparable.
                return compare == 0 ? N1.w_2.i((Comparable) ((l2.h_2) first).d, (Comparable) ((l2.h_2) second).d) : compare;
            }
            case 8: {
                int compare = this.base.compare(first, second);
                if (compare == 0) {
                    v0.G_2 firstNode = ((D0.o_2) first).c;
                    v0.G_2 secondNode = ((D0.o_2) second).c;
                    // Kind 8 falls back to the compare of the static field v0.G_2.V on the c field
                    // of each D0.o_2.
                    compare = v0.G_2.V.compare(firstNode, secondNode);
                }
                return compare;
            }
            default: {
                int compare = ((SortKeyComparator) this.base).compare(first, second);
                // Every kind above 8 lands here and compares the g ints of D0.o_2 elements.
                return compare == 0 ? N1.w_2.i(Integer.valueOf(((D0.o_2) first).g), Integer.valueOf(((D0.o_2) second).g)) : compare;
            }
        }
    }
}
