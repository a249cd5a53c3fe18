/*
 * Body of a ModalBottomSheet that lets the user pick how many clipboard records to keep. It first
 * emits clipboardHistory, then a column holding two headings, two rows of limit choices (0, 50,
 * 100 and 200, 300, 500), a fixed explanatory note, an optional message from textState, and a
 * control that sets showConfirmDialog through PreferenceSetterTask. Each choice gets a
 * LaunchAction bound to its count. pausedState disables the choices and that control. A confirm
 * dialog built from ConfirmButtonContent appears while showConfirmDialog is true.
 */
package app.update;

import H.w2_2;
import app.ui.PreferenceSetterTask;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class ClipboardSheetContent implements z2.f_2 {
    public final K.Z_2 pausedState;
    public final K.Z_2 textState;
    public final Context context;
    public final app.settings.SettingsHolder historyRepository;
    public final K2.y_2 preferences;
    public final int recordCount;
    public final S.d_2 clipboardHistory;
    public final K.Z_2 showConfirmDialog;

    public ClipboardSheetContent(S.d_2 composableLambdaHolder, int i, K2.y_2 coroutineScope, app.settings.SettingsHolder settingsHolder, Context context, K.Z_2 mutableState, K.Z_2 mutableState2, K.Z_2 mutableState3) {
        this.clipboardHistory = composableLambdaHolder;
        this.recordCount = i;
        this.preferences = coroutineScope;
        this.historyRepository = settingsHolder;
        this.context = context;
        this.pausedState = mutableState;
        this.textState = mutableState2;
        this.showConfirmDialog = mutableState3;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.t_2 modalBottomSheetScope = (t.t_2) obj;
        K.o_2 composer = (K.o_2) obj2;
        ((Number) obj3).intValue();
        A2.m_2.e(modalBottomSheetScope, "$this$ModalBottomSheet");
        // The body runs unless the flag bits under mask 17 equal 16 and composer.B() is true. For
        // example, flags 16 with B true take the composer.R() branch, while flags 17 always run
        // the body.
        if ((((Integer) obj3).intValue() & 17) != 16 || !composer.B()) {
            this.clipboardHistory.j(composer, 0);
            W.m_2 modifier = W.m_2.a;
            W.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(M1.I_2.P(modifier, M1.I_2.N(composer), true), 28);
            t.K_2 flowRowHolder = t.i_2.a;
            t.s_2 columnPolicy = t.r_2.a(new t.f_2(16), W.c_2.o, composer, 6);
            final Context context = this.context;
            // The column's key hash, local map and materialized modifier are read before
            // composer.a0(). The steps that follow write them through the v0.j_2 setters, and each
            // row below repeats the same sequence with its own values.
            int keyHash = composer.P;
            K.l0_2 localMap = composer.m();
            W.p_2 materializedModifier = W.a_2.c(composer, paddedModifier);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.b_2.w(composer, columnPolicy, v0.j_2.f);
            K.b_2.w(composer, localMap, v0.j_2.e);
            v0.h_2 keyHashSetter = v0.j_2.g;
            // The key hash is written when composer.O is set or when the value read back from
            // composer.L() differs from Integer.valueOf(keyHash).
            if (composer.O || !A2.m_2.a(composer.L(), Integer.valueOf(keyHash))) {
                A2.k_2.s(keyHash, composer, keyHash, keyHashSetter);
            }
            K.b_2.w(composer, materializedModifier, v0.j_2.d);
            w2_2.b("\u526a\u8d34\u677f", null, 0L, V1.f_2.C(24), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
            int i = this.recordCount;
            // Shows the current limit. A recordCount of 100 yields the text 最近记录：100 条.
            w2_2.b("最近记录：" + i + " 条", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.X(1747045384);
            // The outer list defines the rows and each inner list defines one row's choices, so
            // adding a number to an inner list adds a choice to that row.
            Iterator it = m2.l_2.q0(new List[]{m2.l_2.q0(new Integer[]{0, 50, 100}), m2.l_2.q0(new Integer[]{200, 300, 500})}).iterator();
            while (it.hasNext()) {
                List list = (List) it.next();
                t.K_2 rowHolder = t.i_2.a;
                t.f0_2 rowPolicy = t.e0_2.a(new t.f_2(8), W.c_2.m, composer, 6);
                int rowKeyHash = composer.P;
                K.l0_2 rowLocalMap = composer.m();
                W.p_2 rowModifier = W.a_2.c(composer, modifier);
                v0.k_2.c.getClass();
                v0.i_2 rowNodeFactory = v0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(rowNodeFactory);
                } else {
                    composer.k0();
                }
                K.b_2.w(composer, rowPolicy, v0.j_2.f);
                K.b_2.w(composer, rowLocalMap, v0.j_2.e);
                v0.h_2 rowKeyHashSetter = v0.j_2.g;
                if (composer.O || !A2.m_2.a(composer.L(), Integer.valueOf(rowKeyHash))) {
                    A2.k_2.s(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                }
                K.b_2.w(composer, rowModifier, v0.j_2.d);
                composer.X(-797531584);
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    final int count = ((Number) it2.next()).intValue();
                    // A choice is marked selected only when it equals recordCount. With
                    // recordCount 200, only the first choice of the second row is selected.
                    boolean z = i == count;
                    boolean z2 = !((Boolean) this.pausedState.getValue()).booleanValue();
                    composer.X(-1224400529);
                    // The single bar makes all four comparisons run every time. A short-circuit ||
                    // would skip the later composer.i and composer.e calls whenever an earlier one
                    // reported a change.
                    boolean changed = composer.i(this.preferences) | composer.i(this.historyRepository) | composer.e(count) | composer.i(context);
                    Object action = composer.L();
                    if (changed || action == K.k_2.a) {
                        // A new LaunchAction is built when any compared input changed or the slot
                        // read holds the K.k_2.a marker. Otherwise the object returned by
                        // composer.L() is passed on unchanged, still bound to its earlier count
                        // and context.
                        action = new LaunchAction(this.historyRepository, count, context, this.preferences, this.pausedState, this.textState);
                        composer.h0(action);
                    }
                    composer.p(false);
                    H.K_2.a(z, (z2.a_2) action, S.j_2.d(-1131393350, new CountLabel(count), composer), null, z2, null, null, null, null, composer, 384, 0, 4072);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            w2_2.b("仅保存本机文字，敏感输入框及标记为敏感的剪贴板不会记录。每条最多 10000 字符；降低上限会移除较早记录，关闭会清空记录并停用复制文本提示。", null, 0L, V1.f_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
            String str = (String) this.textState.getValue();
            composer.X(1747063388);
            // A null textState value adds no text, so the message line disappears entirely instead
            // of showing empty.
            if (str != null) {
                w2_2.b(str, null, ((H.L_2) composer.k(H.N_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            }
            composer.p(false);
            boolean z3 = !((Boolean) this.pausedState.getValue()).booleanValue();
            composer.X(5004770);
            Object showAction = composer.L();
            // This action is built only when the slot holds the K.k_2.a marker. No inputs are
            // compared, so later passes reuse the first PreferenceSetterTask bound to
            // showConfirmDialog.
            if (showAction == K.k_2.a) {
                showAction = new PreferenceSetterTask(this.showConfirmDialog, 28);
                composer.h0(showAction);
            }
            composer.p(false);
            H.s1_2.i((z2.a_2) showAction, null, z3, null, null, null, PanelLambdas.PanelRowLambda, composer, 805306374, 506);
            composer.X(1747068480);
            // The dialog block runs only while showConfirmDialog holds true. Its dismiss action
            // uses PreferenceSetterTask code 29, where the opening action above uses 28.
            if (((Boolean) this.showConfirmDialog.getValue()).booleanValue()) {
                composer.X(5004770);
                Object dismissAction = composer.L();
                if (dismissAction == K.k_2.a) {
                    dismissAction = new PreferenceSetterTask(this.showConfirmDialog, 29);
                    composer.h0(dismissAction);
                }
                composer.p(false);
                // The confirm content receives pausedState, showConfirmDialog, textState,
                // preferences and context.
                ConfirmButtonContent confirmButtonContent = new ConfirmButtonContent(this.pausedState, this.showConfirmDialog, this.textState, this.preferences, this.context);
                H.s1_2.a((z2.a_2) dismissAction, S.j_2.d(1538998869, confirmButtonContent, composer), null, S.j_2.d(-561332649, new SettingsLambda(this.showConfirmDialog, 0), composer), null, PanelLambdas.PanelSwitchLambda, PanelLambdas.PanelDividerLambda, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
            }
            composer.p(false);
            composer.p(true);
        } else {
            // Taken only when the flag test above fails and composer.B() is true.
            composer.R();
        }
        return l2.o_2.a;
    }
}
