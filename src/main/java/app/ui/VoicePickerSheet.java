/*
 * Renders the body of the system voice bottom sheet and wires each choice to a voice test. The
 * first invoke call lays out a scrolling column with a titled header, then a status hint picked
 * from the connecting flag and the voice list. It then adds one row per voice, with a radio button
 * and two lines of text, and closes with two buttons and a bottom spacer. A single remembered busy
 * flag is shared by every row and handed to each VoiceSelectAction, so every row and radio button
 * is disabled while one test is running.
 */
package app.ui;

import material.Buttons;
import material.RadioButtons;
import material.TextKtAlias;

import android.speech.tts.Voice;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.model.install.VoiceModelManager;

import app.update.KeyboardPalette;
import app.update.UpdateScreens;


import compose.ComposerKeys;
import compose.ComposerUpdater;

import dev.lexi.keyboard.MainActivity;

import graphics.ColorValues;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.FlowRowFactory;
import layout.FlowRowHolder;
import layout.FlowRowState;
import layout.HorizontalArrangement;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SpacedArrangement;
import layout.Spacers;

import node.ThemeCompanion;
import node.ThemeComposables;
import node.ThemeKey;
import node.ThemeSetter;

import scroll.ScrollModifiers;

import support.Strings;

import ui.Alignments;
import ui.HorizontalAlignment;
import ui.VerticalAlignment;

import units.ColorSpec;

/**
 * 系统音色选择 BottomSheet 的内容。
 *
 * 列出可用的系统 voice，点选某一项后在协程中试听。
 */
public final class VoicePickerSheet implements Function3 {
    /**
     * Supplies the dark flag used to apply the view state and the muted color used for the hint
     * and the voice-name lines.
     */
    public final KeyboardPalette settings;
    public final MainActivity activity;
    /**
     * Handed only to the title's SpeakerIntroAction; nothing else in this sheet reads it.
     */
    public final MutableState reconnectState;
    /**
     * Read only while composing the hint; when true it takes priority over the empty-list message.
     */
    public final MutableState connecting;
    /**
     * Holds the list of Voice objects that drives both the hint and the rows, and it is also
     * passed to MainActivity.voiceLabel to build each row's label.
     */
    public final MutableState voicesState;
    public final CoroutineScope scope;
    /**
     * Passed unchanged into every VoiceSelectAction created for the rows and radio buttons.
     */
    public final VoiceModelManager onVoiceChosen;
    /**
     * May be null; it is matched against each listed voice by name only, so a different Voice
     * instance with the same name still counts as selected.
     */
    public final Voice currentVoice;

    public VoicePickerSheet(KeyboardPalette settings, MainActivity activity, MutableState reconnectState, MutableState connecting, MutableState voicesState, CoroutineScope scope, VoiceModelManager onVoiceChosen, Voice currentVoice) {
        this.settings = settings;
        this.activity = activity;
        this.reconnectState = reconnectState;
        this.connecting = connecting;
        this.voicesState = voicesState;
        this.scope = scope;
        this.onVoiceChosen = onVoiceChosen;
        this.currentVoice = currentVoice;
    }

