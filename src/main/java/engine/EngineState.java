/*
 * Immutable snapshot of one engine step: preedit text, committed text, page number and last-page
 * flag, whether the key was handled, the candidate list, the raw input and the reading of the
 * committed text. StepTask builds one from the native step result and then uses copy$default to
 * fill in rawInput and commitReading before the state is posted to the main thread. equals,
 * hashCode and toString all read the same eight fields in the same order.
 */
package engine;

import A2.k_2;
import A2.m_2;

import m2.u_2;

import java.util.List;

public final class EngineState {
    public final List candidates;
    public final String commit;
    public final String commitReading;
    public final boolean handled;
    /**
     * Defaults to true in the mask constructor, so a default state counts as being on its last
     * page.
     */
    public final boolean lastPage;
    public final String preedit;
    public final int page;
    public final String rawInput;

    /**
     * Keeps the first six fields of engineState and replaces only rawInput and commitReading.
     * StepTask uses this to attach the input read after the step and the reading of the committed
     * text.
     */
    public static EngineState copy$default(EngineState engineState, String rawInput, String commitReading) {
        String str2 = engineState.preedit;
        m_2.e(str2, "preedit");
        String str3 = engineState.commit;
        m_2.e(str3, "commit");
        List list = engineState.candidates;
        m_2.e(list, "candidates");
        m_2.e(rawInput, "rawInput");
        m_2.e(commitReading, "commitReading");
        return new EngineState(str2, str3, engineState.page, engineState.lastPage, engineState.handled, list, rawInput, commitReading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EngineState)) {
            return false;
        }
        EngineState engineState = (EngineState) obj;
        if (!m_2.a(this.preedit, engineState.preedit) || !m_2.a(this.commit, engineState.commit) || this.page != engineState.page || this.lastPage != engineState.lastPage || this.handled != engineState.handled || !m_2.a(this.candidates, engineState.candidates) || !m_2.a(this.rawInput, engineState.rawInput) || !m_2.a(this.commitReading, engineState.commitReading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads the same eight fields that equals compares, with commitReading's hash added last.
        return this.commitReading.hashCode() + k_2.d((this.candidates.hashCode() + k_2.e(k_2.e(k_2.c(this.page, k_2.d(this.preedit.hashCode() * 31, 31, this.commit), 31), 31, this.lastPage), 31, this.handled)) * 31, 31, this.rawInput);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EngineState(preedit=");
        sb.append(this.preedit);
        sb.append(", commit=");
        sb.append(this.commit);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", lastPage=");
        sb.append(this.lastPage);
        sb.append(", handled=");
        sb.append(this.handled);
        sb.append(", candidates=");
        sb.append(this.candidates);
        sb.append(", rawInput=");
        sb.append(this.rawInput);
        sb.append(", commitReading=");
        return k_2.p(sb, this.commitReading, ")");
    }

    public EngineState(String str, String str2, int i, boolean z, boolean z2, List list, String str3, String str4) {
        m_2.e(str, "preedit");
        m_2.e(str2, "commit");
        m_2.e(list, "candidates");
        this.preedit = str;
        this.commit = str2;
        this.page = i;
        this.lastPage = z;
        this.handled = z2;
        this.candidates = list;
        this.rawInput = str3;
        this.commitReading = str4;
    }

    /**
     * Each set bit in i2 replaces its argument with a default: 1 gives preedit "", 2 commit "", 4
     * page 0, 8 lastPage true, 16 handled false and 32 candidates u_2.d. rawInput and
     * commitReading are always "". For example, i2 = 9 yields an empty preedit and lastPage true,
     * while commit, page, handled and the list come from the arguments.
     */
    public EngineState(String str, String str2, int i, boolean z, boolean z2, List list, int i2) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? 0 : i, (i2 & 8) != 0 ? true : z, (i2 & 16) != 0 ? false : z2, (i2 & 32) != 0 ? u_2.d : list, "", "");
    }
}
