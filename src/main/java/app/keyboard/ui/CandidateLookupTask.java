/*
 * Runnable that builds the choices offered for a pressed key. It acts only when $uppercaseLock is
 * set and $dragged is not: it marks $tapActive, stores the choice list and the start index in the
 * shared Ref holders, and shows them through the view's PopupController. The haptic feedback is
 * optional.
 */
package app.keyboard.ui;

import android.view.View;
import app.common.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.LinkedHashSet;
import java.util.List;

public final class CandidateLookupTask implements Runnable {
    public final Ref.BooleanRef $uppercaseLock;
    public final Ref.BooleanRef $dragged;
    public final Ref.BooleanRef $tapActive;
    public final Ref.ObjectRef $choices;
    public final String $symbol;
    public final Ref.IntRef $tapIndex;
    public final Ref.IntRef $selected;
    public final CandidateView this$0;
    public final View $key;

    public CandidateLookupTask(Ref.BooleanRef booleanRef, Ref.BooleanRef booleanRef2, Ref.BooleanRef booleanRef3, Ref.ObjectRef objectRef, String str, Ref.IntRef intRef, Ref.IntRef intRef2, CandidateView candidateBar, View view) {
        this.$uppercaseLock = booleanRef;
        this.$dragged = booleanRef2;
        this.$tapActive = booleanRef3;
        this.$choices = objectRef;
        this.$symbol = str;
        this.$tapIndex = intRef;
        this.$selected = intRef2;
        this.this$0 = candidateBar;
        this.$key = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List<String> listOf;
        // When the flags do not allow it, the task leaves every Ref and the popup untouched.
        if (this.$uppercaseLock.element && !this.$dragged.element) {
            this.$tapActive.element = true;
            List list = KeyboardSymbols.SYMBOLS;
            String str = this.$symbol;
            Character ch = null;
            // Only a one-char symbol can become a case choice; a longer label gives null here and
            // ends as a single-item list.
            Character valueOf = str.length() == 1 ? Character.valueOf(str.charAt(0)) : null;
            // A null valueOf passes through unchanged; otherwise ch keeps the char only when
            // I2.f_2.l0 accepts it together with the letter string.
            if (valueOf == null || I2.f_2.l0("qwertyuiopasdfghjklzxcvbnm", Character.toLowerCase(valueOf.charValue()))) {
                ch = valueOf;
            }
            if (ch == null) {
                listOf = CommonUtils.singletonListOf(str);
            } else {
                char charValue = ch.charValue();
                String valueOf2 = String.valueOf(Character.toLowerCase(charValue));
                String valueOf3 = String.valueOf(Character.toUpperCase(charValue));
                String symbolFor = KeyboardSymbols.symbolFor(str);
                // For an uppercase key "Q" the list is q, Q, symbolFor; for a lowercase "q" it is
                // symbolFor, q, Q. Either way the pressed form sits in the middle.
                String valueOf4 = Character.isUpperCase(charValue) ? valueOf3 : valueOf2;
                if (Intrinsics.areEqual(valueOf4, valueOf3)) {
                    listOf = m2.n_2.T(new String[]{valueOf2, valueOf4, symbolFor});
                } else {
                    listOf = m2.n_2.T(new String[]{symbolFor, valueOf4, valueOf3});
                }
                // The LinkedHashSet drops duplicates but keeps first-seen order, for example if
                // symbolFor returned one of the two case forms.
                listOf = m2.m_2.v0(new LinkedHashSet(listOf));
            }
            this.$choices.element = listOf;
            int indexOf = listOf.indexOf(str);
            // If the pressed symbol is missing from the list, the selection falls back to the
            // first entry.
            int i = indexOf >= 0 ? indexOf : 0;
            this.$tapIndex.element = i;
            this.$selected.element = i;
            PopupController popupController = this.this$0.keyboardLayer;
            popupController.showFor(this.$key, (List) this.$choices.element, this.$tapIndex.element, i);
            // 0 is the long-press haptic feedback constant.
            if (this.this$0.hapticEnabled) {
                this.$key.performHapticFeedback(0);
            }
        }
    }
}
