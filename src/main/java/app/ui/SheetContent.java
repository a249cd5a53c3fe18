/*
 * Draws one of two settings panels, picked by kind. Kind 0 shows a "隐私与许可" titled dialog with
 * fixed privacy text, a caption and a licenses row. Kind 1 shows "应用外观" with a radio row for each
 * of "light", "dark" and "system", marking the one stored under "appAppearance". Both branches
 * first call ApplyViewState with palette.dark and lay out a padded column. Both give the title a
 * close action built once from sheetState.
 */
package app.ui;

import H.q1_2;
import H.w2_2;


import app.lexicon.SettingsReader;
import app.update.KeyboardPalette;
import app.update.UpdateScreens;

import dev.lexi.keyboard.MainActivity;

import java.util.List;

public final class SheetContent implements z2.f_2 {

    /**
     * Only the constructors set it: the four-argument form gives 0 and the three-argument form 1.
     * The switch's default branch handles 1 and any other value.
     */
    public final int kind;

    public final KeyboardPalette palette;

    /**
     * Used only to build the close action, captured the first time that slot is filled.
     */
    public final K.Z_2 sheetState;

    public final MainActivity activity;

    public SheetContent(KeyboardPalette palette, K.Z_2 sheetState, MainActivity activity) {
        kind = 1;
        this.palette = palette;
        this.sheetState = sheetState;
        this.activity = activity;
    }

    /**
     * Selects the privacy panel. Unlike the other constructor, it takes activity before
     * sheetState.
     */
    public SheetContent(KeyboardPalette palette, MainActivity activity, K.Z_2 sheetState, K.Z_2 extraState) {
        kind = 0;
        this.palette = palette;
        this.activity = activity;
        this.sheetState = sheetState;
    }

