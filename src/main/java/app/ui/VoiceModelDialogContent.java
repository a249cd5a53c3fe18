/*
 * Supplies two dialog bodies through j, with kind set by whichever constructor was used. Kind 0
 * emits a button whose click handler is a cached CrashNoticeAction and whose content is
 * ButtonLambdas.lambda4. Kind 1 lays out a row via t.r_2.a and emits a message about deleting a
 * local model, then a fixed second line. When stateHolder holds a non-null string, kind 1 also
 * emits that string in colors.w. The three Object fields hold different types per kind, so each
 * branch casts them back to what its constructor stored.
 */
package app.ui;

import app.update.LocalModelPresentation;
import app.update.VoiceModelType;
import dev.lexi.keyboard.MainActivity;

import java.util.ArrayList;

public final class VoiceModelDialogContent implements z2.e_2 {
    /**
     * The four-argument state constructor sets 0 and the list constructor sets 1; j treats any
     * value other than 0 as 1.
     */
    public final int kind;

    /**
     * For kind 0, viewModel is a K2.y_2 scope, activity a MainActivity and voiceModels a mutable
     * state. For kind 1, viewModel is a LocalModelPresentation, activity an H.L_2 colors object
     * and voiceModels an ArrayList searched for the model's id.
     */
    public final Object viewModel, activity, voiceModels;
    /**
     * Kind 0 passes it as the third CrashNoticeAction argument; kind 1 reads it as an optional
     * String shown under the message.
     */
    public final K.Z_2 stateHolder;

    public VoiceModelDialogContent(K.Z_2 mutableState, K.Z_2 mutableState2, K2.y_2 scope, MainActivity mainActivity) {
        this.kind = 0;
        this.stateHolder = mutableState;
        this.viewModel = scope;
        this.activity = mainActivity;
        this.voiceModels = mutableState2;
    }

    public VoiceModelDialogContent(ArrayList arrayList, LocalModelPresentation localModelPresentation, K.Z_2 mutableState, H.L_2 colors) {
        this.kind = 1;
        this.voiceModels = arrayList;
        this.viewModel = localModelPresentation;
        this.stateHolder = mutableState;
        this.activity = colors;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        l2.o_2 unit = l2.o_2.a;
        switch (this.kind) {
            case 0:
                K.o_2 composer = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    composer.X(-1224400529);
                    // A new CrashNoticeAction is built only when stateHolder, viewModel or
                    // activity compares as changed, or when composer.L() returns K.k_2.a.
                    boolean changed = composer.g(this.stateHolder) | composer.i(this.viewModel) | composer.i(this.activity);
                    Object value = composer.L();
                    if (changed || value == K.k_2.a) {
                        K.Z_2 mutableState = this.stateHolder;
                        // The scope and the voiceModels state are recast to
                        // coroutines.CoroutineScope2 and runtime.MutableValue. The states reach
                        // the action as voiceModels then stateHolder, followed by the activity and
                        // the literal 1.
                        CrashNoticeAction value2 = new CrashNoticeAction((coroutines.CoroutineScope2) (K2.y_2) this.viewModel, (runtime.MutableValue) (K.Z_2) this.voiceModels, (runtime.MutableValue) mutableState, (MainActivity) this.activity, 1);
                        composer.h0(value2);
                        value = value2;
                    }
                    A2.j_2 onClick = (A2.j_2) value;
                    composer.p(false);
                    H.s1_2.i((z2.a_2) onClick, null, false, null, null, null, ButtonLambdas.lambda4, composer, 805306368, 510);
                }
                return unit;
            default:
                K.o_2 composer2 = (K.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.R();
                } else {
                    t.K_2 flowRowDefaults = t.i_2.a;
                    t.f_2 flowRowScope = new t.f_2(16);
                    W.m_2 modifier = W.m_2.a;
                    t.s_2 flowRowState = t.r_2.a(flowRowScope, W.c_2.o, composer2, 6);
                    int i = composer2.P;
                    K.l0_2 localMap = composer2.m();
                    W.p_2 modifierState = W.a_2.c(composer2, modifier);
                    v0.k_2.c.getClass();
                    v0.i_2 themeKey = v0.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(themeKey);
                    } else {
                        composer2.k0();
                    }
                    K.b_2.w(composer2, flowRowState, v0.j_2.f);
                    K.b_2.w(composer2, localMap, v0.j_2.e);
                    v0.h_2 keyHashSetter = v0.j_2.g;
                    // A2.k_2.s runs when composer2.O is true or when composer2.L() differs from
                    // the value read from composer2.P earlier.
                    if (composer2.O || !A2.m_2.a(composer2.L(), i)) {
                        A2.k_2.s(i, composer2, i, keyHashSetter);
                    }
                    K.b_2.w(composer2, modifierState, v0.j_2.d);
                    LocalModelPresentation localModelPresentation = (LocalModelPresentation) this.viewModel;
                    String str = localModelPresentation.name;
                    boolean contains = ((ArrayList) this.voiceModels).contains(localModelPresentation.id);
                    // Example: a model with category VoiceModelType.Voice whose id is in the list
                    // gets name + "正在启用。删除后，将使用系统英语发音。" (currently enabled; after deletion the
                    // system English voice is used). A Voice model not in the list, or a model of
                    // any other category, gets name + "将从本地模型列表中移除。" (will be removed from the
                    // local model list).
                    String message = str + ((contains && localModelPresentation.category == VoiceModelType.Voice) ? "正在启用。删除后，将使用系统英语发音。" : "将从本地模型列表中移除。");
                    H.w2_2.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    // This fixed second line says the deletion leaves the wordbook and other
                    // models untouched; it passes V1.f_2.C(12) and different trailing ints than
                    // the first line.
                    H.w2_2.b("不会影响词本和其他模型。", null, 0L, V1.f_2.C(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131062);
                    String str2 = (String) this.stateHolder.getValue();
                    // The group opened with key -880410856 is closed by composer2.p(false) whether
                    // or not str2 is null, so the text call below is conditional but the group
                    // boundaries are not.
                    composer2.X(-880410856);
                    if (str2 != null) {
                        H.L_2 colors = (H.L_2) this.activity;
                        H.w2_2.b(str2, null, colors.w, V1.f_2.C(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    }
                    composer2.p(false);
                    composer2.p(true);
                }
                return unit;
        }
    }
}
