/*
 * Draws one of four UI blocks from a single three-argument function, choosing the block by the
 * kind field fixed at construction. Each branch reads its four untyped fields in its own way,
 * casts the second argument to K.o_2 and the third to a Number, and returns Unit.INSTANCE. Inside
 * a branch, containers are built with one repeated sequence. It opens a node with a0(), installs a
 * policy, locals, key hash and modifier, and later closes the node with p(true). Callbacks handed
 * to child widgets are kept between passes through composer.L() and h0(), and are rebuilt only
 * when the empty marker is read or a compared input reports a change.
 */
package app.ui;

import H.B1_2;
import H.l2_2;
import H.p2_2;
import H.s1_2;
import H.s2_2;
import H.w2_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import dev.lexi.keyboard.MainActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import screens.Components;
import screens.FilterOptions;
import screens.FilterSingletons;
import screens.KeySelectLambda;
import app.update.MessageContent;
import app.update.RowLambdas;
import app.update.PromptContent;
import app.update.SelectionCallback;
import app.update.SemanticsLabelFunction;
import app.update.ToggleStateAction;
import app.update.KeyboardPalette;
import app.update.UpdateScreens;
import app.lexicon.Sense;

/**
 * Draws one of four blocks, chosen by kind. The four untyped fields are cast differently per
 * branch. Kind 0 reads query as KeyboardPalette, items as K.Z_2, onChange as c.h_2 and activity as
 * MainActivity. Kind 1 reads query as a nullable Sense, items as Function0, and onChange and
 * activity as Function1. Kind 2 reads query as String, onChange as Function1, and items and
 * activity as ArrayList. Any other kind reads query, items and onChange as K.Z_2 and activity as
 * K.e0_2. A field of the wrong type fails with ClassCastException only when invoke runs, not at
 * construction.
 */
public final class WordbookLambda implements Function3 {
    /**
     * Selects the branch in invoke. The values 0, 1 and 2 each have their own case, and every
     * other value, including the 3 set by the typed constructor, falls to the default case.
     */
    public final int kind;
    /**
     * All four fields are final and set once in a constructor. invoke copies them into locals
     * before the switch, and each branch casts only the ones it reads.
     */
    public final Object query;
    public final Object onChange;
    public final Object items;
    public final Object activity;

    /**
     * Stores its arguments without checking them. The order is query, onChange, items, activity
     * and then kind, which differs from the typed constructor, where items comes first.
     */
    public WordbookLambda(Object query, Object onChange, Object items, Object activity, int kind) {
        this.kind = kind;
        this.query = query;
        this.onChange = onChange;
        this.items = items;
        this.activity = activity;
    }

    /**
     * Typed entry point for the default branch. kind is fixed at 3, which matches no numbered
     * case, so a caller of this constructor always reaches the default block.
     */
    public WordbookLambda(K.Z_2 items, K.Z_2 query, K.Z_2 onChange, K.e0_2 activity) {
        this.kind = 3;
        this.items = items;
        this.query = query;
        this.onChange = onChange;
        this.activity = activity;
    }

