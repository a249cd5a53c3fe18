/*
 * Holds one of three pieces of UI content, chosen by the kind set in each constructor, and builds
 * that content in invoke. Kind 0 draws a button that is enabled while the boolean state is false.
 * Its click runs a VoiceTaskRunner built from the captured states, scope and context. Kind 1 draws
 * a button whose click runs a VoiceTaskRunner built around a cloud download manager and a string.
 * Any other kind lays out a column with a text field bound to the state, a playback status line
 * and an optional error line. Each click or change handler is stored through h0 and read back
 * through L(). It is rebuilt only when an input check reports a change or the slot still holds the
 * empty marker.
 */
package app.update;

import H.w2_2;

import android.content.Context;


public final class ModelContentLambda implements z2.Function2 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for the column layout. Only the
     * constructors set it, so it always matches how target, text and label were filled.
     */
    public final int kind;
    /**
     * A state in kinds 0 and 2 but a String in kind 1. invoke casts it to the type that matches
     * the kind.
     */
    public final Object label;
    public final K.Z_2 state;
    /**
     * Coroutine scope in kind 0, download manager in kind 1, colors in kind 2.
     */
    public final Object target;
    /**
     * Context in kinds 0 and 1. In kind 2 it is the owner string that is compared with the current
     * playback owner.
     */
    public final Object text;
    public final K.Z_2 value;

    /**
     * Kind 0: label is the third state handed to VoiceTaskRunner, next to the scope and context.
     */
    public ModelContentLambda(K.Z_2 state, K.Z_2 value, K.Z_2 label, K2.y_2 scope, Context context) {
        this.kind = 0;
        this.target = scope;
        this.text = context;
        this.state = state;
        this.value = value;
        this.label = label;
    }

    /**
     * Kind 1: label holds the String that is compared with g() and passed on to VoiceTaskRunner.
     */
    public ModelContentLambda(K.Z_2 state, K.Z_2 value, Context context, app.cloud.CloudDownloadManager cloudDownloadManager, String str) {
        this.kind = 1;
        this.target = cloudDownloadManager;
        this.text = context;
        this.label = str;
        this.state = state;
        this.value = value;
    }

    /**
     * Kind 2: label is the state whose string, when not null, is drawn as an error line under the
     * status text.
     */
    public ModelContentLambda(H.L_2 colors, K.Z_2 state, String str, K.Z_2 value, K.Z_2 label) {
        this.kind = 2;
        this.target = colors;
        this.state = state;
        this.text = str;
        this.value = value;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.Z_2 mutableState = this.state;
        l2.Unit unit = l2.Unit.INSTANCE;
        // Marker compared with the slot value from L(). A match means no handler has been stored
        // yet, so one is built even if no input changed.
        K.U_2 empty = K.k_2.a;
        Object labelRef = this.label;
        Object targetRef = this.target;
        Object textRef = this.text;
        switch (this.kind) {
            case 0: {
                K.o_2 composer = (K.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // Reads the boolean state on every pass, so the button is enabled exactly
                    // while that state holds false.
                    boolean enabled = !(Boolean) mutableState.getValue();
                    composer.X(-1224400529);
                    // The non-short-circuit | makes both i() calls run on every pass. The handler
                    // is rebuilt when either the scope or the context reports a change.
                    boolean changed = composer.i((K2.y_2) targetRef) | composer.i((Context) textRef);
                    Object action = composer.L();
                    if (changed || action == empty) {
                        // This constructor takes value before state, while kind 1 passes state
                        // before value.
                        app.ui.VoiceTaskRunner voiceTaskRunner = new app.ui.VoiceTaskRunner(this.value, this.state, (K.Z_2) labelRef, (K2.y_2) targetRef, (Context) textRef);
                        composer.h0(voiceTaskRunner);
                        action = voiceTaskRunner;
                    }
                    z2.Function0 onClick = (z2.Function0) action;
                    // Pairs with the X(-1224400529) call above. Each X in this class is followed
                    // by a p(false) once the handler is settled.
                    composer.p(false);
                    H.s1_2.i(onClick, null, enabled, null, null, null, DialogButtons.startLabel, composer, 805306368, 506);
                }
                return unit;
            }
            case 1: {
                K.o_2 composer = (K.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    composer.X(-1224400529);
                    app.cloud.CloudDownloadManager cloudDownloadManager = (app.cloud.CloudDownloadManager) targetRef;
                    // The two objects are checked with i() and the String with g(). A change in
                    // any one of the three rebuilds the handler.
                    boolean changed = composer.i(cloudDownloadManager) | composer.i((Context) textRef) | composer.g((String) labelRef);
                    Object action = composer.L();
                    if (changed || action == empty) {
                        action = new app.ui.VoiceTaskRunner(this.state, this.value, (Context) textRef, cloudDownloadManager, (String) labelRef);
                        composer.h0(action);
                    }
                    z2.Function0 onClick = (z2.Function0) action;
                    composer.p(false);
                    // Passes false as the third argument, where kind 0 passes its computed enabled
                    // flag.
                    H.s1_2.i(onClick, null, false, null, null, null, ScreenLambdas.ScreenSlotK, composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                K.o_2 composer = (K.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    t.K_2 topArrangement = t.i_2.a;
                    // Puts 16 units of space between the column's children.
                    t.f_2 spacing = new t.f_2(16);
                    W.m_2 modifier = W.m_2.a;
                    t.s_2 columnPolicy = t.r_2.a(spacing, W.c_2.o, composer, 6);
                    int compKey = composer.P;
                    K.l0_2 locals = composer.m();
                    W.p_2 columnModifier = W.a_2.c(composer, modifier);
                    v0.i_2 nodeFactory = v0.j_2.b;
                    // Starts the column node. When O is true a node is created from nodeFactory,
                    // otherwise k0() runs. The policy, locals and modifier are then written
                    // through K.b_2.w.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    K.b_2.w(composer, columnPolicy, v0.j_2.f);
                    K.b_2.w(composer, locals, v0.j_2.e);
                    v0.h_2 setKey = v0.j_2.g;
                    // The key is written when O is true or when the stored value differs from
                    // compKey.
                    if (composer.O || !A2.Intrinsics.a(composer.L(), compKey)) {
                        A2.k_2.s(compKey, composer, compKey, setKey);
                    }
                    K.b_2.w(composer, columnModifier, v0.j_2.d);
                    // This cast holds only for the third constructor, which stores colors in
                    // target.
                    H.L_2 colors = (H.L_2) targetRef;
                    // Dark background gets light status bar content
                    UpdateScreens.ApplyViewState(d0.q.h(colors.n) < 0.5F, composer, 0);
                    String str = (String) mutableState.getValue();
                    var fillWidth = androidx.compose.foundation.layout.c_2.a;
                    W.p_2 fieldModifier = (W.p_2) UpdateScreens.withFocusRelocation(fillWidth, null, composer, 1);
                    composer.X(5004770);
                    boolean stateChanged = composer.g(mutableState);
                    Object onChange = composer.L();
                    if (stateChanged || onChange == empty) {
                        // Handler for the text field's value changes, built on mutableState with
                        // code 16. It is rebuilt only when g(mutableState) reports a change.
                        onChange = new app.ui.StateSetter(mutableState, 16);
                        composer.h0(onChange);
                    }
                    z2.Function1 onValueChange = (z2.Function1) onChange;
                    composer.p(false);
                    // The text field shows the current string from mutableState and reports edits
                    // through onValueChange.
                    H.f1_2.a(str, onValueChange, fieldModifier, false, null, ModelSheetComposables.textFieldLabel, null, null, null, null, false, 4, 0, null, null, composer, 1572864, 100663296, 8126392);
                    K.U0_2 playback = this.value;
                    app.audio.LocalPlayback current = (app.audio.LocalPlayback) playback.getValue();
                    String status;
                    // Playback status applies only when the current playback owner equals this
                    // owner. Otherwise, including when nothing is playing, the offline note shows.
                    if (A2.Intrinsics.a(current != null ? current.owner : null, (String) textRef)) {
                        // Reads the state a second time. If that read is null, the branch falls
                        // through to "正在播放".
                        app.audio.LocalPlayback latest = (app.audio.LocalPlayback) playback.getValue();
                        // Example: if the owner matches and preparing is true, the status is
                        // "正在离线合成…". With preparing false it is "正在播放".
                        status = latest != null && latest.preparing ? "正在离线合成…" : "正在播放";
                    } else {
                        status = "离线播放，不上传文字。";
                    }
                    w2_2.b(status, null, 0L, V1.f_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    String str2 = (String) ((K.Z_2) labelRef).getValue();
                    composer.X(1480354169);
                    // The error line appears only when the label state holds a non-null string. It
                    // is drawn in colors.w at size 12.
                    if (str2 != null) {
                        long errorSize = V1.f_2.C(12);
                        w2_2.b(str2, null, colors.w, errorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.p(false);
                    // Ends the column sequence that began with a0(). Every child above is emitted
                    // between the two calls.
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
