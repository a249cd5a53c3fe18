/*
 * Implements a three-argument composable callback whose kind field picks one of three bodies, and
 * whose content field changes meaning with it. For kind 0, as built by ListContent for its header
 * item, it lays out a box holding a column with two fixed text strings and a bottom button that
 * runs content as its click action. For kind 1 it draws a button label. For any other kind it
 * draws a small label beside a chevron icon coloured from a color scheme. Every branch returns
 * l2.o_2.a, and the installed flag changes sizes, text or colors in each.
 */
package app.update;

import H.w2_2;

public final class ButtonContent implements z2.f_2 {
    /**
     * 0 selects the list item with title and button, 1 the button label, and any other value the
     * text button label with chevron.
     */
    public final int kind;
    public final boolean installed;
    /**
     * Its expected type follows kind: a z2.a_2 click action for 0, a String for 1 when installed
     * is false, and an H.L_2 otherwise; a mismatch throws ClassCastException inside i.
     */
    public final Object content;

    public ButtonContent(int kind, Object content, boolean installed) {
        this.kind = kind;
        this.installed = installed;
        this.content = content;
    }

    @Override
    public final Object i(Object o1, Object o2, Object o3) {
        l2.o_2 unit = l2.o_2.a;
        boolean installed = this.installed;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    v.c_2 itemScope = (v.c_2) o1;
                    K.o_2 composer = (K.o_2) o2;
                    int changed = ((Number) o3).intValue();
                    A2.m_2.e(itemScope, "$this$item");
                    // Skip check: if (changed & 0x11) equals 16 and composer.B() returns true,
                    // only composer.R() runs and nothing is emitted. For example, changed = 0x10
                    // qualifies, while 0x11 or 0x01 always takes the else branch.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        W.m_2 modifier = W.m_2.a;
                        W.p_2 boxModifier = androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.a, installed ? 258 : 302);
                        t0.H_2 boxPolicy = t.n_2.d(W.c_2.d, false);
                        // Read before the node is emitted so it can be compared with composer.L()
                        // when deciding whether setHash runs.
                        int boxHash = composer.P;
                        K.l0_2 boxLocals = composer.m();
                        W.p_2 boxMaterialized = W.a_2.c(composer, boxModifier);
                        v0.i_2 nodeFactory = v0.j_2.b;
                        composer.a0();
                        // When composer.O is true a node is created from nodeFactory; otherwise
                        // composer.k0() runs instead. The column below repeats this branch with
                        // the same factory.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        v0.h_2 setPolicy = v0.j_2.f;
                        K.b_2.w(composer, boxPolicy, setPolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        K.b_2.w(composer, boxLocals, setLocals);
                        v0.h_2 setHash = v0.j_2.g;
                        // setHash is applied when composer.O is true or the value from
                        // composer.L() differs from boxHash; if neither holds, the step is
                        // skipped.
                        if (composer.O || !A2.m_2.a(composer.L(), boxHash)) {
                            A2.k_2.s(boxHash, composer, boxHash, setHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        K.b_2.w(composer, boxMaterialized, setModifier);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;

                        // Title column
                        W.p_2 columnModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 25, 0.0F,
                                0.0F, 13);
                        t.s_2 columnPolicy = t.r_2.a(t.i_2.c, W.c_2.o, composer, 0);
                        int columnHash = composer.P;
                        K.l0_2 columnLocals = composer.m();
                        W.p_2 columnMaterialized = W.a_2.c(composer, columnModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        K.b_2.w(composer, columnPolicy, setPolicy);
                        K.b_2.w(composer, columnLocals, setLocals);
                        if (composer.O || !A2.m_2.a(composer.L(), columnHash)) {
                            A2.k_2.s(columnHash, composer, columnHash, setHash);
                        }
                        K.b_2.w(composer, columnMaterialized, setModifier);
                        K0.m_2 fontFamily = K0.p_2.c;
                        K0.k_2 weight = K0.k_2.g;
                        // The title uses size 30 with line height 42, and the subtitle below uses
                        // 13 and 23, all converted through V1.f_2.C.
                        long titleSize = V1.f_2.C(30);
                        long titleLineHeight = V1.f_2.C(42);
                        w2_2.b("\u4e00\u5b57\u4e00\u53e5\uff0c\n\u6e10\u6709\u6240\u77e5", null,
                                UpdateScreens.getSurfaceColor(composer, 0), titleSize, weight, fontFamily, 0L, null,
                                titleLineHeight, 0, false, 0, 0, null, composer, 199686, 6, 129938);
                        t.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(modifier, 13));
                        long subtitleSize = V1.f_2.C(13);
                        long subtitleLineHeight = V1.f_2.C(23);
                        w2_2.b("\u5728\u6bcf\u4e00\u6b21\u8f93\u5165\u91cc\n\u9047\u89c1\u66f4\u5927\u7684\u4e16\u754c\u3002",
                                null, UpdateScreens.getTextColor(composer, 0), subtitleSize, null, null, 0L, null,
                                subtitleLineHeight, 0, false, 0, 0, null, composer, 3078, 6, 130034);
                        // Pairs with the column's composer.a0() and must run before the button is
                        // added, which is placed through boxScope.a with W.c_2.j.
                        composer.p(true);

                        // Bottom button
                        W.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(
                                boxScope.a(modifier, W.c_2.j), 47);
                        A.d_2 shape = A.e_2.a(9);
                        t.a0_2 defaultPadding = H.n_2.a;
                        long containerColor = UpdateScreens.getSurfaceColor(composer, 0);
                        long contentColor = UpdateScreens.getOnSurfaceColor(composer, 0);
                        long disabledColor = d0.q.g;
                        H.m_2 defaults = H.n_2.a((H.L_2) composer.k(H.N_2.a));
                        // 16L acts as the unset color: a container or content color equal to 16L
                        // falls back to defaults.a or defaults.b, built from composer.k(H.N_2.a).
                        long resolvedContainer = containerColor == 16L ? defaults.a : containerColor;
                        long resolvedContent = contentColor == 16L ? defaults.b : contentColor;
                        // disabledColor feeds both disabled slots when it is not 16L; otherwise
                        // defaults.c and defaults.d are used separately.
                        long resolvedDisabledContainer = disabledColor != 16L ? disabledColor : defaults.c;
                        long resolvedDisabledContent = disabledColor != 16L ? disabledColor : defaults.d;
                        H.m_2 colors = new H.m_2(resolvedContainer, resolvedContent, resolvedDisabledContainer,
                                resolvedDisabledContent);
                        t.a0_2 padding = androidx.compose.foundation.layout.a_2.a(22, 2);
                        S.d_2 buttonLabel = RowLambdas.RowSlotB;
                        // content is cast to z2.a_2 and used as the click action. The button text
                        // comes from the shared RowLambdas.RowSlotB.
                        H.s1_2.b((z2.a_2) content, buttonModifier, false, shape, colors, null, null, padding,
                                buttonLabel, composer, 817889280, 356);
                        // Pairs with the box's composer.a0(), closing the layout opened at the top
                        // of this branch.
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    t.g0_2 rowScope = (t.g0_2) o1;
                    K.o_2 composer = (K.o_2) o2;
                    int changed = ((Number) o3).intValue();
                    A2.m_2.e(rowScope, "$this$Button");
                    // Same skip check as kind 0: with changed 0x10 and composer.B() true, no label
                    // is drawn.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // When installed is true a fixed string is shown and content is not
                        // touched. Only when it is false must content be a String, and its text
                        // then becomes the label.
                        w2_2.b(installed ? "\u5df2\u5b89\u88c5" : (String) content, null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            default:
                {
                    t.g0_2 rowScope = (t.g0_2) o1;
                    K.o_2 composer = (K.o_2) o2;
                    int changed = ((Number) o3).intValue();
                    A2.m_2.e(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        w2_2.b("\u9009\u62e9\u97f3\u8272", null, 0L, V1.f_2.C(12), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 3078, 0, 131062);
                        W.p_2 iconModifier = androidx.compose.foundation.layout.c_2.i(W.m_2.a, 16);
                        H.L_2 colorScheme = (H.L_2) content;
                        // colorScheme.a colors the chevron when installed is true, and
                        // colorScheme.s when false.
                        UpdateScreens.KindIcon("chevron", iconModifier, installed ? colorScheme.a : colorScheme.s,
                                composer, 54, 0);
                    }
                    return unit;
                }
        }
    }
}
