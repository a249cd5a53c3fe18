/*
 * Supplies the body of a modal bottom sheet through the three-argument i callback, choosing one of
 * two layouts by kind, which each constructor fixes. Both layouts read the palette for dark mode
 * and colors and run the same node-building sequence on the composer. Each then adds a titled
 * header whose close action is a PreferenceSetterTask over pending, then sheet-specific controls
 * and a bottom spacer. The learning goal layout uses param0 as a launcher and param1 as a
 * coroutine scope, while the typing trial layout reads both as Boolean state holders. Each call
 * returns l2.o_2.a.
 */
package app.ui;

import H.s1_2;
import H.w2_2;

import K.U0_2;

import app.update.KeyboardPalette;
import app.update.UpdateScreens;

import dev.lexi.keyboard.MainActivity;

public final class BottomSheetContent implements z2.f_2 {

    // 0: learning goal sheet, 1: typing trial sheet.
    public final int kind;
    public final KeyboardPalette state;
    public final MainActivity activity;
    /**
     * Holds the c.h_2 launcher for kind 0 and a K.Z_2 state for kind 1; i casts it back according
     * to kind, so a value of the wrong type for the kind would fail the cast.
     */
    public final Object param0;
    /**
     * Holds the K2.y_2 scope for kind 0 and a second K.Z_2 state for kind 1, whose value is read
     * as a Boolean and passed to imeSettingsPanel as enabled.
     */
    public final Object param1;
    /**
     * Passed to PreferenceSetterTask with code 26 in the learning goal sheet and 27 in the typing
     * trial sheet.
     */
    public final K.Z_2 pending;

    /**
     * Argument order tells the constructors apart: this form takes a launcher and a scope, the
     * other takes three state holders.
     */
    public BottomSheetContent(KeyboardPalette keyboardPalette, MainActivity mainActivity, c.h_2 launcher, K2.y_2 scope, K.Z_2 mutableState) {
        this.kind = 0;
        this.state = keyboardPalette;
        this.activity = mainActivity;
        this.param0 = launcher;
        this.param1 = scope;
        this.pending = mutableState;
    }

    public BottomSheetContent(KeyboardPalette keyboardPalette, K.Z_2 mutableState, MainActivity mainActivity, K.Z_2 mutableState2, K.Z_2 mutableState3) {
        this.kind = 1;
        this.state = keyboardPalette;
        this.pending = mutableState;
        this.activity = mainActivity;
        this.param0 = mutableState2;
        this.param1 = mutableState3;
    }

