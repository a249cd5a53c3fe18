/*
 * Builds the root Jetpack Compose content for the main screen from about fifty references handed
 * to the constructor and kept in final fields. The method j first emits a full-size box painted
 * with palette.background, then an optional divider image and the z1_2.a scaffold with
 * SettingsContent as the top bar and SettingsScreen as the body. After that comes a fixed run of
 * conditional blocks, each gated by one of the K.Z_2 holders: an alert dialog, a message dialog,
 * and up to nine sheets or dialogs. Most callbacks are stored through composer.h0 and reused from
 * composer.L() on later passes, so each block follows the same create-or-reuse pattern.
 */
package app.ui;

import app.ime.dispatch.InputLambda;

import H.M1_2;
import H.S0_2;
import H.s1_2;
import H.z1_2;

import android.speech.tts.Voice;


import app.lexicon.LocalRandomWordRecommendationProvider;
import app.lexicon.Sense;
import app.lexicon.UserRepository;

import dev.lexi.keyboard.MainActivity;

import java.util.Set;

import app.model.install.VoiceModelManager;
import app.skin.SkinManager;
import app.update.KeyboardPalette;
import app.update.UpdateScreens;

/**
 * The fields only hold references and never change after construction. Every decision about what
 * to show is made in j by reading the K.Z_2 holders with getValue and casting the result to
 * Boolean, String or Sense. So one instance can be composed repeatedly and still reflect the
 * holders' current values.
 */
public final class KeyboardScreen implements z2.e_2 {
    /**
     * palette.background colors the root box and most sheets, and palette.key colors the entry
     * sheet. The whole palette object is also passed into nearly every content lambda.
     */
    public final KeyboardPalette palette;
    /**
     * Passed to CrashNoticeAction, FeedbackContent and VoiceModelDialogContent. Its identity,
     * checked through composer.g, is one of the inputs that decide whether the alert's dismiss
     * callback is rebuilt.
     */
    public final K.Z_2 alertData;
    public final K2.y_2 scope;
    public final MainActivity activity;
    public final K.Z_2 showPanelSheet;
    public final v.w_2 dividerAnimation;
    /**
     * Read as a Boolean. When true it hides both the divider image and the alert dialog, and it is
     * also passed into SettingsContent and SettingsScreen.
     */
    public final K.Z_2 expanded;
    /**
     * Read as a String and compared with a fixed tab name to decide whether the divider is drawn;
     * FeedbackContent also receives it.
     */
    public final K.Z_2 currentTab;
    public final K.e0_2 operationTracker;
    public final K.Z_2 isInternalChange;
    public final K.Z_2 pendingFnKeyState;
    public final K.Z_2 pendingCtrlShiftState;
    public final K.e0_2 pendingOperations;
    public final K.Z_2 reducedMotion;
    public final Sense selectedEntry;
    public final K.Z_2 entryDetailSheet;
    public final LocalRandomWordRecommendationProvider wordModel;
    /**
     * A raw Set passed unchanged to SettingsScreen and WordDetailSheet; j itself never reads or
     * modifies it.
     */
    public final Set pressedKeyCode;
    public final Voice voice;
    /**
     * Read as a String. A non-null value shows the version dialog, and it also suppresses both the
     * idle hint and the alert dialog.
     */
    public final K.Z_2 message;
    public final K.Z_2 pendingToggleRequest;
    public final SkinManager skinManager;
    public final K.Z_2 updateComponentsSheet;
    /**
     * Read as a Sense rather than a Boolean. A non-null value opens the entry sheet, and the
     * holder itself is cast to runtime.MutableValue for WordDetailSheet.
     */
    public final K.Z_2 openedEntry;
    public final K.Z_2 pendingShiftStateForPanel;
    public final K.Z_2 pendingCtrlShiftPressedForButton;
    public final K.Z_2 pendingSwipeUpAction;
    public final K.Z_2 pendingSwipeDownAction;
    public final K.Z_2 pendingButtonStateChange;
    public final K.Z_2 showVoiceSheet;
    public final K.Z_2 showSettingsDialog;
    public final K.Z_2 showSettingsSheet;
    public final K.Z_2 showResultSheet;
    public final K.Z_2 showInfoSheet;
    public final K.Z_2 showLauncherSheet;
    public final K.Z_2 pendingPendingActionData;
    public final K.Z_2 pendingCommitTextList;
    public final K.Z_2 showOptionsSheet;
    public final K.Z_2 pendingSelectionChange;
    public final K.Z_2 pendingSelectionEnd;
    public final K.Z_2 showIdleHint;
    /**
     * Read as a String. A non-null value is one of the conditions for the alert dialog and, in the
     * same way, blocks the idle hint.
     */
    public final K.Z_2 alertText;
    public final c.h_2 launcher;
    /**
     * Checked on its own at the end of j, and also passed into the options sheet's SheetContent,
     * so the two sheets share this holder.
     */
    public final K.Z_2 showNestedSheet;
    public final VoiceModelManager voiceModelManager;
    public final UserRepository userRepository;
    public final c.h_2 resultLauncher;

