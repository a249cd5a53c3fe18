/*
 * Draws one of two Compose bodies chosen by `mode`. Mode 0 lays out a padded lazy list inside
 * `BoxWithConstraints`, and its row content depends on whether the available width is narrow. Any
 * other mode fills a scrollable bottom sheet with keyboard settings switches and two buttons. The
 * sheet reads most switch values from the settings holder on each pass and hands changes to
 * `PreferenceSetter` or `ActionClickListener` objects. The Object-typed fields hold different
 * types per mode, so each branch casts them back to what its constructor stored. Every callback is
 * kept in a composer slot and rebuilt only when an input it captures reports a change.
 */
package app.update;

import material.TextKtAlias;

import android.content.Context;


import app.keyboard.ui.ContextAction;
import app.lexicon.SettingsReader;
import app.lexicon.Sense;
import app.ui.ActionClickListener;

public final class SettingsSheetContent2 implements functions.ComposeContent3 {
    /**
     * Set to 0 by the list constructor and 1 by the sheet constructor; `invoke` sends every value
     * other than 0 to the sheet branch.
     */
    public final int mode;
    /**
     * An `ImeState` in mode 0 or a `KeyboardPalette` in mode 1, cast back inside `invoke`.
     */
    public final Object content;
    /**
     * In mode 0 this is passed on to `ListContent`; in mode 1 it is wrapped in `InvokeAction` and
     * used as the dialog's dismiss callback.
     */
    public final functions.ClickHandler onClick;
    /**
     * A second click handler in mode 0, or the `Context` in mode 1 that both `ContextAction`
     * buttons capture.
     */
    public final Object extra;
    /**
     * Passed to `ListContent` in mode 0 and captured by both `ContextAction` buttons in mode 1.
     */
    public final functions.CandidateListener onChange;
    /**
     * A `Sense` in mode 0 or the coroutine scope in mode 1 that the second button's
     * `ContextAction` captures.
     */
    public final Object host;
    /**
     * A second candidate listener in mode 0 or the `SettingsHolder` in mode 1 that every switch
     * reads from or writes through.
     */
    public final Object prefs;

    /**
     * This is the settings sheet form (mode 1). content holds the palette, extra the
     * Context, host the coroutine scope and prefs the settings holder.
     */
    public SettingsSheetContent2(KeyboardPalette navController, functions.ClickHandler clickHandler, Context context, functions.CandidateListener candidateListener, async.CoroutineScope2 coroutineScope2, app.settings.SettingsHolder settingsHolder) {
        this.mode = 1;
        this.content = navController;
        this.onClick = clickHandler;
        this.extra = context;
        this.onChange = candidateListener;
        this.host = coroutineScope2;
        this.prefs = settingsHolder;
    }

    /**
     * List form: `content` is the `ImeState` handed straight to the lazy list, and `host`, `extra`
     * and `prefs` carry the `Sense`, a second click handler and a second candidate listener, all
     * of which are passed on to `ListContent`.
     */
    public SettingsSheetContent2(lazy.ImeState imeState, functions.ClickHandler clickHandler, Sense sense, functions.ClickHandler clickHandler2, functions.CandidateListener candidateListener, functions.CandidateListener candidateListener2) {
        this.mode = 0;
        this.content = imeState;
        this.onClick = clickHandler;
        this.host = sense;
        this.extra = clickHandler2;
        this.onChange = candidateListener;
        this.prefs = candidateListener2;
    }

