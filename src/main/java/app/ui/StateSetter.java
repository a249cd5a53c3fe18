/*
 * Single-argument callback over one state, where variant decides how the argument is used. Most
 * variants check that the argument is non-null and store it in state unchanged. Variant 14 stores
 * the result of a() on its argument, and variant 10 sets a semantics description chosen by the
 * Boolean in state. Variant 1 builds enter and exit transitions from that Boolean and returns
 * them, and the default branch stores a string only if it is short enough. Only variant 1 returns
 * something other than Unit.
 */
package app.ui;

import app.lexicon.Sense;

import dev.lexi.keyboard.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter implements Function1 {
    public final int variant;
    /**
     * Read as a Boolean by variants 1 and 10 and written by the others, so the type it holds
     * depends on the variant that built this instance.
     */
    public final K.Z_2 state;

    public StateSetter(K.Z_2 mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        K.Z_2 value = this.state;
        switch (this.variant) {
            case 0:
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                int i = MainActivity.$stable;
                value.setValue(text);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((l.n_2) arg, "$this$AnimatedContent");
                int i2 = MainActivity.$stable;
                // Timing follows the reduced-motion setting in the state. When it is true, enter and
                // exit take 0. When it is false, enter takes 160 and exit 100.
                l.E_2 enter = l.A_2.a(m.c_2.o(((Boolean) value.getValue()).booleanValue() ? 0 : 160, 6, null));
                // Both durations are read from state each time this runs, so a change to the
                // setting applies to the next transition built.
                m.m0_2 exitSpec = m.c_2.o(!((Boolean) value.getValue()).booleanValue() ? 100 : 0, 6, null);
                l.F_2 exit = new l.F_2(new l.O_2(new l.G_2(exitSpec), null, null, 62));
                int animationInit = androidx.compose.animation.a_2.b;
                // The returned pair is the result of this lambda, unlike every other branch, which
                // returns Unit.
                return new l.u_2(enter, exit);
            case 2:
                Sense sense = (Sense) arg;
                Intrinsics.checkNotNullParameter(sense, "it");
                int i3 = MainActivity.$stable;
                value.setValue(sense);
                return unit;
            case 3:
                String text2 = (String) arg;
                Intrinsics.checkNotNullParameter(text2, "it");
                int i4 = MainActivity.$stable;
                value.setValue(text2);
                return unit;
            case 4:
                Sense sense2 = (Sense) arg;
                Intrinsics.checkNotNullParameter(sense2, "it");
                int i5 = MainActivity.$stable;
                value.setValue(sense2);
                return unit;
            case 5:
                String text3 = (String) arg;
                Intrinsics.checkNotNullParameter(text3, "it");
                value.setValue(text3);
                return unit;
            case 6:
                String text4 = (String) arg;
                Intrinsics.checkNotNullParameter(text4, "it");
                value.setValue(text4);
                return unit;
            case 7:
                String text5 = (String) arg;
                Intrinsics.checkNotNullParameter(text5, "it");
                value.setValue(text5);
                return unit;
            case 8:
                String text6 = (String) arg;
                Intrinsics.checkNotNullParameter(text6, "it");
                value.setValue(text6);
                return unit;
            case 9:
                String text7 = (String) arg;
                Intrinsics.checkNotNullParameter(text7, "it");
                value.setValue(text7);
                return unit;
            case 10:
                D0.j_2 semantics = (D0.j_2) arg;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The description is chosen from state at call time: true picks the first literal
                // and false the second. A null state value throws NullPointerException on
                // unboxing.
                D0.t_2.d(semantics, ((Boolean) value.getValue()).booleanValue() ? "隐藏密码" : "显示密码");
                return unit;
            case 11:
                String text8 = (String) arg;
                Intrinsics.checkNotNullParameter(text8, "it");
                value.setValue(text8);
                return unit;
            case 12:
                String text9 = (String) arg;
                Intrinsics.checkNotNullParameter(text9, "it");
                value.setValue(text9);
                return unit;
            case 13:
                Boolean flag = (Boolean) arg;
                // This branch has no named null check; a null argument fails in booleanValue()
                // instead.
                flag.booleanValue();
                value.setValue(flag);
                return unit;
            case 14:
                b0.s_2 fieldValue = (b0.s_2) arg;
                Intrinsics.checkNotNullParameter(fieldValue, "it");
                // State receives the result of a() on the incoming value rather than the value
                // itself.
                value.setValue(fieldValue.a());
                return unit;
            case 15:
                String text10 = (String) arg;
                Intrinsics.checkNotNullParameter(text10, "it");
                value.setValue(text10);
                return unit;
            default:
                String text11 = (String) arg;
                Intrinsics.checkNotNullParameter(text11, "it");
                // Input longer than 240 characters is ignored.
                if (text11.length() <= 240) {
                    value.setValue(text11);
                }
                return unit;
        }
    }
}