    /**
     * Stores each argument unchanged, with no null checks. Most parameters share the type K.Z_2,
     * so swapping two of them at a call site still compiles and silently rewires which holder
     * drives which dialog or sheet.
     */
    public KeyboardScreen(KeyboardPalette palette, K.Z_2 alertData, K2.y_2 scope, MainActivity activity, K.Z_2 showPanelSheet,
            v.w_2 dividerAnimation, K.Z_2 expanded, K.Z_2 currentTab, K.e0_2 operationTracker, K.Z_2 isInternalChange,
            K.Z_2 pendingFnKeyState, K.Z_2 pendingCtrlShiftState, K.e0_2 pendingOperations, K.Z_2 reducedMotion,
            Sense selectedEntry, K.Z_2 entryDetailSheet, LocalRandomWordRecommendationProvider wordModel, Set pressedKeyCode,
            Voice voice, K.Z_2 message, K.Z_2 pendingToggleRequest, SkinManager skinManager, K.Z_2 updateComponentsSheet,
            K.Z_2 openedEntry, K.Z_2 pendingShiftStateForPanel, K.Z_2 pendingCtrlShiftPressedForButton,
            K.Z_2 pendingSwipeUpAction, K.Z_2 pendingSwipeDownAction, K.Z_2 pendingButtonStateChange, K.Z_2 showVoiceSheet,
            K.Z_2 showSettingsDialog, K.Z_2 showSettingsSheet, K.Z_2 showResultSheet, K.Z_2 showInfoSheet,
            K.Z_2 showLauncherSheet, K.Z_2 pendingPendingActionData, K.Z_2 pendingCommitTextList, K.Z_2 showOptionsSheet,
            K.Z_2 pendingSelectionChange, K.Z_2 pendingSelectionEnd, K.Z_2 showIdleHint, K.Z_2 alertText, c.h_2 launcher,
            K.Z_2 showNestedSheet, VoiceModelManager voiceModelManager, UserRepository userRepository,
            c.h_2 resultLauncher) {
        this.palette = palette;
        this.alertData = alertData;
        this.scope = scope;
        this.activity = activity;
        this.showPanelSheet = showPanelSheet;
        this.dividerAnimation = dividerAnimation;
        this.expanded = expanded;
        this.currentTab = currentTab;
        this.operationTracker = operationTracker;
        this.isInternalChange = isInternalChange;
        this.pendingFnKeyState = pendingFnKeyState;
        this.pendingCtrlShiftState = pendingCtrlShiftState;
        this.pendingOperations = pendingOperations;
        this.reducedMotion = reducedMotion;
        this.selectedEntry = selectedEntry;
        this.entryDetailSheet = entryDetailSheet;
        this.wordModel = wordModel;
        this.pressedKeyCode = pressedKeyCode;
        this.voice = voice;
        this.message = message;
        this.pendingToggleRequest = pendingToggleRequest;
        this.skinManager = skinManager;
        this.updateComponentsSheet = updateComponentsSheet;
        this.openedEntry = openedEntry;
        this.pendingShiftStateForPanel = pendingShiftStateForPanel;
        this.pendingCtrlShiftPressedForButton = pendingCtrlShiftPressedForButton;
        this.pendingSwipeUpAction = pendingSwipeUpAction;
        this.pendingSwipeDownAction = pendingSwipeDownAction;
        this.pendingButtonStateChange = pendingButtonStateChange;
        this.showVoiceSheet = showVoiceSheet;
        this.showSettingsDialog = showSettingsDialog;
        this.showSettingsSheet = showSettingsSheet;
        this.showResultSheet = showResultSheet;
        this.showInfoSheet = showInfoSheet;
        this.showLauncherSheet = showLauncherSheet;
        this.pendingPendingActionData = pendingPendingActionData;
        this.pendingCommitTextList = pendingCommitTextList;
        this.showOptionsSheet = showOptionsSheet;
        this.pendingSelectionChange = pendingSelectionChange;
        this.pendingSelectionEnd = pendingSelectionEnd;
        this.showIdleHint = showIdleHint;
        this.alertText = alertText;
        this.launcher = launcher;
        this.showNestedSheet = showNestedSheet;
        this.voiceModelManager = voiceModelManager;
        this.userRepository = userRepository;
        this.resultLauncher = resultLauncher;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        K.o_2 composer = (K.o_2) composerArg;
        // changedArg carries flag bits. For example, changedArg 6 gives 6 & 3 = 2, and if
        // composer.B() is also true only composer.R() runs and nothing below is emitted. Any other
        // low-bit value, such as 1 or 3, always takes the full branch regardless of composer.B().
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            W.m_2 modifier = W.m_2.a;
            var fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            KeyboardPalette palette = this.palette;
            long background = palette.background;
            // Background modifier: fillMaxSize combined with palette.background converted through
            // d0.F_2.d. This same conversion is repeated for most sheet colors further down.
            W.p_2 backgroundModifier = androidx.compose.foundation.a_2.a(fillMaxSize, d0.F_2.d(background), d0.F_2.a);
            t0.H_2 measurePolicy = t.n_2.d(W.c_2.d, false);
            // compoundKeyHash and localMap are read before composer.a0() and the node branch. This
            // lets the hash check below compare against a value captured before the node is set
            // up.
            int compoundKeyHash = composer.P;
            K.l0_2 localMap = composer.m();
            W.p_2 materializedModifier = W.a_2.c(composer, backgroundModifier);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.a0();
            // composer.O selects between composer.l(nodeFactory) and composer.k0(). The same flag
            // also forces the hash update a few steps later whatever the stored value.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            // Each of these calls pairs one value with a distinct v0.j_2 field: measurePolicy with
            // f, localMap with e, materializedModifier with d. Keep each value with its own field
            // when editing.
            K.b_2.w(composer, measurePolicy, v0.j_2.f);
            K.b_2.w(composer, localMap, v0.j_2.e);
            v0.h_2 setCompoundKeyHash = v0.j_2.g;
            // The hash is written when composer.O is true, or when A2.m_2.a does not match
            // composer.L() against compoundKeyHash. Otherwise the write is skipped.
            if (composer.O || !A2.m_2.a(composer.L(), compoundKeyHash)) {
                A2.k_2.s(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            K.b_2.w(composer, materializedModifier, v0.j_2.d);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Every composer.X call in j is closed by a later composer.p(false). The one opened
            // here is closed just after the divider block, outside the if, so it is closed whether
            // or not the divider is drawn. Keep this pairing when adding or removing blocks.
            composer.X(-830244334);
            K.Z_2 expanded = this.expanded;
            int stable = MainActivity.$stable;
            boolean isExpanded = (Boolean) expanded.getValue();
            K.U_2 empty = K.k_2.a;
            v.w_2 dividerAnimation = this.dividerAnimation;
            K.Z_2 currentTab = this.currentTab;
            // The divider image is only drawn on the keyboard tab ("\u952e\u76d8") while not expanded
            if (!isExpanded && A2.m_2.a((String) currentTab.getValue(), "\u952e\u76d8")) {
                // The painter comes from a fixed resource id through M1.I_2.L and is loaded only
                // when the divider condition holds.
                i0.b_2 painter = M1.I_2.L(2131034112, composer);
                W.p_2 dividerModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.m(boxScope.a(modifier,
                        W.c_2.f), 900).d(androidx.compose.foundation.layout.c_2.a), 1.0F);
                composer.X(5004770);
                boolean animationChanged = composer.g(dividerAnimation);
                Object layerRemembered = composer.L();
                // The DispatchingLambda is rebuilt only when composer.g(dividerAnimation) reports a
                // change or the slot still holds empty. Otherwise the instance from an earlier
                // call is reused.
                if (animationChanged || layerRemembered == empty) {
                    layerRemembered = new DispatchingLambda(dividerAnimation, 0);
                    composer.h0(layerRemembered);
                }
                z2.c_2 layerBlock = (z2.c_2) layerRemembered;
                composer.p(false);
                // The divider is drawn through layerBlock and the color filter returned by
                // UpdateScreens.darkModeColorFilter, which is evaluated on every pass that reaches
                // this branch.
                C2.a_2.b(painter, androidx.compose.ui.graphics.a_2.a(dividerModifier, layerBlock), null, t0.i_2.b, 0.0F,
                        UpdateScreens.darkModeColorFilter(composer, 0), composer, 24624, 40);
            }
            composer.p(false);
            long containerColor = d0.q.f;
            // The top bar's SettingsContent gets only currentTab and expanded. All other state
            // goes to SettingsScreen in the body.
            S.d_2 topBar = S.j_2.d(-550870080, new SettingsContent(currentTab, expanded, 0), composer);
            Set pressedKeyCode = this.pressedKeyCode;
            K.Z_2 openedEntry = this.openedEntry;
            K.Z_2 pendingShiftStateForPanel = this.pendingShiftStateForPanel;
            K.Z_2 pendingButtonStateChange = this.pendingButtonStateChange;
            K.Z_2 pendingCommitTextList = this.pendingCommitTextList;
            K.Z_2 showOptionsSheet = this.showOptionsSheet;
            K.e0_2 operationTracker = this.operationTracker;
            MainActivity activity = this.activity;
            K.Z_2 isInternalChange = this.isInternalChange;
            K.Z_2 pendingFnKeyState = this.pendingFnKeyState;
            K.Z_2 pendingCtrlShiftState = this.pendingCtrlShiftState;
            K.e0_2 pendingOperations = this.pendingOperations;
            K.Z_2 reducedMotion = this.reducedMotion;
            Sense selectedEntry = this.selectedEntry;
            K.Z_2 entryDetailSheet = this.entryDetailSheet;
            LocalRandomWordRecommendationProvider wordModel = this.wordModel;
            K.Z_2 showPanelSheet = this.showPanelSheet;
            Voice voice = this.voice;
            K.Z_2 message = this.message;
            K.Z_2 pendingToggleRequest = this.pendingToggleRequest;
            SkinManager skinManager = this.skinManager;
            K.Z_2 updateComponentsSheet = this.updateComponentsSheet;
            K.Z_2 pendingCtrlShiftPressedForButton = this.pendingCtrlShiftPressedForButton;
            K.Z_2 pendingSwipeUpAction = this.pendingSwipeUpAction;
            K.Z_2 pendingSwipeDownAction = this.pendingSwipeDownAction;
            K.Z_2 showVoiceSheet = this.showVoiceSheet;
            K.Z_2 showSettingsDialog = this.showSettingsDialog;
            K.Z_2 showSettingsSheet = this.showSettingsSheet;
            K.Z_2 showResultSheet = this.showResultSheet;
            K.Z_2 showInfoSheet = this.showInfoSheet;
            K.Z_2 showLauncherSheet = this.showLauncherSheet;
            K.Z_2 pendingPendingActionData = this.pendingPendingActionData;
            K.Z_2 pendingSelectionChange = this.pendingSelectionChange;
            K.Z_2 pendingSelectionEnd = this.pendingSelectionEnd;
            // The local copies above are passed positionally into SettingsScreen. Reordering them
            // swaps arguments of the same type without any compile error.
            z1_2.a(null, null, topBar, null, null, 0, containerColor, 0L, null,
                    S.j_2.d(295068598,
                    new SettingsScreen(operationTracker, activity, expanded, currentTab, isInternalChange, pendingFnKeyState,
                    pendingCtrlShiftState, pendingOperations, reducedMotion, palette, selectedEntry,
                    entryDetailSheet, wordModel, showPanelSheet, dividerAnimation, pressedKeyCode, voice, message,
                    pendingToggleRequest, skinManager, updateComponentsSheet, openedEntry, pendingShiftStateForPanel,
                    pendingCtrlShiftPressedForButton, pendingSwipeUpAction, pendingSwipeDownAction,
                    pendingButtonStateChange, showVoiceSheet, showSettingsDialog, showSettingsSheet, showResultSheet,
                    showInfoSheet, showLauncherSheet, pendingPendingActionData, pendingCommitTextList, showOptionsSheet,
                    pendingSelectionChange, pendingSelectionEnd), composer), composer,
                    806879616);
            composer.p(true);
            // The field showIdleHint is read directly rather than through a local copy. For
            // example, hint true, alertText null, message "x" and panel false gives false, so the
            // banner hides while the message dialog is up.
            boolean idleHintVisible = (Boolean) showIdleHint.getValue();
            K.Z_2 messageState = this.message;
            K.Z_2 alertText = this.alertText;
            K.Z_2 panelSheetState = this.showPanelSheet;
            // The idle hint is only visible while no alert, message or panel sheet is open
            UpdateScreens.INSTANCE.updateBanner(
                    idleHintVisible && (String) alertText.getValue() == null && (String) messageState.getValue() == null
                    && !(Boolean) panelSheetState.getValue(), composer, 0);
            composer.X(-1784457533);
            String alertValue = (String) alertText.getValue();
            MainActivity mainActivity = this.activity;
            // The alert needs all four conditions at once. With alertText "a", expanded false,
            // message null and panel false it shows; setting message to "m" instead shows only the
            // version dialog below. So message takes precedence over the alert.
            if (alertValue != null && !(Boolean) expanded.getValue() && (String) messageState.getValue() == null
                    && !(Boolean) panelSheetState.getValue()) {
                composer.X(-1224400529);
                K.Z_2 alertData = this.alertData;
                boolean alertDataChanged = composer.g(alertData);
                K2.y_2 scope = this.scope;
                // The non-short-circuit | makes composer.i(scope) and composer.i(mainActivity) run
                // on every pass, even when alertDataChanged is already true. With || those calls
                // would be skipped on such passes, changing the sequence of composer calls.
                boolean dismissChanged = alertDataChanged | composer.i(scope) | composer.i(mainActivity);
                Object dismissRemembered = composer.L();
                if (dismissChanged || dismissRemembered == empty) {
                    // Built only when alertData, scope or mainActivity changed, or the slot is
                    // empty. Otherwise the earlier CrashNoticeAction is reused.
                    CrashNoticeAction alertDismiss = new CrashNoticeAction((coroutines.CoroutineScope2) scope, (runtime.MutableValue) alertText, (runtime.MutableValue) alertData, mainActivity, 0);
                    composer.h0(alertDismiss);
                    dismissRemembered = alertDismiss;
                }
                A2.j_2 dismissLambda = (A2.j_2) dismissRemembered;
                composer.p(false);
                z2.a_2 onDismiss = (z2.a_2) dismissLambda;
                K.Z_2 confirmMessage = this.message;
                K.Z_2 confirmAlertText = this.alertText;
                K.Z_2 confirmAlertData = this.alertData;
                K2.y_2 confirmScope = this.scope;
                MainActivity confirmActivity = this.activity;
                K.Z_2 confirmTab = this.currentTab;
                // FeedbackContent gets currentTab and message in addition to the alert state,
                // while VoiceModelDialogContent gets only alertData, alertText, scope and
                // mainActivity. ButtonLambdas.lambda5 and lambda6 are fixed shared objects and are
                // not rebuilt.
                s1_2.a(onDismiss, S.j_2.d(-343976136, new FeedbackContent(confirmAlertData, confirmTab, confirmMessage,
                        confirmAlertText, confirmScope, confirmActivity), composer), null,
                        S.j_2.d(1102604730, new VoiceModelDialogContent(alertData, alertText, scope, mainActivity), composer), null,
                        ButtonLambdas.lambda5, ButtonLambdas.lambda6, null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772592, 16276);
            }
            composer.p(false);
            String messageValue = (String) messageState.getValue();
            composer.X(-1784442860);
            // The message dialog does not depend on expanded or on the panel sheet, so it can
            // appear in states where the alert cannot.
            if (messageValue != null) {
                composer.X(5004770);
                boolean messageChanged = composer.g(messageState);
                Object closeRemembered = composer.L();
                // Each PreferenceSetterTask in j pairs one holder with a distinct integer: 1
                // settings sheet, 2 result, 3 info, 4 nested, 5 message, 6 launcher, 7 panel, 8
                // options, 9 settings dialog. Reusing a number would give two blocks the same
                // second argument.
                if (messageChanged || closeRemembered == empty) {
                    closeRemembered = new PreferenceSetterTask(messageState, 5);
                    composer.h0(closeRemembered);
                }
                z2.a_2 onClose = (z2.a_2) closeRemembered;
                composer.p(false);
                UpdateScreens.versionDialog(messageValue, (kotlin.jvm.functions.Function0) onClose, composer, 0);
            }
            composer.p(false);
            composer.X(-1784439917);
            K.Z_2 launcherSheet = this.showLauncherSheet;
            if ((Boolean) launcherSheet.getValue()) {
                composer.X(5004770);
                Object closeRemembered = composer.L();
                // Unlike the message and panel blocks, this callback is created only when the slot
                // holds empty and is never rebuilt from a change check. It therefore keeps the
                // holder captured on its first creation.
                if (closeRemembered == empty) {
                    closeRemembered = new PreferenceSetterTask(launcherSheet, 6);
                    composer.h0(closeRemembered);
                }
                z2.a_2 onClose = (z2.a_2) closeRemembered;
                composer.p(false);
                // Only the launcher, panel and voice sheets build a sheet state with
                // S0_2.f(composer, 6, 2); the other sheets pass null in that position.
                M1_2 sheetState = S0_2.f(composer, 6, 2);
                long sheetColor = d0.F_2.d(background);
                K2.y_2 sheetScope = this.scope;
                K.Z_2 sheetVisible = this.showLauncherSheet;
                MainActivity sheetActivity = this.activity;
                c.h_2 launcher = this.launcher;
                // BottomSheetContent is built here with (palette, activity, launcher, scope,
                // visible) and in the panel block with (palette, visible, activity,
                // internalChange, fnKeyState). Reordering arguments may select the other
                // constructor rather than fail to compile.
                S0_2.a(onClose, null, sheetState, 0.0F, null, sheetColor, 0L, 0.0F, 0L, null, null, null,
                        S.j_2.d(-1314124132, new BottomSheetContent(palette, sheetActivity, launcher, sheetScope, sheetVisible),
                        composer), composer, 6, 4058);
            }
            composer.p(false);
            composer.X(-1784399830);
            if ((Boolean) panelSheetState.getValue()) {
                M1_2 sheetState = S0_2.f(composer, 6, 2);
                // The panel sheet is the only sheet given a modifier, derived from the base
                // modifier through t.b_2.j; every other sheet passes null here.
                W.p_2 sheetModifier = t.b_2.j(modifier);
                long sheetColor = d0.F_2.d(background);
                composer.X(5004770);
                boolean panelChanged = composer.g(panelSheetState);
                Object closeRemembered = composer.L();
                if (panelChanged || closeRemembered == empty) {
                    closeRemembered = new PreferenceSetterTask(panelSheetState, 7);
                    composer.h0(closeRemembered);
                }
                z2.a_2 onClose = (z2.a_2) closeRemembered;
                composer.p(false);
                K.Z_2 sheetInternalChange = this.isInternalChange;
                K.Z_2 sheetFnKeyState = this.pendingFnKeyState;
                K.Z_2 sheetVisible = this.showPanelSheet;
                MainActivity sheetActivity = this.activity;
                S0_2.a(onClose, sheetModifier, sheetState, 0.0F, null, sheetColor, 0L, 0.0F, 0L, null, null, null,
                        S.j_2.d(-840605189, new BottomSheetContent(palette, sheetVisible, sheetActivity, sheetInternalChange,
                        sheetFnKeyState), composer), composer, 0, 4056);
            }
            composer.p(false);
            composer.X(-1784375322);
            K.Z_2 optionsSheet = this.showOptionsSheet;
            boolean optionsVisible = (Boolean) optionsSheet.getValue();
            // nestedSheet is captured before the options block because the options sheet's
            // SheetContent receives both holders. The same local is then checked at the end of j.
            K.Z_2 nestedSheet = showNestedSheet;
            if (optionsVisible) {
                composer.X(5004770);
                Object closeRemembered = composer.L();
                if (closeRemembered == empty) {
                    closeRemembered = new PreferenceSetterTask(optionsSheet, 8);
                    composer.h0(closeRemembered);
                }
                z2.a_2 onClose = (z2.a_2) closeRemembered;
                composer.p(false);
                // The options sheet uses the four-argument SheetContent (palette, activity,
                // optionsSheet, nestedSheet), while the info sheet below uses a three-argument
                // form with the holder before the activity.
                S0_2.a(onClose, null, null, 0.0F, null, d0.F_2.d(background), 0L, 0.0F, 0L, null, null, null,
                        S.j_2.d(-367086246, new SheetContent(palette, mainActivity, optionsSheet, nestedSheet), composer),
                        composer, 6, 4062);
            }
            composer.p(false);
            composer.X(-1784331816);
            K.Z_2 voiceSheet = this.showVoiceSheet;
            if ((Boolean) voiceSheet.getValue()) {
                composer.X(-1633490746);
                boolean activityChanged = composer.i(mainActivity);
                Object closeRemembered = composer.L();
                // Rebuilt when mainActivity changes, because SpeakerIntroAction captures the
                // activity as well as voiceSheet.
                if (activityChanged || closeRemembered == empty) {
                    closeRemembered = new SpeakerIntroAction(mainActivity, voiceSheet, 0);
                    composer.h0(closeRemembered);
                }
                z2.a_2 onClose = (z2.a_2) closeRemembered;
                composer.p(false);
                M1_2 sheetState = S0_2.f(composer, 6, 2);
                VoiceModelManager voiceModelManager = this.voiceModelManager;
                Voice sheetVoice = this.voice;
                MainActivity sheetActivity = this.activity;
                K.Z_2 sheetVisible = this.showVoiceSheet;
                K.Z_2 sheetSwipeDown = this.pendingSwipeDownAction;
                K2.y_2 sheetScope = this.scope;
                // The voice sheet passes 0L as its color where most sheets pass the converted
                // background. VoicePickerSheet reuses the pendingButtonStateChange local captured
                // earlier for SettingsScreen.
                S0_2.a(onClose, null, sheetState, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        S.j_2.d(106432697, new VoicePickerSheet(palette, sheetActivity, sheetVisible, sheetSwipeDown,
                        pendingButtonStateChange, sheetScope, voiceModelManager, sheetVoice), composer), composer, 0, 4090);
            }
            composer.p(false);
            // The entry sheet is driven by a non-null openedEntry rather than by a boolean flag.
            // Its color comes from palette.key, not background.
            Sense entry = (Sense) openedEntry.getValue();
            composer.X(-1784248940);
            if (entry != null) {
                composer.X(-1633490746);
                MainActivity sheetActivity = this.activity;
                boolean activityChanged = composer.i(sheetActivity);
                Object closeRemembered = composer.L();
                if (activityChanged || closeRemembered == empty) {
                    // Uses the same SpeakerIntroAction type as the voice sheet, but with 1 as the
                    // last argument instead of 0.
                    closeRemembered = new SpeakerIntroAction(sheetActivity, openedEntry, 1);
                    composer.h0(closeRemembered);
                }
                z2.a_2 onClose = (z2.a_2) closeRemembered;
                composer.p(false);
                // The entry sheet is the only one colored from palette.key.
                long sheetColor = d0.F_2.d(palette.key);
                UserRepository userRepository = this.userRepository;
                K2.y_2 sheetScope = this.scope;
                // WordDetailSheet receives the current entry value and also the openedEntry
                // holder, so it gets both the Sense read on this pass and the holder itself.
                S0_2.a(onClose, null, null, 0.0F, null, sheetColor, 0L, 0.0F, 0L, null, null, null,
                        S.j_2.d(-1690561106, new WordDetailSheet(palette, entry, sheetActivity, (runtime.MutableValue) openedEntry, (coroutines.CoroutineScope2) sheetScope,
                        userRepository, pressedKeyCode), composer), composer, 0, 4062);
            }
            composer.p(false);
            composer.X(-1784178720);
            K.Z_2 settingsDialog = this.showSettingsDialog;
            if ((Boolean) settingsDialog.getValue()) {
                // A null settings field ends this pass with an exception: A2.m_2.i is called with
                // the field name, and if it returns, throw null raises a NullPointerException. The
                // settings-sheet block below repeats the same check.
                app.settings.SettingsHolder settings = mainActivity.settings;
                if (settings == null) {
                    A2.m_2.i("settings");
                    throw null;
                }
                composer.X(5004770);
                boolean activityChanged = composer.i(mainActivity);
                Object toastRemembered = composer.L();
                // Rebuilt when mainActivity changes, so the stored reference never points at an
                // earlier activity instance.
                if (activityChanged || toastRemembered == empty) {
                    // Reference to MainActivity.toast(String)
                    InputLambda toastReference = new InputLambda(1, mainActivity, MainActivity.class, "toast",
                            "toast(Ljava/lang/String;)V", 0, 2);
                    composer.h0(toastReference);
                    toastRemembered = toastReference;
                }
                A2.j_2 toastFunction = (A2.j_2) toastRemembered;
                composer.p(false);
                z2.c_2 onToast = (z2.c_2) toastFunction;
                composer.X(5004770);
                Object closeRemembered = composer.L();
                if (closeRemembered == empty) {
                    closeRemembered = new PreferenceSetterTask(settingsDialog, 9);
                    composer.h0(closeRemembered);
                }
                z2.a_2 onClose = (z2.a_2) closeRemembered;
                composer.p(false);
                // ToastDialog receives the settings holder, the palette, the toast function
                // reference and the close callback. The dialog itself does not receive the
                // showSettingsDialog holder.
                UpdateScreens.ToastDialog(settings, palette, (kotlin.jvm.functions.Function1) onToast, (kotlin.jvm.functions.Function0) onClose, composer, 3072);
            }
            composer.p(false);
            composer.X(-1784175555);
            K.Z_2 settingsSheet = this.showSettingsSheet;
            if ((Boolean) settingsSheet.getValue()) {
                app.settings.SettingsHolder settings = mainActivity.settings;
                if (settings == null) {
                    A2.m_2.i("settings");
                    throw null;
                }
                // The content lambda is created on every pass through S.j_2.d before the close
                // callback is looked up. PaletteContent takes 1 as its second argument.
                S.d_2 content = S.j_2.d(350241312, new PaletteContent(palette, 1), composer);
                composer.X(5004770);
                Object closeRemembered = composer.L();
                if (closeRemembered == empty) {
                    closeRemembered = new PreferenceSetterTask(settingsSheet, 1);
                    composer.h0(closeRemembered);
                }
                z2.a_2 onClose = (z2.a_2) closeRemembered;
                composer.p(false);
                UpdateScreens.settingsDialog(settings, content, (kotlin.jvm.functions.Function0) onClose, composer, 432);
            }
            composer.p(false);
            composer.X(-1784170720);
            K.Z_2 resultSheet = this.showResultSheet;
            if ((Boolean) resultSheet.getValue()) {
                composer.X(5004770);
                Object closeRemembered = composer.L();
                if (closeRemembered == empty) {
                    closeRemembered = new PreferenceSetterTask(resultSheet, 2);
                    composer.h0(closeRemembered);
                }
                z2.a_2 onClose = (z2.a_2) closeRemembered;
                composer.p(false);
                long sheetColor = d0.F_2.d(background);
                c.h_2 resultLauncher = this.resultLauncher;
                // Only this sheet receives resultLauncher; the launcher sheet above receives the
                // separate launcher field.
                S0_2.a(onClose, null, null, 0.0F, null, sheetColor, 0L, 0.0F, 0L, null, null, null,
                        S.j_2.d(1526989526, new WordbookLambda(palette, resultLauncher, resultSheet, mainActivity, 0),
                        composer), composer, 6, 4062);
            }
            composer.p(false);
            composer.X(-1784141986);
            K.Z_2 infoSheet = this.showInfoSheet;
            if ((Boolean) infoSheet.getValue()) {
                composer.X(5004770);
                Object closeRemembered = composer.L();
                if (closeRemembered == empty) {
                    closeRemembered = new PreferenceSetterTask(infoSheet, 3);
                    composer.h0(closeRemembered);
                }
                z2.a_2 onClose = (z2.a_2) closeRemembered;
                composer.p(false);
                // Info sheet content gets its own holder and the activity, in the opposite order
                // from the options sheet's SheetContent.
                S0_2.a(onClose, null, null, 0.0F, null, d0.F_2.d(background), 0L, 0.0F, 0L, null, null, null,
                        S.j_2.d(2000508469, new SheetContent(palette, infoSheet, mainActivity), composer), composer, 6,
                        4062);
            }
            composer.p(false);
            // Checked last, so when this holder and the options sheet are both on, this S0_2.a
            // call comes after the options sheet's call. This block has no outer composer.X group
            // around it.
            if ((Boolean) nestedSheet.getValue()) {
                composer.X(5004770);
                Object closeRemembered = composer.L();
                if (closeRemembered == empty) {
                    closeRemembered = new PreferenceSetterTask(nestedSheet, 4);
                    composer.h0(closeRemembered);
                }
                z2.a_2 onClose = (z2.a_2) closeRemembered;
                composer.p(false);
                // Color 0L, like the voice sheet, rather than the converted background;
                // InputTestLambda takes 1 as its second argument.
                S0_2.a(onClose, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        S.j_2.d(-1820939884, new InputTestLambda(palette, 1), composer), composer, 6, 4094);
            }
        }
        // Both the skip path and the full path reach this return, so j always returns l2.o_2.a.
        return l2.o_2.a;
    }
}