    // mode 0 renders the list inside BoxWithConstraints, any other mode the settings sheet
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The fields are copied to locals once, and each branch casts them to the types its
        // constructor stored.
        core.Unit unit = core.Unit.a;
        functions.CandidateListener candidateListener = this.onChange;
        runtime.EmptySlot empty = runtime.ComposerKeys.a;
        Object extraValue = this.extra;
        functions.ClickHandler clickHandler = this.onClick;
        Object prefsValue = this.prefs;
        Object hostValue = this.host;
        Object contentValue = this.content;
        switch (this.mode) {
            case 0: {
                layout.ConstraintsScope scope = (layout.ConstraintsScope) scopeArg;
                runtime.Composer composer = (runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.e(scope, "$this$BoxWithConstraints");
                int flags = changed;
                // Bit 4 or 2 is added from `composer.g` on the scope only when the caller left
                // both bits of 6 clear.
                if ((changed & 6) == 0) {
                    flags |= composer.g(scope) ? 4 : 2;
                }
                // The list is laid out unless `flags` masked with 19 equals 18 and `composer.B()`
                // returns true; in that case only `composer.R()` runs.
                if ((flags & 19) != 18 || !composer.B()) {
                    long constraints = scope.b;
                    float maxWidth;
                    // When `Constraints.c` returns true for the packed constraints, `maxWidth`
                    // comes from `scope.c()`. Otherwise it is positive infinity, which never
                    // compares below 610.
                    if (units.Constraints.c(constraints)) {
                        int width = units.Constraints.g(constraints);
                        maxWidth = scope.c();
                    } else {
                        maxWidth = Float.POSITIVE_INFINITY;
                    }
                    // narrower than 610 counts as a narrow layout
                    boolean narrow = Float.compare(maxWidth, 610) < 0;
                    // For example, a `maxWidth` of 400 makes `compare(400, 610)` negative, so
                    // `narrow` is true; 610 or infinity gives false.
                    var fill = androidx.compose.foundation.layout.c_2.c;
                    float horizontal = 28;
                    float vertical = 8;
                    // `horizontal` (28) is passed first and third and `vertical` (8) second and
                    // fourth.
                    layout.Padding padding = new layout.Padding(horizontal, vertical, horizontal, vertical);
                    composer.X(-1224400529);
                    // `narrow` is part of this check, so crossing the 610 threshold builds a new
                    // `ListContent` carrying the new flag. The `ImeState` is not checked because
                    // the list receives it directly rather than through `ListContent`.
                    boolean invalid = composer.h(narrow) | composer.g(clickHandler) | composer.i((Sense) hostValue) | composer.g((functions.ClickHandler) extraValue) | composer.g(candidateListener) | composer.g((functions.CandidateListener) prefsValue);
                    Object remembered = composer.L();
                    if (invalid || remembered == empty) {
                        Sense sense = (Sense) hostValue;
                        functions.CandidateListener changeListener = this.onChange;
                        functions.ClickHandler clickListener = this.onClick;
                        functions.ClickHandler extraClickHandler = (functions.ClickHandler) extraValue;
                        functions.CandidateListener prefsListener = (functions.CandidateListener) prefsValue;
                        ListContent listContent = new ListContent(narrow, clickListener, sense, changeListener, extraClickHandler, prefsListener);
                        composer.h0(listContent);
                        remembered = listContent;
                    }
                    functions.CandidateListener listBody = (functions.CandidateListener) remembered;
                    composer.p(false);
                    // The stored `ListContent` becomes the list body, while the fill modifier,
                    // `ImeState` and padding go in as direct arguments.
                    lists.ByteStreams.a(fill, (lazy.ImeState) contentValue, padding, null, null, null, false, null, listBody, composer, 390, 504);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                layout.ModalBottomSheetScope sheetScope = (layout.ModalBottomSheetScope) scopeArg;
                runtime.Composer composer = (runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.e(sheetScope, "$this$ModalBottomSheet");
                // The same skip test as the setup rows: `changed` masked with 17 is compared
                // against 16, together with `composer.B()`.
                if ((changed & 17) != 16 || !composer.B()) {
                    // Only the sheet constructor stores a `KeyboardPalette` here, and it is the
                    // only constructor that sets a mode other than 0.
                    KeyboardPalette navController = (KeyboardPalette) contentValue;
                    // `palette.dark` is passed to `ApplyViewState` before any sheet content is
                    // emitted.
                    UpdateScreens.ApplyViewState(navController.dark, composer, 0);
                    ui.EmptyModifier modifier = ui.EmptyModifier.a;
                    float sheetPadding = 28;
                    // The column modifier applies `Scrolling.P` over the state from `Scrolling.N`
                    // to the empty modifier, then applies 28 through `a_2.j`.
                    ui.ModifierState sheetModifier = androidx.compose.foundation.layout.a_2.j(scroll.Scrolling.P(modifier, scroll.Scrolling.N(composer), true), sheetPadding);
                    layout.FlowRowDefaults arrangement = layout.FlowRowHolder.a;
                    // `FlowRowScope(18)` with `Alignment.o` builds the column that holds every
                    // control below.
                    layout.FlowRowState columnState = layout.FlowRowFactory.a(new layout.FlowRowScope(18), ui.Alignment.o, composer, 6);
                    // Each container in the sheet repeats this sequence. It captures `composer.P`
                    // and `composer.m()`, picks `composer.l(themeKey)` or `composer.k0()` by
                    // `composer.O`, and then writes the layout state, locals, hash and modifier
                    // through the shared setters. The hash is written only when `composer.O` is
                    // true or the slot value differs from it.
                    int columnHash = composer.P;
                    runtime.CompositionLocal columnLocals = composer.m();
                    ui.ModifierState columnModifier = ui.ModifierKt.c(composer, sheetModifier);
                    node.ThemeCompanion.c.getClass();
                    node.ThemeKey themeKey = node.ThemeComposables.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(themeKey);
                    } else {
                        composer.k0();
                    }
                    node.NodeSetter setPolicy = node.ThemeComposables.f;
                    runtime.ComposerUpdater.w(composer, columnState, setPolicy);
                    node.NodeSetter setLocals = node.ThemeComposables.e;
                    runtime.ComposerUpdater.w(composer, columnLocals, setLocals);
                    node.NodeSetter setHash = node.ThemeComposables.g;
                    if (composer.O || !intrinsics.Intrinsics.a(composer.L(), Integer.valueOf(columnHash))) {
                        intrinsics.Strings.s(columnHash, composer, columnHash, setHash);
                    }
                    node.NodeSetter setModifier = node.ThemeComposables.d;
                    runtime.ComposerUpdater.w(composer, columnModifier, setModifier);
                    composer.X(5004770);
                    // The dismiss action wraps `clickHandler` in `InvokeAction` mode 1 and is
                    // rebuilt only when `clickHandler` reports a change.
                    boolean clickChanged = composer.g(clickHandler);
                    Object dismissValue = composer.L();
                    if (clickChanged || dismissValue == empty) {
                        dismissValue = new InvokeAction(1, clickHandler);
                        composer.h0(dismissValue);
                    }
                    functions.ClickHandler onDismiss = (functions.ClickHandler) dismissValue;
                    composer.p(false);
                    UpdateScreens.TitledDialog("\u8f93\u5165\u4e60\u60ef", (kotlin.jvm.functions.Function0) onDismiss, composer, 6);
                    composer.X(1849434622);
                    Object splitValue = composer.L();
                    app.settings.SettingsHolder settingsHolder = (app.settings.SettingsHolder) prefsValue;
                    // This runs only while the slot is empty, so the layout is compared with
                    // "split" once. Later changes to the holder's layout do not reset this state.
                    // getKeyboardLayout() must not return null here, or the equals call throws
                    // NullPointerException.
                    if (splitValue == empty) {
                        splitValue = runtime.ComposerUpdater.s(settingsHolder.getKeyboardLayout().equals("split"));
                        composer.h0(splitValue);
                    }
                    // This one `MutableState` feeds the split switch and is also captured by the
                    // `ActionClickListener` built for that switch.
                    runtime.StateValue stateValue = (runtime.MutableState) splitValue;
                    composer.p(false);
                    ui.VerticalAlignment centerVertically = ui.Alignment.n;
                    layout.FlowRowDefaults rowArrangement = layout.FlowRowHolder.a;
                    // Each settings row is a row container with `Alignment.n`, holding a label
                    // text and then a switch.
                    layout.RowState splitRowState = layout.RowFactory.a(rowArrangement, centerVertically, composer, 48);
                    int splitRowHash = composer.P;
                    runtime.CompositionLocal splitRowLocals = composer.m();
                    ui.ModifierState splitRowModifier = ui.ModifierKt.c(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(themeKey);
                    } else {
                        composer.k0();
                    }
                    runtime.ComposerUpdater.w(composer, splitRowState, setPolicy);
                    runtime.ComposerUpdater.w(composer, splitRowLocals, setLocals);
                    if (composer.O || !intrinsics.Intrinsics.a(composer.L(), Integer.valueOf(splitRowHash))) {
                        intrinsics.Strings.s(splitRowHash, composer, splitRowHash, setHash);
                    }
                    runtime.ComposerUpdater.w(composer, splitRowModifier, setModifier);
                    TextKtAlias.b("\u53cc\u6307\u6a21\u5f0f", layout.ButtonScope.a(1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131068);
                    // Unlike the other switches, which read the holder on every pass, the split
                    // switch shows the remembered state.
                    boolean splitEnabled = ((Boolean) stateValue.getValue()).booleanValue();
                    composer.X(-1633490746);
                    // Only `settingsHolder` is checked; `stateValue` comes from a slot that is
                    // filled once and so stays the same object.
                    boolean splitChanged = composer.i(settingsHolder);
                    Object splitToggle = composer.L();
                    if (splitChanged || splitToggle == empty) {
                        splitToggle = new ActionClickListener(10, settingsHolder, stateValue);
                        composer.h0(splitToggle);
                    }
                    functions.CandidateListener onSplitChange = (functions.CandidateListener) splitToggle;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(splitEnabled, onSplitChange, null, false, null, composer, 0, 124);
                    // `composer.p(true)` follows each row's text and switch, pairing with the
                    // `composer.a0()` sequence that opened that row.
                    composer.p(true);
                    long splitHintSize = text.ColorSpec.C(12);
                    // `palette.muted` colours every hint line in the sheet, and all hints except
                    // the last use size 12.
                    long hintColor = navController.muted;
                    TextKtAlias.b("\u624b\u673a\u548c\u5e73\u677f\u6a2a\u5c4f\u65f6\u5de6\u53f3\u5206\u5f00\uff0c\u65b9\u4fbf\u53cc\u624b\u62c7\u6307\u8f93\u5165\uff1b\u7ad6\u5c4f\u81ea\u52a8\u4f7f\u7528\u666e\u901a\u5e03\u5c40\u3002", null, graphics.ColorValue.d(hintColor), splitHintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    layout.RowState learningRowState = layout.RowFactory.a(rowArrangement, centerVertically, composer, 48);
                    int learningRowHash = composer.P;
                    runtime.CompositionLocal learningRowLocals = composer.m();
                    ui.ModifierState learningRowModifier = ui.ModifierKt.c(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(themeKey);
                    } else {
                        composer.k0();
                    }
                    runtime.ComposerUpdater.w(composer, learningRowState, setPolicy);
                    runtime.ComposerUpdater.w(composer, learningRowLocals, setLocals);
                    if (composer.O || !intrinsics.Intrinsics.a(composer.L(), Integer.valueOf(learningRowHash))) {
                        intrinsics.Strings.s(learningRowHash, composer, learningRowHash, setHash);
                    }
                    runtime.ComposerUpdater.w(composer, learningRowModifier, setModifier);
                    TextKtAlias.b("\u8bb0\u4f4f\u62fc\u97f3\u9009\u8bcd\u4e60\u60ef", layout.ButtonScope.a(1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131068);
                    // Read again on every pass, with true as the second argument to `getBoolean`.
                    boolean pinyinLearning = ((SettingsReader) settingsHolder.reader).getBoolean("pinyinLearning", true);
                    composer.X(5004770);
                    boolean learningChanged = composer.i(settingsHolder);
                    Object learningToggle = composer.L();
                    if (learningChanged || learningToggle == empty) {
                        // Each switch gets its own `PreferenceSetter`, told apart by the number
                        // passed with the holder: 4 for this switch, then 5, 6 and 7 for the rows
                        // below.
                        learningToggle = new PreferenceSetter(settingsHolder, 4);
                        composer.h0(learningToggle);
                    }
                    functions.CandidateListener onLearningChange = (functions.CandidateListener) learningToggle;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(pinyinLearning, onLearningChange, null, false, null, composer, 0, 124);
                    composer.p(true);
                    long learningHintSize = text.ColorSpec.C(12);
                    TextKtAlias.b("关闭后不使用、不新增个人拼音词频。", null, graphics.ColorValue.d(hintColor), learningHintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    composer.X(1849434622);
                    Object busyValue = composer.L();
                    // `busyState` starts as false and is created only while the slot is empty, so
                    // later passes of the sheet reuse the same state.
                    if (busyValue == empty) {
                        busyValue = runtime.ComposerUpdater.s(Boolean.FALSE);
                        composer.h0(busyValue);
                    }
                    runtime.MutableState busyState = (runtime.MutableState) busyValue;
                    composer.p(false);
                    // `notBusy` is true only while `busyState` holds false, and it is passed to
                    // the button call below.
                    boolean notBusy = !((Boolean) busyState.getValue()).booleanValue();
                    composer.X(-1746271574);
                    Context context = (Context) extraValue;
                    boolean busyActionChanged = composer.i(context) | composer.g(candidateListener);
                    Object busyAction = composer.L();
                    if (busyActionChanged || busyAction == empty) {
                        // `ContextAction` mode 3 captures the `Context`, `busyState` and
                        // `candidateListener`. It is rebuilt when the `Context` or listener check
                        // reports a change.
                        busyAction = new ContextAction(context, busyState, candidateListener, 3);
                        composer.h0(busyAction);
                    }
                    functions.ClickHandler onBusyAction = (functions.ClickHandler) busyAction;
                    composer.p(false);
                    // `busyState` is also handed to the `SettingsContent` lambda passed as this
                    // button's content.
                    material.ButtonKt.i(onBusyAction, null, notBusy, null, null, null, shared.ComposableLambdaKt.d(478310333, new SettingsContent((K.Z_2) busyState, 1), composer), composer, 805306368, 506);
                    layout.RowState predictionRowState = layout.RowFactory.a(rowArrangement, centerVertically, composer, 48);
                    int predictionRowHash = composer.P;
                    runtime.CompositionLocal predictionRowLocals = composer.m();
                    ui.ModifierState predictionRowModifier = ui.ModifierKt.c(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(themeKey);
                    } else {
                        composer.k0();
                    }
                    runtime.ComposerUpdater.w(composer, predictionRowState, setPolicy);
                    runtime.ComposerUpdater.w(composer, predictionRowLocals, setLocals);
                    if (composer.O || !intrinsics.Intrinsics.a(composer.L(), Integer.valueOf(predictionRowHash))) {
                        intrinsics.Strings.s(predictionRowHash, composer, predictionRowHash, setHash);
                    }
                    runtime.ComposerUpdater.w(composer, predictionRowModifier, setModifier);
                    TextKtAlias.b("上屏联想", layout.ButtonScope.a(1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131068);
                    // Read with true as the second argument. The prediction row is the only switch
                    // row with no hint text after it.
                    boolean predictions = ((SettingsReader) settingsHolder.reader).getBoolean("predictions", true);
                    composer.X(5004770);
                    boolean predictionChanged = composer.i(settingsHolder);
                    Object predictionToggle = composer.L();
                    if (predictionChanged || predictionToggle == empty) {
                        predictionToggle = new PreferenceSetter(settingsHolder, 5);
                        composer.h0(predictionToggle);
                    }
                    functions.CandidateListener onPredictionChange = (functions.CandidateListener) predictionToggle;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(predictions, onPredictionChange, null, false, null, composer, 0, 124);
                    composer.p(true);
                    layout.RowState associationRowState = layout.RowFactory.a(rowArrangement, centerVertically, composer, 48);
                    int associationRowHash = composer.P;
                    runtime.CompositionLocal associationRowLocals = composer.m();
                    ui.ModifierState associationRowModifier = ui.ModifierKt.c(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(themeKey);
                    } else {
                        composer.k0();
                    }
                    runtime.ComposerUpdater.w(composer, associationRowState, setPolicy);
                    runtime.ComposerUpdater.w(composer, associationRowLocals, setLocals);
                    if (composer.O || !intrinsics.Intrinsics.a(composer.L(), Integer.valueOf(associationRowHash))) {
                        intrinsics.Strings.s(associationRowHash, composer, associationRowHash, setHash);
                    }
                    runtime.ComposerUpdater.w(composer, associationRowModifier, setModifier);
                    TextKtAlias.b("\u5b66\u4e60\u6211\u7684\u642d\u914d\u4e60\u60ef", layout.ButtonScope.a(1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131068);
                    // Unlike the other switches, this value comes from isLearningEnabled() and not
                    // from a reader key.
                    boolean association = settingsHolder.isLearningEnabled();
                    composer.X(5004770);
                    boolean associationChanged = composer.i(settingsHolder);
                    Object associationToggle = composer.L();
                    if (associationChanged || associationToggle == empty) {
                        // Written through `PreferenceSetter` mode 6, even though the value shown
                        // comes from `isLearningEnabled()`.
                        associationToggle = new PreferenceSetter(settingsHolder, 6);
                        composer.h0(associationToggle);
                    }
                    functions.CandidateListener onAssociationChange = (functions.CandidateListener) associationToggle;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(association, onAssociationChange, null, false, null, composer, 0, 124);
                    composer.p(true);
                    long associationHintSize = text.ColorSpec.C(12);
                    TextKtAlias.b("短搭配只保存在本机。关闭学习后不使用个人联想记录。", null, graphics.ColorValue.d(hintColor), associationHintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    composer.X(-1746271574);
                    boolean contextChanged = composer.i(context);
                    async.CoroutineScope2 coroutineScope = (async.CoroutineScope2) hostValue;
                    // The second button uses `ContextAction` mode 4 with the `Context`, the
                    // coroutine scope from `host` and `candidateListener`. It is rebuilt when any
                    // of the three reports a change.
                    boolean scopeActionChanged = contextChanged | composer.i(coroutineScope) | composer.g(candidateListener);
                    Object scopeAction = composer.L();
                    if (scopeActionChanged || scopeAction == empty) {
                        scopeAction = new ContextAction(context, coroutineScope, candidateListener, 4);
                        composer.h0(scopeAction);
                    }
                    functions.ClickHandler onScopeAction = (functions.ClickHandler) scopeAction;
                    composer.p(false);
                    // `EmptyLambdas.EmptySlotA` is passed as this button's content.
                    material.ButtonKt.i(onScopeAction, null, false, null, null, null, EmptyLambdas.EmptySlotA, composer, 805306368, 510);
                    layout.RowState swipeRowState = layout.RowFactory.a(rowArrangement, centerVertically, composer, 48);
                    int swipeRowHash = composer.P;
                    runtime.CompositionLocal swipeRowLocals = composer.m();
                    ui.ModifierState swipeRowModifier = ui.ModifierKt.c(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(themeKey);
                    } else {
                        composer.k0();
                    }
                    runtime.ComposerUpdater.w(composer, swipeRowState, setPolicy);
                    runtime.ComposerUpdater.w(composer, swipeRowLocals, setLocals);
                    if (composer.O || !intrinsics.Intrinsics.a(composer.L(), Integer.valueOf(swipeRowHash))) {
                        intrinsics.Strings.s(swipeRowHash, composer, swipeRowHash, setHash);
                    }
                    runtime.ComposerUpdater.w(composer, swipeRowModifier, setModifier);
                    TextKtAlias.b("空格滑动移光标", layout.ButtonScope.a(1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131068);
                    // Read the same way as `pinyinLearning` and `predictions`, with true as the
                    // second argument.
                    boolean cursorSwipe = ((SettingsReader) settingsHolder.reader).getBoolean("cursorSwipe", true);
                    composer.X(5004770);
                    boolean swipeChanged = composer.i(settingsHolder);
                    Object swipeToggle = composer.L();
                    if (swipeChanged || swipeToggle == empty) {
                        swipeToggle = new PreferenceSetter(settingsHolder, 7);
                        composer.h0(swipeToggle);
                    }
                    functions.CandidateListener onSwipeChange = (functions.CandidateListener) swipeToggle;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(cursorSwipe, onSwipeChange, null, false, null, composer, 0, 124);
                    composer.p(true);
                    // This last hint uses size 13 where the earlier hints use 12.
                    TextKtAlias.b("上屏后可滑动空格移光标，也可使用工具栏的编辑面板。长按退格连续删除，点击拼音标签可展开候选。", null, graphics.ColorValue.d(hintColor), text.ColorSpec.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    // The final spacing call with 20 ends the column's content before
                    // `composer.p(true)`, which pairs with the column's `composer.a0()` sequence.
                    layout.Spacing.d(composer, androidx.compose.foundation.layout.c_2.c(modifier, 20));
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