    @Override
    public final Object invoke(Object sheetScopeArg, Object composerArg, Object changedArg) {
        ColumnScope sheetScope = (ColumnScope) sheetScopeArg;
        K.o_2 composer = (K.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
            // Skips the entire body when the mask shows no changed input and the composer allows
            // skipping. For example, changed = 16 gives 16 & 17 = 16, so the body may be skipped;
            // changed = 17 gives 17, so it is recomposed.
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            else {
                UpdateScreens.ApplyViewState(settings.dark, composer, 0);
                Modifier.Companion companion = Modifier.Companion;
                // The scroll state is remembered, so the scroll position survives recomposition;
                // the padding of 24 is applied on top of the scrolled modifier.
                Modifier scrolled = ScrollModifiers.verticalScroll(companion, ScrollModifiers.rememberScrollState(composer), true);

                Modifier padding = androidx.compose.foundation.layout.a_2.j(scrolled, 24);

                HorizontalArrangement content = FlowRowHolder.defaultHorizontal;

                // Places 14 units of space between each child of the root column: the title, the
                // hint, every voice row and the buttons.
                SpacedArrangement spacing = new SpacedArrangement(14);
                HorizontalAlignment columnAlignment = Alignments.columnAlignment;
                FlowRowState flowRowState = FlowRowFactory.columnMeasurePolicy(spacing, columnAlignment, composer, 6);
                int rootRowCompositeKeyHash = composer.P;
                CompositionLocalMap rootRowCurrent = composer.getCurrentCompositionLocalMap();
                Modifier rootRowModifierApplied = ComposedModifierKt.materializeModifier(composer, padding);

                ThemeCompanion.instance.getClass();
                ThemeKey factory = ThemeComposables.nodeFactory;
                // Each layout node follows the same order: start a reusable node, create or reuse
                // it, then set the measure policy, the composition locals, the key hash and
                // finally the modifier. The matching close comes later, so every start needs
                // exactly one end.
                composer.startReusableNode();
                if (composer.O) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, flowRowState, ThemeComposables.measurePolicySetter);
                ComposerUpdater.set(composer, rootRowCurrent, ThemeComposables.localsSetter);
                ThemeSetter setCompositeKeyHash = ThemeComposables.keyHashSetter;
                // Writes the composite key hash only on the first pass or when the stored value
                // differs, which avoids redundant updates on ordinary recompositions.
                if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), rootRowCompositeKeyHash)) {
                    Strings.updateCompositeKeyHash(rootRowCompositeKeyHash, composer, rootRowCompositeKeyHash, setCompositeKeyHash);
                }
                ComposerUpdater.set(composer, rootRowModifierApplied, ThemeComposables.modifierSetter);
                composer.startReplaceGroup(-1633490746);
                boolean activityChanged = composer.changedInstance(activity);
                Object introAction = composer.rememberedValue();
                // The title's click action is rebuilt only when the activity instance changes or
                // nothing has been remembered yet; otherwise the same lambda is reused across
                // recompositions.
                if (activityChanged || introAction == ComposerKeys.EMPTY) {
                    introAction = new SpeakerIntroAction(activity, (K.Z_2) reconnectState, 5);
                    composer.updateRememberedValue(introAction);
                }
                Function0 onClick = (Function0) introAction;
                composer.p(false);
                UpdateScreens.TitledDialog("系统音色", onClick, composer, 6);

                int activityState = MainActivity.$stable;

                // Picks one of three hints. If connecting is true, the connecting message shows
                // even when the list is empty. If not connecting and the list is empty, the user
                // is told to install voices. Otherwise the selection prompt is shown.
                String hint = (Boolean) connecting.getValue() ? "正在连接系统声音…" : ((List) voicesState.getValue()).isEmpty() ? "暂无离线英语声音，请到系统设置安装。" : "选择一个音色，保存后自动试听。";

                long fontSize = ColorSpec.sp(14);
                long color = settings.muted;

                long lineHeight = ColorSpec.sp(23);
                TextKtAlias.text(hint, null, ColorValues.resolve(color), fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034);
                composer.startReplaceGroup(1849434622);
                Object busyState = composer.rememberedValue();
                // The busy flag is created as false once and then remembered. The same state
                // object is passed to every row's actions, so a test started from any row disables
                // all of them.
                if (busyState == ComposerKeys.EMPTY) {
                    busyState = ComposerUpdater.mutableStateOf(false);
                    composer.updateRememberedValue(busyState);
                }
                MutableState mutableState = (MutableState) busyState;
                composer.p(false);
                composer.startReplaceGroup(1796869400);

                // Emits one row per voice in list order; an empty list emits no rows and leaves
                // only the hint and the buttons.
                for (Object element : (List) voicesState.getValue()) {
                    Voice voice = (Voice) element;

                    var fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // Computed once per row from the shared busy flag and passed to the row's
                    // modifier together with the mode-0 action.
                    boolean enabled = !((Boolean) mutableState.getValue()).booleanValue();
                    composer.startReplaceGroup(-1224400529);
                    // The row action is recreated when any captured input changes. The four checks
                    // are joined with a non-short-circuit OR so that every changedInstance call
                    // runs on every pass.
                    boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(onVoiceChosen) | composer.changedInstance(activity) | composer.changedInstance(voice);
                    Object obj = composer.rememberedValue();
                    
                    if (inputsChanged || obj == ComposerKeys.EMPTY) {
                        // Mode 0 marks the action as belonging to the row; VoiceSelectAction runs
                        // the same busy-guarded test launch for both modes.
                        obj = new VoiceSelectAction(voice, scope, mutableState, onVoiceChosen, activity, 0);
                        composer.updateRememberedValue(obj);
                    }
                    
                    Function0 onClick0 = (Function0) obj;
                    composer.p(false);
                    
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(fillWidth, enabled, null, null, onClick0, 6), 0.0f, 8, 1);
                    
                    VerticalAlignment rowAlignment = Alignments.rowAlignment;
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(FlowRowHolder.defaultHorizontal, rowAlignment, composer, 48);
                    int rowCompositeKeyHash = composer.P;
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifierApplied = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ThemeKey factory0 = ThemeComposables.nodeFactory;
                    composer.startReusableNode();
                    if (composer.O) {
                        composer.createNode(factory0);
                    }
                    else {
                        composer.useNode();
                    }
                    ThemeSetter setFlowContent = ThemeComposables.measurePolicySetter;
                    ComposerUpdater.set(composer, rowPolicy, setFlowContent);
                    ThemeSetter setRowContent = ThemeComposables.localsSetter;
                    ComposerUpdater.set(composer, rowLocals, setRowContent);
                    ThemeSetter setCompositeKeyHash0 = ThemeComposables.keyHashSetter;
                    if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), rowCompositeKeyHash)) {
                        Strings.updateCompositeKeyHash(rowCompositeKeyHash, composer, rowCompositeKeyHash, setCompositeKeyHash0);
                    }
                    ThemeSetter contentSetter = ThemeComposables.modifierSetter;
                    ComposerUpdater.set(composer, rowModifierApplied, contentSetter);

                    Voice selectedVoice = currentVoice;
                    // When currentVoice is null, null is compared with the voice's name, so no row
                    // is shown as selected.
                    boolean isSelected = Intrinsics.areEqual(selectedVoice != null ? selectedVoice.getName() : null, voice.getName());
                    composer.startReplaceGroup(-1224400529);
                    boolean radioInputsChanged = composer.changedInstance(scope) | composer.changedInstance(onVoiceChosen) | composer.changedInstance(activity) | composer.changedInstance(voice);
                    Object obj0 = composer.rememberedValue();
                    if (radioInputsChanged || obj0 == ComposerKeys.EMPTY) {
                        // Mode 1 marks the action as belonging to the radio button and behaves the
                        // same as the row action. Both share the same busy state, so tapping
                        // either one starts only a single test at a time.
                        obj0 = new VoiceSelectAction(voice, scope, mutableState, onVoiceChosen, activity, 1);
                        composer.updateRememberedValue(obj0);
                    }

                    Function0 onRadioClick = (Function0) obj0;
                    composer.p(false);
                    // The radio button is enabled only while the shared busy flag is false,
                    // matching the row's own enabled state.
                    RadioButtons.radioButton(isSelected, onRadioClick, null, !((Boolean) mutableState.getValue()).booleanValue(), null, composer, 0, 52);

                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill set to true makes the text column take the width
                    // left over after the radio button.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);

                    FlowRowState textColumnPolicy = FlowRowFactory.columnMeasurePolicy(FlowRowHolder.defaultVertical, columnAlignment, composer, 0);
                    int textCompositeKeyHash = composer.P;
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textModifierApplied = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.O) {
                        composer.createNode(factory0);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposerUpdater.set(composer, textColumnPolicy, setFlowContent);
                    ComposerUpdater.set(composer, textLocals, setRowContent);

                    if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), textCompositeKeyHash)) {
                        Strings.updateCompositeKeyHash(textCompositeKeyHash, composer, textCompositeKeyHash, setCompositeKeyHash0);
                    }

                    ComposerUpdater.set(composer, textModifierApplied, contentSetter);
                    // The first line is the display label built from the voice list and this
                    // voice; the second line below it is the raw voice name in smaller, muted
                    // text.
                    String label = MainActivity.voiceLabel(voicesState, voice);

                    long labelSize = ColorSpec.sp(15);
                    TextKtAlias.text(label, null, 0L, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    String text = voice.getName();
                    Intrinsics.checkNotNullExpressionValue(text, "getName(...)");

                    long nameSize = ColorSpec.sp(11);
                    long color4 = settings.muted;
                    TextKtAlias.text(text, null, ColorValues.resolve(color4), nameSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
                    // These two calls close the text column and then the row, matching the two
                    // reusable nodes opened for this voice.
                    composer.p(true);
                    composer.p(true);
                }

                // Closes the group opened before the loop, so the number of rows can change
                // between recompositions.
                composer.p(false);
                composer.startReplaceGroup(-1633490746);
                boolean activityChanged2 = composer.changedInstance(activity);
                Object item2 = composer.rememberedValue();
                if (activityChanged2 || item2 == ComposerKeys.EMPTY) {
                    // Both buttons use SettingsAction, with modes 6 and 7, and each is remembered
                    // against the activity instance in the same way as the title action.
                    item2 = new SettingsAction(activity, 6);
                    composer.updateRememberedValue(item2);
                }
                Function0 onClick2 = (Function0) item2;
                composer.p(false);
                Buttons.button(onClick2, null, false, null, null, null, null, null, ButtonLambdas.lambda8, composer, 805306368, 510);
                composer.startReplaceGroup(5004770);
                boolean activityChanged4 = composer.changedInstance(activity);
                Object item4 = composer.rememberedValue();

                if (activityChanged4 || item4 == ComposerKeys.EMPTY) {
                    item4 = new SettingsAction(activity, 7);
                    composer.updateRememberedValue(item4);
                }

                Function0 onClick4 = (Function0) item4;
                composer.p(false);
                Buttons.secondaryButton(onClick4, null, false, null, null, null, ButtonLambdas.lambda9, composer, 805306368, 510);

                // Adds 20 units of empty space after the buttons at the bottom of the scrolling
                // column.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, 20));
                composer.p(true);
            }

        return Unit.INSTANCE;
    }
}