    @Override
    public final Object i(Object param1, Object param2, Object param3) {
        l2.o_2 sUnit = l2.o_2.a;
        Object param = this.param1;
        Object param02 = this.param0;
        K.U_2 empty = K.k_2.a;
        K.Z_2 pending = this.pending;
        W.m_2 modifier = W.m_2.a;
        // Any kind other than 0 takes the typing trial branch.
        if (this.kind != 0) {
            t.t_2 $this$ModalBottomSheet = (t.t_2) param1;
            K.o_2 $composer = (K.o_2) param2;
            int $changed = ((Number) param3).intValue();
            A2.m_2.e($this$ModalBottomSheet, "$this$ModalBottomSheet");
            // Masking with 17 keeps bits 0 and 4, and equality with 16 needs bit 4 set and bit 0
            // clear. For $changed 16 the mask gives 16 and, if B() is true, only R() runs; for 17
            // or 0 the sheet is built.
            if (($changed & 17) == 16 && $composer.B()) {
                $composer.R();
            } else {
                KeyboardPalette palette = this.state;
                UpdateScreens.ApplyViewState(palette.dark, $composer, 0);
                W.p_2 scrollPadding = androidx.compose.foundation.layout.a_2.j(M1.I_2.P(modifier, M1.I_2.N($composer), true), 28);
                t.K_2 flowRowDefaults = t.i_2.a;
                t.s_2 flowRowState = t.r_2.a(new t.f_2(12), W.c_2.o, $composer, 6);
                // This sequence, up to the padding write, matches the learning goal branch except
                // for the 12 given to t.f_2 (18 there), so edits should keep both in step.
                int keyHash = $composer.P;
                K.l0_2 compositionLocal = $composer.m();
                W.p_2 padding1 = W.a_2.c($composer, scrollPadding);
                v0.k_2.c.getClass();
                v0.i_2 themeKey = v0.j_2.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.l(themeKey);
                } else {
                    $composer.k0();
                }
                K.b_2.w($composer, flowRowState, v0.j_2.f);
                K.b_2.w($composer, compositionLocal, v0.j_2.e);
                v0.h_2 setKeyHash = v0.j_2.g;
                // A2.k_2.s runs when O is set or when the value from L() does not match keyHash;
                // an unchanged keyHash skips it.
                if ($composer.O || !A2.m_2.a($composer.L(), keyHash)) {
                    A2.k_2.s(keyHash, $composer, keyHash, setKeyHash);
                }
                K.b_2.w($composer, padding1, v0.j_2.d);
                $composer.X(5004770);
                boolean changedPending = $composer.g(pending);
                Object object = $composer.L();
                // A new PreferenceSetterTask is made and handed to h0 when g reports pending
                // changed or L() yields the empty marker; otherwise the object from L() is reused
                // as the header's close action.
                if (changedPending || object == empty) {
                    object = new PreferenceSetterTask(pending, 27);
                    $composer.h0(object);
                }
                z2.a_2 clickHandler = (z2.a_2) object;
                $composer.p(false);
                UpdateScreens.TitledDialog("试打", (kotlin.jvm.functions.Function0) clickHandler, $composer, 6);
                $composer.X(-2068474879);
                int zero = MainActivity.$stable;
                U0_2 mutablestate = (K.Z_2) param02;
                // The IME settings panel is added only while param0's value is false; when it is
                // true, the group opened with X(-2068474879) is closed with nothing inside.
                if (!(Boolean) mutablestate.getValue()) {
                    boolean enabled = (Boolean) ((K.Z_2) param).getValue();
                    boolean built = (Boolean) mutablestate.getValue();

                    $composer.X(5004770);
                    // Both dispatchers depend only on activity, so each is rebuilt only when
                    // i(activity) reports a change or L() yields the empty marker.
                    boolean changed = $composer.i(activity);
                    Object it$iv = $composer.L();
                    if (changed || it$iv == empty) {
                        // Names MainActivity.openImeSettings with its descriptor, bound to
                        // activity; it differs from the picker dispatcher below in the method
                        // named and in the final 2 (3 there).
                        it$iv = new ActionDispatcher(0, activity, MainActivity.class, "openImeSettings", "openImeSettings()V", 0, 2);
                        $composer.h0(it$iv);
                    }
                    A2.j_2 openSettings = (A2.j_2) it$iv;
                    $composer.p(false);
                    z2.a_2 clickHandler3 = (z2.a_2) openSettings;
                    $composer.X(5004770);
                    boolean changed2 = $composer.i(activity);
                    Object it$iv2 = $composer.L();
                    if (changed2 || it$iv2 == empty) {
                        it$iv2 = new ActionDispatcher(0, activity, MainActivity.class, "picker", "picker()V", 0, 3);
                        $composer.h0(it$iv2);
                    }
                    A2.j_2 clickHandler2 = (A2.j_2) it$iv2;
                    $composer.p(false);
                    UpdateScreens.imeSettingsPanel(palette, enabled, built, (kotlin.jvm.functions.Function0) clickHandler3, (kotlin.jvm.functions.Function0) (z2.a_2) clickHandler2, $composer, 0);
                }
                // Closes the X(-2068474879) group whether or not the panel was emitted.
                $composer.p(false);
                long fontSizeSp = V1.f_2.C(13);
                // Hint text drawn in palette.muted at 13 sp, followed by an ExpandableItem given
                // false.
                w2_2.b("长按候选，看看英语", null, d0.F_2.d(palette.muted), fontSizeSp, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3078, 0, 131058);
                UpdateScreens.ExpandableItem(palette, false, $composer, 48, 0);
                t.b_2.d($composer, androidx.compose.foundation.layout.c_2.c(modifier, 16));
                $composer.p(true);
            }
        } else {
            t.t_2 $this$ModalBottomSheet = (t.t_2) param1;
            K.o_2 $composer = (K.o_2) param2;
            int $changed = ((Number) param3).intValue();
            A2.m_2.e($this$ModalBottomSheet, "$this$ModalBottomSheet");
            if (($changed & 17) == 16 && $composer.B()) {
                $composer.R();
            } else {
                KeyboardPalette palette = this.state;
                UpdateScreens.ApplyViewState(palette.dark, $composer, 0);
                W.p_2 scrollPadding = androidx.compose.foundation.layout.a_2.j(M1.I_2.P(modifier, M1.I_2.N($composer), true), 28);
                t.K_2 flowRowDefaults = t.i_2.a;
                t.s_2 flowRowState = t.r_2.a(new t.f_2(18), W.c_2.o, $composer, 6);
                int keyHash = $composer.P;
                K.l0_2 compositionLocal = $composer.m();
                W.p_2 padding1 = W.a_2.c($composer, scrollPadding);
                v0.k_2.c.getClass();
                v0.i_2 themeKey = v0.j_2.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.l(themeKey);
                } else {
                    $composer.k0();
                }
                K.b_2.w($composer, flowRowState, v0.j_2.f);
                K.b_2.w($composer, compositionLocal, v0.j_2.e);
                v0.h_2 setKeyHash = v0.j_2.g;
                if ($composer.O || !A2.m_2.a($composer.L(), keyHash)) {
                    A2.k_2.s(keyHash, $composer, keyHash, setKeyHash);
                }
                K.b_2.w($composer, padding1, v0.j_2.d);
                $composer.X(5004770);
                Object object = $composer.L();
                // Only the empty marker triggers a new PreferenceSetterTask here; unlike the
                // typing trial branch, pending is not checked with g, so a stored task is not
                // rebuilt when pending changes.
                if (object == empty) {
                    object = new PreferenceSetterTask(pending, 26);
                    $composer.h0(object);
                }
                z2.a_2 clickHandler = (z2.a_2) object;
                $composer.p(false);
                UpdateScreens.TitledDialog("学习目标", (kotlin.jvm.functions.Function0) clickHandler, $composer, 54);
                MainActivity activity68 = this.activity;
                app.settings.SettingsHolder settings = activity68.settings;
                // A null settings field goes to A2.m_2.i and then a throw, so no later content is
                // emitted.
                if (settings == null) {
                    A2.m_2.i("settings");
                    throw null;
                }
                UpdateScreens.SettingsContent(settings, $composer, 0);
                $composer.X(5004770);
                c.h_2 launcher = (c.h_2) param02;
                boolean changed = $composer.i(launcher);
                Object it$iv = $composer.L();
                if (changed || it$iv == empty) {
                    // The launcher is cast through Object to functions.FileLauncher and wrapped
                    // with code 1; it is rebuilt when i(launcher) reports a change.
                    it$iv = new ExportLauncher((functions.FileLauncher) (Object) launcher, 1);
                    $composer.h0(it$iv);
                }
                z2.a_2 onImportVoices3 = (z2.a_2) it$iv;
                $composer.p(false);
                // The ExportLauncher action and SetupPageItem content, made through S.j_2.d under
                // key -1396903473, go to s1_2.i with the same trailing 805306368 and 510 as the
                // second call below.
                s1_2.i(onImportVoices3, null, false, null, null, null, S.j_2.d(-1396903473, new SetupPageItem(activity68, 1), $composer), $composer, 805306368, 510);
                $composer.X(-1853638115);
                app.settings.SettingsHolder settings2 = activity68.settings;
                if (settings2 == null) {
                    A2.m_2.i("settings");
                    throw null;
                }
                // The second control appears only when I2.f_2.t0 returns false for customBookName,
                // read with an empty default; settings is null-checked again because the field is
                // read anew.
                if (!I2.f_2.t0(((app.lexicon.SettingsReader) settings2.reader).getString("customBookName", ""))) {
                    $composer.X(-1633490746);
                    K2.y_2 scope = (K2.y_2) param;
                    // The non-short-circuit | runs both i() checks every time, so each instance is
                    // checked even when the first reports a change.
                    boolean changedInstance = $composer.i(scope) | $composer.i(activity68);
                    Object it$iv2 = $composer.L();
                    if (changedInstance || it$iv2 == empty) {
                        it$iv2 = new BackgroundTask((K2.CoroutineScope2) scope, activity68);
                        $composer.h0(it$iv2);
                    }
                    z2.a_2 onImportVoices2 = (z2.a_2) it$iv2;
                    $composer.p(false);
                    s1_2.i(onImportVoices2, null, false, null, null, null, ButtonLambdas.lambda7, $composer, 805306368, 510);
                }
                $composer.p(false);
                long fontSizeSp = V1.f_2.C(12);
                // The 12 sp hint states the import format: UTF-8 text, one English word or phrase
                // per line, at most 20000 words, with a new file replacing the previous book.
                w2_2.b("可导入 UTF-8 文本，每行一个英语单词或短语，最多 20000 词；导入新文件会替换上一本。词书只影响已收录表达的优先顺序。", null, d0.F_2.d(palette.muted), fontSizeSp, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3078, 0, 131058);
                t.b_2.d($composer, androidx.compose.foundation.layout.c_2.c(modifier, 16));
                $composer.p(true);
            }
        }
        // Both branches, including the skip path, return l2.o_2.a.
        return sUnit;
    }
}