    /**
     * o2 is cast to the composer and o3 to the change flags. Both branches return l2.o_2.a.
     */
    @Override
    public final Object i(Object o1, Object o2, Object o3) {
        l2.o_2 unit = l2.o_2.a;
        MainActivity activity = this.activity;
        K.Z_2 sheetState = this.sheetState;
        K.U_2 empty = K.k_2.a;
        W.m_2 modifier = W.m_2.a;
        KeyboardPalette palette = this.palette;
        switch (this.kind) {
            case 0: {
                K.o_2 composer = (K.o_2) o2;
                int changed = ((Number) o3).intValue();
                // Skipping needs bit 4 set and bit 0 clear. changed = 16 gives 16 & 0x11 = 16 and
                // defers to composer.B(); 17 gives 17 and always runs the body.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    UpdateScreens.ApplyViewState(palette.dark, composer, 0);
                    W.p_2 columnModifier = androidx.compose.foundation.layout.a_2.j(
                            M1.I_2.P(modifier, M1.I_2.N(composer), true), 28);
                    t.s_2 measurePolicy = t.r_2.a(new t.f_2(18), W.c_2.o, composer, 6);
                    int keyHash = composer.P;
                    K.l0_2 locals = composer.m();
                    W.p_2 materialized = W.a_2.c(composer, columnModifier);
                    v0.i_2 factory = v0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    K.b_2.w(composer, measurePolicy, v0.j_2.f);
                    K.b_2.w(composer, locals, v0.j_2.e);
                    v0.h_2 setKeyHash = v0.j_2.g;
                    if (composer.O || !A2.m_2.a(composer.L(), keyHash)) {
                        A2.k_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    K.b_2.w(composer, materialized, v0.j_2.d);
                    composer.X(5004770);
                    Object closeAction = composer.L();
                    // No input is compared: the close action is built once, when the slot is
                    // empty.
                    if (closeAction == empty) {
                        // The two panels differ here only in the code given to
                        // PreferenceSetterTask: 23 here, 25 for appearance.
                        closeAction = new PreferenceSetterTask(sheetState, 23);
                        composer.h0(closeAction);
                    }
                    z2.a_2 onClose = (z2.a_2) closeAction;
                    composer.p(false);
                    UpdateScreens.TitledDialog("隐私与许可", (kotlin.jvm.functions.Function0) onClose, composer, 54);
                    long fontSize = V1.f_2.C(14);
                    long lineHeight = V1.f_2.C(24);
                    long mutedColor = palette.muted;
                    // The privacy wording is a literal drawn in palette.muted. Nothing in this
                    // branch reads the settings it describes, so it has to be kept in step by
                    // hand.
                    w2_2.b("普通打字、本地翻译和选词学习在设备上完成。仅主动使用云端翻译时发送选中的原文；登录后默认同步收藏词本，可在账号设置关闭。反馈上传你填写的内容，仅在主动勾选时附带设备、显示设置和异常诊断信息；自动诊断记录仅提供最近 7 天的信息，后台附件 30 天后过期并清理，导出的副本由你自行管理。不记录输入内容、候选词、剪贴板或账号凭据。统计记录账号活动与调用次数，不采集键盘输入内容。密码输入暂停学习。",
                            null, d0.F_2.d(mutedColor), fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0,
                            null, composer, 3078, 6, 130034);
                    long captionSize = V1.f_2.C(12);
                    // The caption with the app name and number is also a literal, not read from
                    // build data.
                    w2_2.b("拾词 · 1.1.8", null, d0.F_2.d(mutedColor), captionSize, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.X(5004770);
                    boolean activityChanged = composer.i(activity);
                    Object licensesAction = composer.L();
                    // Rebuilt whenever composer.i reports the activity as changed, so the licenses
                    // action always captures the current activity.
                    if (activityChanged || licensesAction == empty) {
                        licensesAction = new SettingsAction(activity, 5);
                        composer.h0(licensesAction);
                    }
                    z2.a_2 onLicenses = (z2.a_2) licensesAction;
                    composer.p(false);
                    UpdateScreens.LicenseRow((kotlin.jvm.functions.Function0) onLicenses, composer, 54);
                    composer.X(2011688137);
                    composer.p(false);
                    t.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(modifier, 16));
                    composer.p(true);
                }
                return unit;
            }
            default: {
                K.o_2 composer = (K.o_2) o2;
                int changed = ((Number) o3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    UpdateScreens.ApplyViewState(palette.dark, composer, 0);
                    W.p_2 columnModifier = androidx.compose.foundation.layout.a_2.j(
                            M1.I_2.P(modifier, M1.I_2.N(composer), true), 28);
                    t.s_2 measurePolicy = t.r_2.a(new t.f_2(16), W.c_2.o, composer, 6);
                    int keyHash = composer.P;
                    K.l0_2 locals = composer.m();
                    W.p_2 materialized = W.a_2.c(composer, columnModifier);
                    v0.i_2 factory = v0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    K.b_2.w(composer, measurePolicy, v0.j_2.f);
                    K.b_2.w(composer, locals, v0.j_2.e);
                    v0.h_2 setKeyHash = v0.j_2.g;
                    if (composer.O || !A2.m_2.a(composer.L(), keyHash)) {
                        A2.k_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    K.b_2.w(composer, materialized, v0.j_2.d);
                    composer.X(5004770);
                    Object closeAction = composer.L();
                    if (closeAction == empty) {
                        closeAction = new PreferenceSetterTask(sheetState, 25);
                        composer.h0(closeAction);
                    }
                    z2.a_2 onClose = (z2.a_2) closeAction;
                    composer.p(false);
                    UpdateScreens.TitledDialog("应用外观", (kotlin.jvm.functions.Function0) onClose, composer, 54);
                    composer.X(937519930);
                    // Options are emitted in a fixed order: light, dark, system. Each pair's first
                    // element is the stored mode and its second the label shown. The group opened
                    // above is closed once, after the loop.
                    for (l2.h_2 option : (List<l2.h_2>) m2.l_2.q0(new l2.h_2[]{new l2.h_2("light", "浅色"),
                            new l2.h_2("dark", "深色"), new l2.h_2("system", "跟随系统")})) {
                        String mode = (String) option.d;
                        String label = (String) option.e;
                        var fillWidth = androidx.compose.foundation.layout.c_2.a;
                        composer.X(-1633490746);
                        // Keyed on the activity and the row's own mode, so the three rows keep
                        // separate cached AppearanceSetter instances.
                        boolean rowInputsChanged = composer.i(activity) | composer.g(mode);
                        Object rowAction = composer.L();
                        if (rowInputsChanged || rowAction == empty) {
                            // The row uses AppearanceSetter kind 0 and the radio button kind 1,
                            // both for the same mode.
                            rowAction = new AppearanceSetter(activity, mode, 0);
                            composer.h0(rowAction);
                        }
                        z2.a_2 onRowClick = (z2.a_2) rowAction;
                        composer.p(false);
                        W.p_2 rowModifier = androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.a_2.d(fillWidth, false, null, null, onRowClick, 7), 48,
                                0.0F, 2);
                        W.g_2 verticalAlignment = W.c_2.n;
                        t.f0_2 rowPolicy = t.e0_2.a(t.i_2.a, verticalAlignment, composer, 48);
                        int rowKeyHash = composer.P;
                        K.l0_2 rowLocals = composer.m();
                        W.p_2 rowMaterialized = W.a_2.c(composer, rowModifier);
                        v0.i_2 rowFactory = v0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(rowFactory);
                        } else {
                            composer.k0();
                        }
                        K.b_2.w(composer, rowPolicy, v0.j_2.f);
                        K.b_2.w(composer, rowLocals, v0.j_2.e);
                        v0.h_2 setRowKeyHash = v0.j_2.g;
                        if (composer.O || !A2.m_2.a(composer.L(), rowKeyHash)) {
                            A2.k_2.s(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                        }
                        K.b_2.w(composer, rowMaterialized, v0.j_2.d);
                        app.settings.SettingsHolder settings = activity.settings;
                        // With no settings holder, A2.m_2.i is called with "settings"; if it
                        // returns, throw null raises a NullPointerException.
                        if (settings == null) {
                            A2.m_2.i("settings");
                            throw null;
                        }
                        // Read again for each row on every pass. With nothing stored the value
                        // falls back to "light", so only the light row is selected. A stored value
                        // other than the three modes selects no row.
                        boolean selected = ((SettingsReader) settings.reader).getString("appAppearance", "light")
                                .equals(mode);
                        composer.X(-1633490746);
                        boolean radioInputsChanged = composer.i(activity) | composer.g(mode);
                        Object radioAction = composer.L();
                        if (radioInputsChanged || radioAction == empty) {
                            radioAction = new AppearanceSetter(activity, mode, 1);
                            composer.h0(radioAction);
                        }
                        z2.a_2 onRadioClick = (z2.a_2) radioAction;
                        composer.p(false);
                        q1_2.a(selected, onRadioClick, null, false, null, composer, 0, 60);
                        w2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131070);
                        composer.p(true);
                    }
                    composer.p(false);
                    long fontSize = V1.f_2.C(13);
                    w2_2.b("键盘继续使用你选定的主题。", null, d0.F_2.d(palette.muted), fontSize, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