    /**
     * No branch reads scope. Each case casts composerArg and changedArg itself, so an argument of
     * another type fails at the first cast inside the chosen case.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Base modifier object that starts every size or weight chain below and is passed as-is
        // wherever a child needs no extra layout.
        W.m_2 modifier = W.m_2.a;
        // Marker compared with each value read by composer.L(). Every branch treats an identical
        // read as "nothing stored yet" and builds and stores a fresh callback with h0().
        K.U_2 empty = K.k_2.a;
        Unit unit = Unit.INSTANCE;
        Object activity = this.activity;
        Object onChange = this.onChange;
        Object items = this.items;
        Object query = this.query;
        // kind 0: settings sheet, 1: random word card, 2: favourites header with search, else: filter chips
        switch (kind) {
            case 0:
                {
                    K.o_2 composer = (K.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // 0x11 keeps bits 0 and 4, so the test holds only when bit 4 is set and bit 0
                    // is clear. For example, 16 gives 16 and passes, 18 gives 16 and passes, and
                    // 17 gives 17 and fails. The branch calls R() and draws nothing only when that
                    // test holds and composer.B() also returns true.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // The palette is read twice from this one cast: dark goes to
                        // ApplyViewState before any node is opened, and muted colours the hint
                        // text near the end.
                        KeyboardPalette palette = (KeyboardPalette) query;
                        UpdateScreens.ApplyViewState(palette.dark, composer, 0);
                        W.p_2 columnModifier = androidx.compose.foundation.layout.a_2.j(
                                M1.I_2.P(modifier, M1.I_2.N(composer), true), 28);
                        t.K_2 arrangement = t.i_2.a;
                        // Column policy built from t.f_2(18) and W.c_2.o with flag 6. It is
                        // computed before the node is opened, because the setter sequence below
                        // installs it into that node.
                        t.s_2 columnPolicy = t.r_2.a(new t.f_2(18), W.c_2.o, composer, 6);
                        // The key hash and locals are captured before a0(), and the materialized
                        // modifier is built right after them. The l-or-k0 choice then depends on
                        // composer.O, and the four K.b_2.w and A2.k_2.s calls store the captured
                        // values in the order policy, locals, key hash, modifier.
                        int columnKeyHash = composer.P;
                        K.l0_2 columnLocals = composer.m();
                        W.p_2 columnMaterialized = W.a_2.c(composer, columnModifier);
                        v0.k_2.c.getClass();
                        v0.i_2 constructor = v0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        K.b_2.w(composer, columnPolicy, setMeasurePolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        K.b_2.w(composer, columnLocals, setLocals);
                        v0.h_2 setKeyHash = v0.j_2.g;
                        // The key hash is written only when composer.O is true or when the value
                        // read back through L() differs. On a later pass with the same hash, this
                        // write is skipped.
                        if (composer.O || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                            A2.k_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        K.b_2.w(composer, columnMaterialized, setModifier);
                        // Every X(...) call in this class is paired with a p(false) once its
                        // remembered value is settled. Keep the pairs balanced when adding or
                        // removing a remembered callback.
                        composer.X(5004770);
                        Object closeRemembered = composer.L();
                        // Only the empty marker triggers a rebuild here. Unlike the launcher
                        // below, the items holder is not compared, so the PreferenceSetterTask
                        // first built from items keeps being handed to the dialog.
                        if (closeRemembered == empty) {
                            closeRemembered = new PreferenceSetterTask((K.Z_2) items, 24);
                            composer.h0(closeRemembered);
                        }
                        Function0 onClose = (Function0) closeRemembered;
                        composer.p(false);
                        UpdateScreens.TitledDialog("\u5b66\u4e60\u4e0e\u8bcd\u672c", onClose, composer, 54);
                        composer.X(5004770);
                        // onChange is cast to c.h_2 for the change check and then through Object
                        // to functions.FileLauncher for ExportLauncher. In kind 0 it must
                        // therefore be an instance of both types.
                        c.h_2 launcher = (c.h_2) onChange;
                        boolean launcherChanged = composer.i(launcher);
                        Object launchRemembered = composer.L();
                        // The launch callback is rebuilt when composer.i reports the launcher
                        // changed or nothing is stored yet, so a new launcher on a later pass
                        // replaces the old ExportLauncher.
                        if (launcherChanged || launchRemembered == empty) {
                            launchRemembered = new ExportLauncher((functions.FileLauncher) (Object) launcher, 0);
                            composer.h0(launchRemembered);
                        }
                        Function0 onLaunch = (Function0) launchRemembered;
                        composer.p(false);
                        s1_2.i(onLaunch, null, false, null, null, null, ButtonLambdas.lambda12, composer,
                                805306368, 510);
                        // The inner row is built with the same node sequence as the column,
                        // reusing its constructor and setters. Its materialized modifier is the
                        // plain base modifier.
                        W.g_2 centerVertically = W.c_2.n;
                        t.f0_2 rowPolicy = t.e0_2.a(t.i_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        K.l0_2 rowLocals = composer.m();
                        W.p_2 rowMaterialized = W.a_2.c(composer, modifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        K.b_2.w(composer, rowPolicy, setMeasurePolicy);
                        K.b_2.w(composer, rowLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                            A2.k_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        K.b_2.w(composer, rowMaterialized, setModifier);
                        // Guard on the weight literal passed to LayoutWeightElement below. With
                        // 1.0F it does not fire, but a weight edited to 0 or less would reach
                        // u.a_2.a with this message.
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        w2_2.b("\u5019\u9009\u82f1\u8bed\u63d0\u793a", new LayoutWeightElement(1.0F, true), 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131068);
                        // settings must be set on the activity before this block draws. When it is
                        // null, throwUninitializedPropertyAccessException raises with the name
                        // "settings", and the throw null after it is not reached.
                        MainActivity mainActivity = (MainActivity) activity;
                        app.settings.SettingsHolder settings = mainActivity.settings;
                        if (settings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("settings");
                            throw null;
                        }
                        // Read fresh on every pass, so the switch always shows the current value
                        // from settings.getLearningHintsEnabled().
                        boolean checked = settings.getLearningHintsEnabled();
                        composer.X(5004770);
                        // The toggle handler is keyed on the activity through composer.i. A
                        // different MainActivity instance on a later pass gets a fresh
                        // LicenseLoader built with variant 1.
                        boolean activityChanged = composer.i(mainActivity);
                        Object toggleRemembered = composer.L();
                        if (activityChanged || toggleRemembered == empty) {
                            toggleRemembered = new LicenseLoader(mainActivity, 1);
                            composer.h0(toggleRemembered);
                        }
                        Function1 onCheckedChange = (Function1) toggleRemembered;
                        composer.p(false);
                        // The switch receives the value read just above together with the
                        // remembered handler. Its displayed state follows settings on the next
                        // pass, not the handler directly.
                        androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, null, composer, 0,
                                124);
                        // Closes the inner row that holds the weighted label and the switch. The
                        // hint text after it and the 20 spacer are added to the column, which the
                        // final p(true) closes.
                        composer.p(true);
                        long hintSize = V1.f_2.C(13);
                        w2_2.b("\u6536\u85cf\u7684\u4e49\u9879\u4f1a\u51fa\u73b0\u5728\u8bcd\u672c\u4e2d\uff0c\u53ef\u641c\u7d22\u3001\u67e5\u770b\u5b8c\u6574\u91ca\u4e49\u3001\u64ad\u653e\u53d1\u97f3\u548c\u53d6\u6d88\u6536\u85cf\u3002",
                                null, d0.F_2.d(palette.muted), hintSize, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 3078, 0, 131058);
                        t.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(modifier, 20));
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    K.o_2 composer = (K.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // The header row fills its width, while the second row below starts from
                        // the plain base modifier.
                        var fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        W.g_2 centerVertically = W.c_2.n;
                        t.K_2 start = t.i_2.a;
                        t.f0_2 headerPolicy = t.e0_2.a(start, centerVertically, composer, 48);
                        int headerKeyHash = composer.P;
                        K.l0_2 headerLocals = composer.m();
                        W.p_2 headerMaterialized = W.a_2.c(composer, fillMaxWidth);
                        v0.k_2.c.getClass();
                        v0.i_2 constructor = v0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        K.b_2.w(composer, headerPolicy, setMeasurePolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        K.b_2.w(composer, headerLocals, setLocals);
                        v0.h_2 setKeyHash = v0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), headerKeyHash)) {
                            A2.k_2.s(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        K.b_2.w(composer, headerMaterialized, setModifier);
                        long labelSize = V1.f_2.C(12);
                        long labelColor = UpdateScreens.getTextColor(composer, 0);
                        // The label takes weight 1 through t.g0_2.a, which pushes the 36-sized
                        // header button to the end of the row.
                        w2_2.b("\u968f\u624b\u4e00\u4e2a\u8bcd", t.g0_2.a(1.0F), labelColor, labelSize, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                        // entry may be null. Each enabled or clickable flag below is computed as
                        // entry != null, so a null entry disables both buttons and both text
                        // clicks and shows the fallback strings.
                        Sense entry = (Sense) query;
                        boolean hasEntry = entry != null;
                        W.p_2 headerButtonSize = androidx.compose.foundation.layout.c_2.i(modifier, 36);
                        // SemanticsLabelFunction instances depend on no input, so their slots are
                        // built once and compared only with the empty marker.
                        composer.X(1849434622);
                        Object headerSemantics = composer.L();
                        if (headerSemantics == empty) {
                            headerSemantics = new SemanticsLabelFunction(2);
                            composer.h0(headerSemantics);
                        }
                        Function1 headerProperties = (Function1) headerSemantics;
                        composer.p(false);
                        W.p_2 headerButtonModifier = D0.l_2.a(headerButtonSize, false, headerProperties);
                        S.d_2 headerButtonContent = RowLambdas.RowSlotC;
                        // items is the header button's Function0 click handler. It is passed
                        // directly rather than through a remembered slot, and hasEntry controls
                        // whether the button is enabled.
                        s1_2.e((Function0) items, headerButtonModifier, hasEntry, null, headerButtonContent, composer,
                                196608, 24);
                        composer.p(true);
                        t.f0_2 wordPolicy = t.e0_2.a(start, centerVertically, composer, 48);
                        int wordKeyHash = composer.P;
                        K.l0_2 wordLocals = composer.m();
                        W.p_2 wordMaterialized = W.a_2.c(composer, modifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        K.b_2.w(composer, wordPolicy, setMeasurePolicy);
                        K.b_2.w(composer, wordLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), wordKeyHash)) {
                            A2.k_2.s(wordKeyHash, composer, wordKeyHash, setKeyHash);
                        }
                        K.b_2.w(composer, wordMaterialized, setModifier);
                        String word;
                        // The fallback string is shown both when entry is null and when entry.word
                        // is null.
                        if (entry == null || (word = entry.word) == null) {
                            word = "\u2026";
                        }
                        K0.m_2 fontFamily = K0.p_2.c;
                        String wordText;
                        int length;
                        // The length is taken from entry.word and not from the displayed string,
                        // so the fallback text counts as length 0.
                        if (entry != null && (wordText = entry.word) != null) {
                            length = wordText.length();
                        } else {
                            length = 0;
                        }
                        // longer words get a smaller font
                        int fontSize;
                        // Thresholds, traced: a 20-character word gives size 30, a 12-character
                        // word gives 39, an 8-character word or a null entry gives 54. Lengths of
                        // exactly 18 and 10 fall to the larger size.
                        if (length > 18) {
                            fontSize = 30;
                        } else {
                            String shortWordText;
                            int shortLength;
                            if (entry != null && (shortWordText = entry.word) != null) {
                                shortLength = shortWordText.length();
                            } else {
                                shortLength = 0;
                            }
                            // The second length read repeats the first one on the same entry, so
                            // it yields the same number. The chosen size is therefore decided by
                            // one length value.
                            fontSize = shortLength > 10 ? 39 : 54;
                        }
                        long wordSize = V1.f_2.C(fontSize);
                        long wordColor = UpdateScreens.getTitleColor(composer, 0);
                        // Same weight guard as in kind 0. It does not fire for the literal 1.0F.
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Unlike the other weighted children in this class, this element passes
                        // false as its second argument. The clamp keeps the weight at or below
                        // Float.MAX_VALUE.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : 1.0F, false);
                        composer.X(1849434622);
                        Object wordSemantics = composer.L();
                        if (wordSemantics == empty) {
                            wordSemantics = new SemanticsLabelFunction(3);
                            composer.h0(wordSemantics);
                        }
                        Function1 wordProperties = (Function1) wordSemantics;
                        composer.p(false);
                        W.p_2 wordModifier = D0.l_2.a(element, false, wordProperties);
                        boolean wordClickable = entry != null;
                        // The word click callback is rebuilt when composer.i reports a different
                        // entry or composer.g reports a different onOpen, so a new entry is never
                        // handled by a stale SelectionCallback.
                        composer.X(-1633490746);
                        boolean entryChanged = composer.i(entry);
                        // onChange is cast to Function1 here and again through Object to
                        // z2.Function1. In kind 1 it must be an instance of both types.
                        Function1 onOpen = (Function1) onChange;
                        boolean wordClickChanged = entryChanged | composer.g(onOpen);
                        Object wordClickRemembered = composer.L();
                        if (wordClickChanged || wordClickRemembered == empty) {
                            // Variant 0 of SelectionCallback is the word tap. The definition tap
                            // below uses the same onOpen with variant 2, and the side button uses
                            // the activity handler with variant 1.
                            wordClickRemembered = new SelectionCallback(entry, (z2.Function1) (Object) onOpen, 0);
                            composer.h0(wordClickRemembered);
                        }
                        Function0 onWordClick = (Function0) wordClickRemembered;
                        composer.p(false);
                        w2_2.b(word, androidx.compose.foundation.a_2.d(wordModifier, wordClickable, null, null,
                                onWordClick, 6), wordColor, wordSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 130992);
                        // A 12 spacer separates the clickable word from the side button within the
                        // second row.
                        t.b_2.d(composer, androidx.compose.foundation.layout.c_2.l(modifier, 12));
                        boolean wordButtonEnabled = entry != null;
                        composer.X(1849434622);
                        Object wordButtonSemantics = composer.L();
                        if (wordButtonSemantics == empty) {
                            wordButtonSemantics = new SemanticsLabelFunction(4);
                            composer.h0(wordButtonSemantics);
                        }
                        Function1 wordButtonProperties = (Function1) wordButtonSemantics;
                        composer.p(false);
                        W.p_2 wordButtonModifier = D0.l_2.a(modifier, false, wordButtonProperties);
                        composer.X(-1633490746);
                        boolean entryChangedForButton = composer.i(entry);
                        // activity serves as the handler for the side button, with the same double
                        // cast as onOpen: Function1 for the change check and z2.Function1 for
                        // SelectionCallback.
                        Function1 onEntryAction = (Function1) activity;
                        boolean wordButtonChanged = entryChangedForButton | composer.g(onEntryAction);
                        Object wordButtonRemembered = composer.L();
                        if (wordButtonChanged || wordButtonRemembered == empty) {
                            wordButtonRemembered = new SelectionCallback(entry, (z2.Function1) (Object) onEntryAction, 1);
                            composer.h0(wordButtonRemembered);
                        }
                        Function0 onWordButtonClick = (Function0) wordButtonRemembered;
                        composer.p(false);
                        s1_2.e(onWordButtonClick, wordButtonModifier, wordButtonEnabled, null,
                                RowLambdas.RowSlotJ, composer, 196608, 24);
                        // Closes the second row. The definition text below belongs to the
                        // enclosing scope, not to either row opened in this branch.
                        composer.p(true);
                        String definition;
                        // The fallback is used when entry is null or when getDefinition() returns
                        // null.
                        if (entry == null || (definition = entry.getDefinition()) == null) {
                            definition = "\u6b63\u5728\u51c6\u5907";
                        }
                        long definitionSize = V1.f_2.C(17);
                        long definitionColor = UpdateScreens.getTitleColor(composer, 0);
                        boolean definitionClickable = entry != null;
                        composer.X(-1633490746);
                        // The change check combines the entry test and the onOpen test with a
                        // non-short-circuit or, so both checks run on every pass.
                        boolean definitionClickChanged = composer.i(entry) | composer.g(onOpen);
                        Object definitionClickRemembered = composer.L();
                        if (definitionClickChanged || definitionClickRemembered == empty) {
                            definitionClickRemembered = new SelectionCallback(entry, (z2.Function1) (Object) onOpen, 2);
                            composer.h0(definitionClickRemembered);
                        }
                        Function0 onDefinitionClick = (Function0) definitionClickRemembered;
                        composer.p(false);
                        w2_2.b(definition, androidx.compose.foundation.a_2.d(modifier, definitionClickable, null,
                                null, onDefinitionClick, 6), definitionColor, definitionSize, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
                    }
                    return unit;
                }
            case 2:
                {
                    K.o_2 composer = (K.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        var fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        W.g_2 centerVertically = W.c_2.n;
                        t.f0_2 rowPolicy = t.e0_2.a(t.i_2.a, centerVertically, composer, 48);
                        // This branch opens only one node. The single p(true) after the optional
                        // result text closes it, and the spacer, text field and trailing spacer
                        // follow outside it.
                        int rowKeyHash = composer.P;
                        K.l0_2 rowLocals = composer.m();
                        W.p_2 rowMaterialized = W.a_2.c(composer, fillMaxWidth);
                        v0.k_2.c.getClass();
                        v0.i_2 constructor = v0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        K.b_2.w(composer, rowPolicy, v0.j_2.f);
                        K.b_2.w(composer, rowLocals, v0.j_2.e);
                        v0.h_2 setKeyHash = v0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                            A2.k_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        K.b_2.w(composer, rowMaterialized, v0.j_2.d);
                        // The count comes from the items list size. For example, a list of 3 gives
                        // a string that starts with "3 ", followed by the fixed suffix.
                        String countText = ((ArrayList) items).size() + " \u4e2a\u6536\u85cf\u4e49\u9879";
                        long countSize = V1.f_2.C(12);
                        long countColor = UpdateScreens.getTextColor(composer, 0);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        w2_2.b(countText, new LayoutWeightElement(1.0F, true), countColor, countSize, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
                        // The X/p(false) pair wraps the conditional result text, so the pair runs
                        // whether or not the text is drawn.
                        composer.X(388913895);
                        // The result count is drawn only when I2.f_2.t0 returns false for query.
                        // Its number is the size of the activity list, not of items.
                        if (!I2.f_2.t0((String) query)) {
                            String resultText = ((ArrayList) activity).size() + " \u4e2a\u7ed3\u679c";
                            long resultSize = V1.f_2.C(12);
                            // Coloured with field a of the scheme read through
                            // composer.k(H.N_2.a), the same field later used as the accent
                            // override for the text field.
                            w2_2.b(resultText, null, ((H.L_2) composer.k(H.N_2.a)).a, resultSize, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        }
                        composer.p(false);
                        composer.p(true);
                        t.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(modifier, 16));
                        // The field modifier starts from the width-filling object rather than the
                        // base modifier, so the search field spans the row.
                        W.p_2 fieldModifier = Components.cardModifier(fillMaxWidth, null, composer, 1);
                        p2_2 textFieldDefaults = p2_2.a;
                        long transparent = d0.q.f;
                        long outline = ((H.L_2) composer.k(H.N_2.a)).B;
                        long accent = ((H.L_2) composer.k(H.N_2.a)).a;
                        long unspecified = d0.q.g;
                        H.L_2 colorScheme = (H.L_2) composer.k(H.N_2.a);
                        // colorScheme.T holds the default colour set. When it is still null, the
                        // set is built from H.N_2.b with slots 2, 18, 19, 26 and 39, some entries
                        // scaled by 0.38 through d0.q.b, and written back to the same scheme
                        // object for later passes.
                        l2_2 cachedColors = colorScheme.T;
                        composer.X(27085453);
                        // default text field colors are built once and cached on the color scheme
                        if (cachedColors == null) {
                            cachedColors = new l2_2(H.N_2.b(colorScheme, 18), H.N_2.b(colorScheme, 18),
                                    d0.q.b(0.38F, H.N_2.b(colorScheme, 18)), H.N_2.b(colorScheme, 18),
                                    H.N_2.b(colorScheme, 39), H.N_2.b(colorScheme, 39), H.N_2.b(colorScheme, 39),
                                    H.N_2.b(colorScheme, 39), H.N_2.b(colorScheme, 26), H.N_2.b(colorScheme, 2),
                                    (F.i0_2) composer.k(F.j0_2.a), H.N_2.b(colorScheme, 26),
                                    H.N_2.b(colorScheme, 19), d0.q.b(0.38F, H.N_2.b(colorScheme, 18)),
                                    H.N_2.b(colorScheme, 2), H.N_2.b(colorScheme, 19), H.N_2.b(colorScheme, 19),
                                    d0.q.b(0.38F, H.N_2.b(colorScheme, 18)), H.N_2.b(colorScheme, 19),
                                    H.N_2.b(colorScheme, 19), H.N_2.b(colorScheme, 19),
                                    d0.q.b(0.38F, H.N_2.b(colorScheme, 18)), H.N_2.b(colorScheme, 2),
                                    H.N_2.b(colorScheme, 26), H.N_2.b(colorScheme, 19),
                                    d0.q.b(0.38F, H.N_2.b(colorScheme, 18)), H.N_2.b(colorScheme, 2),
                                    H.N_2.b(colorScheme, 19), H.N_2.b(colorScheme, 19),
                                    d0.q.b(0.38F, H.N_2.b(colorScheme, 18)), H.N_2.b(colorScheme, 19),
                                    H.N_2.b(colorScheme, 19), H.N_2.b(colorScheme, 19),
                                    d0.q.b(0.38F, H.N_2.b(colorScheme, 18)), H.N_2.b(colorScheme, 2),
                                    H.N_2.b(colorScheme, 19), H.N_2.b(colorScheme, 19),
                                    d0.q.b(0.38F, H.N_2.b(colorScheme, 19)), H.N_2.b(colorScheme, 19),
                                    H.N_2.b(colorScheme, 19), H.N_2.b(colorScheme, 19),
                                    d0.q.b(0.38F, H.N_2.b(colorScheme, 19)), H.N_2.b(colorScheme, 19));
                            // The cache lives on the scheme object itself, so a different scheme
                            // object read through composer.k builds and keeps its own set.
                            colorScheme.T = cachedColors;
                        }
                        composer.p(false);
                        // 16L is the unspecified color: such entries fall back to the cached defaults
                        l2_2 fieldColors = new l2_2(
                                unspecified != 16L ? unspecified : cachedColors.a,
                                unspecified != 16L ? unspecified : cachedColors.b,
                                unspecified != 16L ? unspecified : cachedColors.c,
                                unspecified != 16L ? unspecified : cachedColors.d,
                                transparent != 16L ? transparent : cachedColors.e,
                                transparent != 16L ? transparent : cachedColors.f,
                                unspecified != 16L ? unspecified : cachedColors.g,
                                unspecified != 16L ? unspecified : cachedColors.h,
                                unspecified != 16L ? unspecified : cachedColors.i,
                                unspecified != 16L ? unspecified : cachedColors.j,
                                cachedColors.k,
                                accent == 16L ? cachedColors.l : accent,
                                outline == 16L ? cachedColors.m : outline,
                                unspecified != 16L ? unspecified : cachedColors.n,
                                unspecified != 16L ? unspecified : cachedColors.o,
                                unspecified != 16L ? unspecified : cachedColors.p,
                                unspecified != 16L ? unspecified : cachedColors.q_2,
                                unspecified != 16L ? unspecified : cachedColors.r,
                                unspecified != 16L ? unspecified : cachedColors.s,
                                unspecified != 16L ? unspecified : cachedColors.t,
                                unspecified != 16L ? unspecified : cachedColors.u,
                                unspecified != 16L ? unspecified : cachedColors.v,
                                unspecified != 16L ? unspecified : cachedColors.w,
                                unspecified != 16L ? unspecified : cachedColors.x,
                                unspecified != 16L ? unspecified : cachedColors.y,
                                unspecified != 16L ? unspecified : cachedColors.z,
                                unspecified != 16L ? unspecified : cachedColors.A,
                                unspecified != 16L ? unspecified : cachedColors.B,
                                unspecified != 16L ? unspecified : cachedColors.C,
                                unspecified != 16L ? unspecified : cachedColors.D,
                                unspecified != 16L ? unspecified : cachedColors.E,
                                unspecified != 16L ? unspecified : cachedColors.F,
                                unspecified != 16L ? unspecified : cachedColors.G,
                                unspecified != 16L ? unspecified : cachedColors.H,
                                unspecified != 16L ? unspecified : cachedColors.I,
                                unspecified != 16L ? unspecified : cachedColors.J,
                                unspecified != 16L ? unspecified : cachedColors.K,
                                unspecified != 16L ? unspecified : cachedColors.L,
                                unspecified != 16L ? unspecified : cachedColors.M,
                                unspecified != 16L ? unspecified : cachedColors.N,
                                unspecified != 16L ? unspecified : cachedColors.O,
                                unspecified != 16L ? unspecified : cachedColors.P,
                                unspecified == 16L ? cachedColors.Q : unspecified);
                        // The placeholder is created anew on each pass with a fixed key and
                        // PromptContent.searchHint, unlike the leading icon, which is a shared
                        // slot from RowLambdas.
                        S.d_2 searchPlaceholder = new S.d_2(-1553447210, PromptContent.searchHint, false);
                        S.d_2 searchLeadingIcon = RowLambdas.RowSlotD;
                        // query is the field's current text and onChange is its change handler.
                        // Edits reach the display only if onChange leads to a new query on a later
                        // pass.
                        s2_2.a((String) query, (Function1) onChange, fieldModifier, false, null, searchPlaceholder,
                                searchLeadingIcon, null, null, null, true, 0, 0, null, fieldColors, composer,
                                113246208);
                        t.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(modifier, 14));
                    }
                    return unit;
                }
            default:
                {
                    K.o_2 composer = (K.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        var fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        W.g_2 centerVertically = W.c_2.n;
                        t.f0_2 rowPolicy = t.e0_2.a(t.i_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        K.l0_2 rowLocals = composer.m();
                        W.p_2 rowMaterialized = W.a_2.c(composer, fillMaxWidth);
                        v0.k_2.c.getClass();
                        v0.i_2 constructor = v0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        K.b_2.w(composer, rowPolicy, setMeasurePolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        K.b_2.w(composer, rowLocals, setLocals);
                        v0.h_2 setKeyHash = v0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                            A2.k_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        K.b_2.w(composer, rowMaterialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The chip row takes weight 1 and is wrapped with M1.I_2.P and false,
                        // where kind 0 used true. The action button added after it keeps its own
                        // width.
                        W.p_2 chipsModifier = M1.I_2.P(new LayoutWeightElement(1.0F, true), M1.I_2.N(composer),
                                false);
                        t.f0_2 chipsPolicy = t.e0_2.a(new t.f_2(8), W.c_2.m, composer, 6);
                        int chipsKeyHash = composer.P;
                        K.l0_2 chipsLocals = composer.m();
                        W.p_2 chipsMaterialized = W.a_2.c(composer, chipsModifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        K.b_2.w(composer, chipsPolicy, setMeasurePolicy);
                        K.b_2.w(composer, chipsLocals, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), chipsKeyHash)) {
                            A2.k_2.s(chipsKeyHash, composer, chipsKeyHash, setKeyHash);
                        }
                        K.b_2.w(composer, chipsMaterialized, setModifier);
                        float chipSize = H.g0_2.a;
                        // One colour set is built per pass, from field q_2 of the scheme scaled by
                        // 0.04, and shared by every filter chip and the toggle chip.
                        B1_2 chipColors = H.g0_2.a(d0.q.b(0.04F, ((H.L_2) composer.k(H.N_2.a)).q_2), composer);
                        composer.X(289584788);
                        // one chip per filter option, selected when its key is the current one
                        for (Map.Entry option : (Set<Map.Entry>) ((Map) FilterOptions.labels).entrySet()) {
                            String key = (String) option.getKey();
                            String label = (String) option.getValue();
                            K.Z_2 selectedKey = (K.Z_2) query;
                            // A chip is selected when the holder's current value equals its key. A
                            // null value selects no chip, since areEqual returns true for null
                            // only against another null.
                            boolean selected = Intrinsics.areEqual((String) selectedKey.getValue(), key);
                            // Each loop iteration has its own X/p(false) pair, so every chip keeps
                            // a separate remembered KeySelectLambda. It is rebuilt when either the
                            // holder or the key changes.
                            composer.X(-1633490746);
                            boolean keyChanged = composer.g(selectedKey) | composer.g(key);
                            Object selectRemembered = composer.L();
                            if (keyChanged || selectRemembered == empty) {
                                selectRemembered = new KeySelectLambda(key, selectedKey, 3);
                                composer.h0(selectRemembered);
                            }
                            Function0 onSelect = (Function0) selectRemembered;
                            composer.p(false);
                            // The chip label content is created anew on each pass from the map
                            // value through MessageContent with variant 2.
                            H.K_2.a(selected, onSelect, S.j_2.d(-112122444, new MessageContent(label, 2), composer),
                                    null, false, null, chipColors, null, null, composer, 384, 6, 2808);
                        }
                        composer.p(false);
                        K.Z_2 toggleState = (K.Z_2) items;
                        // items must hold a non-null Boolean, because the value is unboxed here.
                        // The same object is also cast through Object to runtime.MutableState for
                        // ToggleStateAction.
                        boolean toggled = (Boolean) toggleState.getValue();
                        composer.X(5004770);
                        boolean toggleChanged = composer.g(toggleState);
                        Object toggleRemembered = composer.L();
                        if (toggleChanged || toggleRemembered == empty) {
                            toggleRemembered = new ToggleStateAction((runtime.MutableState) (Object) toggleState, 13);
                            composer.h0(toggleRemembered);
                        }
                        Function0 onToggle = (Function0) toggleRemembered;
                        composer.p(false);
                        H.K_2.a(toggled, onToggle, FilterSingletons.toggleChipLabel, null, false, null, chipColors,
                                null, null, composer, 384, 6, 2808);
                        composer.p(true);
                        // The action button is enabled only while onChange's Boolean value is
                        // false. For example, a value of true disables it, and a null value fails
                        // at unboxing.
                        boolean actionEnabled = !(Boolean) ((K.Z_2) onChange).getValue();
                        composer.X(1849434622);
                        Object actionSemantics = composer.L();
                        if (actionSemantics == empty) {
                            actionSemantics = new SemanticsLabelFunction(17);
                            composer.h0(actionSemantics);
                        }
                        Function1 actionProperties = (Function1) actionSemantics;
                        composer.p(false);
                        W.p_2 actionModifier = D0.l_2.a(modifier, false, actionProperties);
                        composer.X(5004770);
                        Object actionRemembered = composer.L();
                        // As with the close callback in kind 0, only the empty marker triggers a
                        // rebuild. The SettingsUpdateTask built from the first activity value
                        // keeps being used.
                        if (actionRemembered == empty) {
                            actionRemembered = new SettingsUpdateTask((K.e0_2) activity, 4);
                            composer.h0(actionRemembered);
                        }
                        Function0 onAction = (Function0) actionRemembered;
                        composer.p(false);
                        // Reuses RowLambdas.RowSlotC, the same button content as the kind 1 header
                        // button, but with flag 196614 instead of 196608.
                        s1_2.e(onAction, actionModifier, actionEnabled, null, RowLambdas.RowSlotC,
                                composer, 196614, 24);
                        // Closes the outer row that holds the chip row and the action button.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
