/*
 * Builds the body of a modal bottom sheet whose content depends on the current title string in
 * titleState. Two fixed titles give an account panel, either a form with username, email and
 * password fields when session is null or the signed-in user's details, sync switch and two action
 * buttons. Three further titles give a feedback panel, a model list and an update check with an
 * optional install button; any other title adds nothing. Each branch is emitted inside one column,
 * and callback objects are cached in composer slots and rebuilt only when the holders or objects
 * they are checked against change.
 */
package app.update;

import H.B2_2;
import H.C2_2;
import H.w2_2;


import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cloud.CloudLogin;
import app.cloud.CloudDownloadManager;
import app.cloud.ReadyApkState;
import app.cloud.WordbookRepository;

import java.util.Map;

import org.json.JSONObject;

import app.lexicon.SettingsStore;

import state.StateInitializer;

/**
 * All nine values are captured at construction and read inside i; in the non-skipped path
 * titleState and statusText are read on every call, so both must hold their expected types.
 */
public final class SettingsSheetContent implements z2.f_2 {
    public final z2.a_2 onClose;
    public final K2.y_2 scope;
    public final WordbookRepository wordbookRepository;
    /**
     * Holds the title String; its value is shown by TitledDialog and also selects which branch of
     * i emits content.
     */
    public final K.Z_2 titleState;
    /**
     * Never read here; it is only passed to PasswordTask and ModeSelectAction and used in their
     * change checks.
     */
    public final K.Z_2 showSheet;
    public final Context context;
    /**
     * Read as a String and shown under the title when t0 returns false; it is also passed to every
     * task object and to the StateSetter callbacks.
     */
    public final K.Z_2 statusText;
    /**
     * Holds a CloudLogin or null; null selects the form, a non-null login selects the account
     * view.
     */
    public final K.Z_2 session;
    /**
     * Holds a Boolean; the submit, mode-toggle and two account action buttons are enabled only
     * while it is false.
     */
    public final K.Z_2 busy;

    public SettingsSheetContent(z2.a_2 onClose, K2.y_2 scope, WordbookRepository wordbookRepository, K.Z_2 titleState, K.Z_2 showSheet, Context context, K.Z_2 statusText, K.Z_2 session, K.Z_2 busy) {
        this.onClose = onClose;
        this.scope = scope;
        this.wordbookRepository = wordbookRepository;
        this.titleState = titleState;
        this.showSheet = showSheet;
        this.context = context;
        this.statusText = statusText;
        this.session = session;
        this.busy = busy;
    }

    /**
     * Unboxes the holder's Boolean and boxes it again for the boolean return; a null value throws
     * NullPointerException and a non-Boolean value throws ClassCastException.
     */
    public static final boolean readFlag(K.Z_2 state) {
        return Boolean.valueOf(((Boolean) state.getValue()).booleanValue());
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.t_2 modalBottomSheetScope = (t.t_2) obj;
        K.o_2 RC = (K.o_2) obj2;
        int i = ((Number) obj3).intValue();
        A2.m_2.e(modalBottomSheetScope, "$this$ModalBottomSheet");
        // (i & 0x11) == 16 needs bit 4 set and bit 0 clear, so i = 16 or 48 passes and i = 17
        // fails; R() runs only if B() is also true.
        if ((i & 0x11) == 16 && RC.B()) {
            RC.R();
        } else {
            K.V0_2 colorScheme = H.N_2.a;
            // The dark flag is computed from d0.q.h of the scheme's color n with a 0.5 threshold
            // and handed to ApplyViewState before the column is emitted.
            boolean isDark = d0.q.h(((H.L_2) RC.k(colorScheme)).n) < 0.5F;
            UpdateScreens.ApplyViewState(isDark, RC, 0);
            W.m_2 modifier = W.m_2.a;
            var fillElement = androidx.compose.foundation.layout.c_2.a;
            W.p_2 modifier1 = androidx.compose.foundation.layout.a_2.j(M1.I_2.P(fillElement, M1.I_2.N(RC), true), 28);
            t.K_2 arrangement = t.i_2.a;
            t.s_2 columnMeasurePolicy = t.r_2.a(new t.f_2(14), W.c_2.o, RC, 6);
            int compoundKey = RC.P;
            K.l0_2 locals = RC.m();
            W.p_2 modifier2 = W.a_2.c(RC, modifier1);
            v0.k_2.c.getClass();
            v0.i_2 constructor = v0.j_2.b;
            // Emit the column layout node
            RC.a0();
            // When RC.O is true the column node is created from constructor, otherwise k0() is
            // called; the four setters below then apply measure policy, locals, compound key and
            // modifier in that order.
            if (RC.O) {
                RC.l(constructor);
            } else {
                RC.k0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.b_2.w(RC, columnMeasurePolicy, setMeasurePolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.b_2.w(RC, locals, setLocals);
            v0.h_2 setCompoundKey = v0.j_2.g;
            // The compound key is written only when RC.O is true or the value held in the slot
            // differs from compoundKey.
            if (RC.O || !A2.m_2.a(RC.L(), compoundKey)) {
                A2.k_2.s(compoundKey, RC, compoundKey, setCompoundKey);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.b_2.w(RC, modifier2, setModifier);
            // onClose is cast to Function0 here, so the object passed to the constructor must also
            // implement Function0 or a ClassCastException is thrown.
            UpdateScreens.TitledDialog((String) titleState.getValue(), (kotlin.jvm.functions.Function0) onClose, RC, 0);
            RC.X(-1107493414);
            // The same t0 test later decides whether the sync hint falls back to fixed text; here
            // a false result shows the status at size 13 in the scheme's color w.
            if (!I2.f_2.t0((String) statusText.getValue())) {
                w2_2.b((String) statusText.getValue(), null, ((H.L_2) RC.k(colorScheme)).w, V1.f_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, RC, 3072, 0, 131058);
            }
            RC.p(false);
            // The account branch is taken when the title equals either of two fixed strings; the
            // list is rebuilt on each call.
            boolean contains = m2.l_2.q0(new String[]{"\u8d26\u53f7\u4e0e\u540c\u6b65", "\u767b\u5f55"}).contains((String) titleState.getValue());
            K.U_2 empty = K.k_2.a;
            if (contains) {
                RC.X(27670820);
                // The session is read again before each later use rather than kept from this
                // check.
                if ((CloudLogin) session.getValue() == null) {
                    RC.X(27673858);
                    Object[] noInputs = new Object[0];
                    RC.X(1849434622);
                    Object registeringInit = RC.L();
                    if (registeringInit == empty) {
                        registeringInit = new StateInitializer(12);
                        RC.h0(registeringInit);
                    }
                    z2.a_2 registeringFactory = (z2.a_2) registeringInit;
                    RC.p(false);
                    // registering, username and email are each made through C2.a_2.E with no
                    // inputs and a StateInitializer whose number (12, 13 or 14) picks the initial
                    // value; the initializer is cached so one factory object serves every call.
                    K.Z_2 registering = (K.Z_2) C2.a_2.E(noInputs, null, registeringFactory, RC, 3072, 6);
                    Object[] noInputs1 = new Object[0];
                    RC.X(1849434622);
                    Object usernameInit = RC.L();
                    if (usernameInit == empty) {
                        usernameInit = new StateInitializer(13);
                        RC.h0(usernameInit);
                    }
                    z2.a_2 usernameFactory = (z2.a_2) usernameInit;
                    RC.p(false);
                    K.Z_2 username = (K.Z_2) C2.a_2.E(noInputs1, null, usernameFactory, RC, 3072, 6);
                    Object[] noInputs2 = new Object[0];
                    RC.X(1849434622);
                    Object emailInit = RC.L();
                    if (emailInit == empty) {
                        emailInit = new StateInitializer(14);
                        RC.h0(emailInit);
                    }
                    z2.a_2 emailFactory = (z2.a_2) emailInit;
                    RC.p(false);
                    K.Z_2 email = (K.Z_2) C2.a_2.E(noInputs2, null, emailFactory, RC, 3072, 6);
                    RC.X(1849434622);
                    Object passwordInit = RC.L();
                    if (passwordInit == empty) {
                        // Unlike the three holders above, password and passwordVisible are made
                        // with K.b_2.s and kept only in the slot table.
                        passwordInit = K.b_2.s("");
                        RC.h0(passwordInit);
                    }
                    K.Z_2 password = (K.Z_2) passwordInit;
                    Object visibleInit = A2.k_2.h(1849434622, RC, false);
                    if (visibleInit == empty) {
                        visibleInit = K.b_2.s(Boolean.FALSE);
                        RC.h0(visibleInit);
                    }
                    K.Z_2 passwordVisible = (K.Z_2) visibleInit;
                    RC.p(false);
                    String usernameValue = (String) username.getValue();
                    W.p_2 usernameModifier = (W.p_2) UpdateScreens.withFocusRelocation(fillElement, null, RC, 1);
                    RC.X(5004770);
                    boolean usernameChanged = RC.g(username);
                    Object onUsernameValue = RC.L();
                    // The setter is rebuilt when the username holder itself changes or the slot is
                    // empty, so it writes to the holder now shown.
                    if (usernameChanged || onUsernameValue == empty) {
                        onUsernameValue = new app.ui.StateSetter(username, 8);
                        RC.h0(onUsernameValue);
                    }
                    z2.c_2 onUsernameChange = (z2.c_2) onUsernameValue;
                    RC.p(false);
                    H.f1_2.a(usernameValue, onUsernameChange, usernameModifier, false, null, S.j_2.d(-1758003125, new SettingsLambda(registering, 1), RC), null, null, null, null, true, 0, 0, null, null, RC, 1572864, 12582912, 8257464);
                    RC.X(-1107471189);
                    // Email is emitted only in registering mode; readFlag throws if the holder
                    // contains null.
                    if (readFlag(registering)) {
                        String emailValue = (String) email.getValue();
                        B.k0_2 emailOptions = new B.k0_2(6, 123);
                        W.p_2 emailModifier = (W.p_2) UpdateScreens.withFocusRelocation(fillElement, null, RC, 1);
                        RC.X(5004770);
                        boolean emailChanged = RC.g(email);
                        Object onEmailValue = RC.L();
                        if (emailChanged || onEmailValue == empty) {
                            onEmailValue = new app.ui.StateSetter(email, 9);
                            RC.h0(onEmailValue);
                        }
                        z2.c_2 onEmailChange = (z2.c_2) onEmailValue;
                        RC.p(false);
                        H.f1_2.a(emailValue, onEmailChange, emailModifier, false, null, ScreenLambdas.ScreenSlotA, null, null, emailOptions, null, true, 0, 0, null, null, RC, 1572864, 12779520, 8224696);
                    }
                    RC.p(false);
                    String passwordValue = (String) password.getValue();
                    B.k0_2 passwordOptions = new B.k0_2(7, 123);
                    // A new L0.q is created on each call while the password is hidden; L0.E_2.d is
                    // used while passwordVisible is true.
                    L0.F_2 visualTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? L0.E_2.d : new L0.q();
                    W.p_2 passwordModifier = (W.p_2) UpdateScreens.withFocusRelocation(fillElement, null, RC, 1);
                    RC.X(5004770);
                    Object onPasswordValue = RC.L();
                    // The password setter is built once and never rebuilt, since no change check
                    // on password is made.
                    if (onPasswordValue == empty) {
                        onPasswordValue = new app.ui.StateSetter(password, 5);
                        RC.h0(onPasswordValue);
                    }
                    z2.c_2 onPasswordChange = (z2.c_2) onPasswordValue;
                    RC.p(false);
                    H.f1_2.a(passwordValue, onPasswordChange, passwordModifier, false, null, ScreenLambdas.ScreenSlotB, S.j_2.d(1983407007, new SettingsLambda(passwordVisible, 3), RC), visualTransformation, passwordOptions, null, true, 0, 0, null, null, RC, 806879280, 12779520, 8207800);
                    RC.X(-1107441614);
                    // This hint under the password appears only in registering mode, read with a
                    // direct cast rather than through readFlag.
                    if ((Boolean) registering.getValue()) {
                        long fontSize = V1.f_2.C(12);
                        w2_2.b("\u5bc6\u7801\u81f3\u5c11 8 \u4f4d\uff0c\u9700\u5305\u542b\u5b57\u6bcd\u548c\u6570\u5b57\uff0c\u6700\u591a 72 \u5b57\u8282", null, ((H.L_2) RC.k(colorScheme)).s, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, RC, 3078, 0, 131058);
                    }
                    RC.p(false);
                    boolean buttonEnabled1 = !(Boolean) busy.getValue();
                    RC.X(-1224400529);
                    // The checks are joined with | rather than ||, so every RC.g and RC.i call
                    // runs on each pass; password, statusText and busy are captured by
                    // PasswordTask but are not part of the check.
                    boolean submitChanged = RC.g(registering) | RC.i(scope) | RC.i(wordbookRepository) | RC.g(username) | RC.g(email) | RC.g(titleState) | RC.g(showSheet);
                    Object submitValue = RC.L();
                    if (submitChanged || submitValue == empty) {
                        submitValue = new PasswordTask(registering, password, statusText, wordbookRepository, username, email, showSheet, titleState, scope, busy);
                        RC.h0(submitValue);
                    }
                    z2.a_2 onSubmit = (z2.a_2) submitValue;
                    RC.p(false);
                    // The button content is keyed on busy and registering through
                    // AuthButtonContent variant 0.
                    H.s1_2.b(onSubmit, fillElement, buttonEnabled1, null, null, null, null, null, S.j_2.d(148916513, new AuthButtonContent(busy, registering, 0), RC), RC, 805306416, 504);
                    boolean buttonEnabled = !(Boolean) busy.getValue();
                    RC.X(5004770);
                    boolean registeringChanged = RC.g(registering);
                    Object toggleValue = RC.L();
                    // The mode toggle captures only registering, so it is rebuilt only when that
                    // holder changes.
                    if (registeringChanged || toggleValue == empty) {
                        toggleValue = new ToggleStateAction(registering, 1);
                        RC.h0(toggleValue);
                    }
                    z2.a_2 onToggleMode = (z2.a_2) toggleValue;
                    RC.p(false);
                    H.s1_2.i(onToggleMode, null, buttonEnabled, null, null, null, S.j_2.d(-1001372050, new SettingsContent(registering, 0), RC), RC, 805306368, 506);
                    RC.p(false);
                } else {
                    RC.X(29765366);
                    CloudLogin login = (CloudLogin) session.getValue();
                    A2.m_2.b(login);
                    w2_2.b(login.user.username, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((B2_2) RC.k(C2_2.a)).f, RC, 0, 0, 65534);
                    CloudLogin login1 = (CloudLogin) session.getValue();
                    A2.m_2.b(login1);
                    w2_2.b(login1.user.email, null, ((H.L_2) RC.k(colorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, RC, 0, 0, 131066);
                    RC.X(1849434622);
                    Object preferencesValue = RC.L();
                    if (preferencesValue == empty) {
                        // The store is fetched once from the first context seen and is not fetched
                        // again if context later differs.
                        preferencesValue = SettingsStore.Companion.get(context);
                        RC.h0(preferencesValue);
                    }
                    SettingsStore syncPreferences = (SettingsStore) preferencesValue;
                    RC.p(false);
                    K.U0_2 syncFlags = K.b_2.k(syncPreferences.getValues(), RC);
                    // syncFlags yields a Map and syncStatus a String when their values are read
                    // below.
                    K.U0_2 syncStatus = K.b_2.k(wordbookRepository.syncState, RC);
                    W.g_2 verticalAlignment = W.c_2.n;
                    t.f0_2 rowMeasurePolicy = t.e0_2.a(t.i_2.a, verticalAlignment, RC, 48);
                    int compoundKey1 = RC.P;
                    K.l0_2 locals1 = RC.m();
                    W.p_2 rowModifier = W.a_2.c(RC, modifier);
                    // Emit the row layout node
                    RC.a0();
                    if (RC.O) {
                        RC.l(constructor);
                    } else {
                        RC.k0();
                    }
                    K.b_2.w(RC, rowMeasurePolicy, setMeasurePolicy);
                    K.b_2.w(RC, locals1, setLocals);
                    if (RC.O || !A2.m_2.a(RC.L(), compoundKey1)) {
                        A2.k_2.s(compoundKey1, RC, compoundKey1, setCompoundKey);
                    }
                    K.b_2.w(RC, rowModifier, setModifier);
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives the label the row width left over after the
                    // switch.
                    w2_2.b("\u8bcd\u672c\u4e91\u540c\u6b65", new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, RC, 6, 0, 131068);
                    Map flags = (Map) syncFlags.getValue();
                    CloudLogin login2 = (CloudLogin) session.getValue();
                    A2.m_2.b(login2);
                    // The key joins a fixed prefix with the account id, so id "42" gives
                    // "cloudSync:42" and each account keeps its own switch value.
                    Object flag = flags.get("cloudSync:".concat(login2.user.id));
                    Boolean enabledFlag;
                    // A missing key and a value of any other type, such as the String "false",
                    // both leave enabledFlag null.
                    if (flag instanceof Boolean) {
                        enabledFlag = (Boolean) flag;
                    } else {
                        enabledFlag = null;
                    }
                    // Cloud sync is on unless it was turned off for this account
                    boolean checked = enabledFlag != null ? enabledFlag.booleanValue() : true;
                    RC.X(-1633490746);
                    // The switch handler is rebuilt when the store or the session holder changes;
                    // ActionClickListener variant 8 gets both.
                    boolean switchChanged = RC.i(syncPreferences) | RC.g(session);
                    Object onCheckedValue = RC.L();
                    if (switchChanged || onCheckedValue == empty) {
                        onCheckedValue = new app.ui.ActionClickListener(8, syncPreferences, session);
                        RC.h0(onCheckedValue);
                    }
                    z2.c_2 onCheckedChange = (z2.c_2) onCheckedValue;
                    RC.p(false);
                    androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, null, RC, 0, 124);
                    // Closes the row opened by RC.a0() above; the column's own RC.p(true) comes at
                    // the end of i.
                    RC.p(true);
                    String statusValue = (String) syncStatus.getValue();
                    // When t0 returns true for the repository's sync state a fixed hint is shown;
                    // otherwise that state's text replaces it.
                    String hint = I2.f_2.t0(statusValue)
                            ? "\u767b\u5f55\u540e\u9ed8\u8ba4\u5f00\u542f\uff1b\u5173\u95ed\u540e\u4ec5\u4fdd\u5b58\u672c\u673a\u66f4\u6539\u3002"
                            : statusValue;
                    long fontSize = V1.f_2.C(12);
                    w2_2.b(hint, null, ((H.L_2) RC.k(colorScheme)).s, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, RC, 3072, 0, 131058);
                    boolean buttonEnabled2 = !(Boolean) busy.getValue();
                    RC.X(-1224400529);
                    // ActionTask mode 0 and mode 1 are the two actions; each is rebuilt
                    // only when scope or the repository changes.
                    boolean primaryChanged = RC.i(scope) | RC.i(wordbookRepository);
                    Object primaryValue = RC.L();
                    if (primaryChanged || primaryValue == empty) {
                        primaryValue = new ActionTask(wordbookRepository, scope, busy, statusText, 0);
                        RC.h0(primaryValue);
                    }
                    z2.a_2 onPrimaryAction = (z2.a_2) primaryValue;
                    RC.p(false);
                    // The primary action uses H.s1_2.g and the secondary uses H.s1_2.i, the call
                    // the form branch uses for its mode toggle.
                    H.s1_2.g(onPrimaryAction, fillElement, buttonEnabled2, null, null, null, null, ScreenLambdas.ScreenSlotC, RC, 805306416, 504);
                    boolean buttonEnabled3 = !(Boolean) busy.getValue();
                    RC.X(-1224400529);
                    boolean secondaryChanged = RC.i(scope) | RC.i(wordbookRepository);
                    Object secondaryValue = RC.L();
                    if (secondaryChanged || secondaryValue == empty) {
                        secondaryValue = new ActionTask(wordbookRepository, scope, busy, statusText, 1);
                        RC.h0(secondaryValue);
                    }
                    z2.a_2 onSecondaryAction = (z2.a_2) secondaryValue;
                    RC.p(false);
                    H.s1_2.i(onSecondaryAction, null, buttonEnabled3, null, null, null, ScreenLambdas.ScreenSlotD, RC, 805306368, 506);
                    RC.p(false);
                }
                RC.p(false);
            } else if (A2.m_2.a((String) titleState.getValue(), "\u53cd\u9988\u5efa\u8bae")) {
                RC.X(30708014);
                boolean isBusy = (Boolean) busy.getValue();
                RC.X(-1746271574);
                boolean scopeChanged = RC.i(scope);
                Object submitValue = RC.L();
                if (scopeChanged || submitValue == empty) {
                    // CloudHubRunner is cast to A2.j_2, then z2.c_2, then Function1, so it must
                    // implement all three or a ClassCastException follows.
                    submitValue = new CloudHubRunner(scope, busy, statusText);
                    RC.h0(submitValue);
                }
                A2.j_2 submitReference = (A2.j_2) submitValue;
                RC.p(false);
                z2.c_2 onSubmit = (z2.c_2) submitReference;
                RC.X(5004770);
                Object messageValue = RC.L();
                if (messageValue == empty) {
                    // This message setter over statusText is built once and never rebuilt.
                    messageValue = new app.ui.StateSetter(statusText, 6);
                    RC.h0(messageValue);
                }
                z2.c_2 onMessage = (z2.c_2) messageValue;
                RC.p(false);
                RC.X(-1633490746);
                boolean navigationChanged = RC.g(showSheet) | RC.g(titleState);
                Object onBackValue = RC.L();
                // onBack captures showSheet and titleState and is rebuilt when either holder
                // changes.
                if (navigationChanged || onBackValue == empty) {
                    onBackValue = new app.ui.ModeSelectAction(showSheet, titleState, 2);
                    RC.h0(onBackValue);
                }
                z2.a_2 onBack = (z2.a_2) onBackValue;
                RC.p(false);
                FeedbackRepositoryKt.FeedbackPanel(wordbookRepository, isBusy, (kotlin.jvm.functions.Function1) onSubmit, (kotlin.jvm.functions.Function1) onMessage, (kotlin.jvm.functions.Function0) onBack, RC, 3072);
                RC.p(false);
            } else if (A2.m_2.a((String) titleState.getValue(), "\u5728\u7ebf\u6a21\u578b")) {
                RC.X(30843050);
                UpdateScreens.ModelListContent(null, RC, 0, 1);
                RC.p(false);
            } else if (A2.m_2.a((String) titleState.getValue(), "\u68c0\u67e5\u66f4\u65b0")) {
                RC.X(30946838);
                RC.X(1849434622);
                Object updateInfoValue = RC.L();
                if (updateInfoValue == empty) {
                    updateInfoValue = K.b_2.s(null);
                    RC.h0(updateInfoValue);
                }
                // updateInfo starts as null and upToDate as false; both are kept in slots across
                // calls while this branch stays composed.
                K.Z_2 updateInfo = (K.Z_2) updateInfoValue;
                Object upToDateValue = A2.k_2.h(1849434622, RC, false);
                if (upToDateValue == empty) {
                    upToDateValue = K.b_2.s(Boolean.FALSE);
                    RC.h0(upToDateValue);
                }
                K.Z_2 upToDate = (K.Z_2) upToDateValue;
                RC.p(false);
                CloudLogin login = (CloudLogin) session.getValue();
                RC.X(-1224400529);
                boolean repositoryChanged = RC.i(wordbookRepository);
                Object checkValue = RC.L();
                if (repositoryChanged || checkValue == empty) {
                    // CheckUpdateTask gets both holders and statusText and is rebuilt only when
                    // the repository changes; K.b_2.e takes the current login as its key.
                    checkValue = new CheckUpdateTask(wordbookRepository, updateInfo, upToDate, statusText, null);
                    RC.h0(checkValue);
                }
                z2.e_2 checkUpdate = (z2.e_2) checkValue;
                RC.p(false);
                K.b_2.e(RC, login, checkUpdate);
                w2_2.b("\u5f53\u524d\u7248\u672c 1.1.8", null, ((H.L_2) RC.k(colorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, RC, 0, 0, 131066);
                // A non-null updateInfo shows the card even if upToDate is also true; upToDate
                // alone shows fixed text; otherwise only an empty group is opened.
                if ((JSONObject) updateInfo.getValue() != null) {
                    RC.X(-1107366196);
                    JSONObject info = (JSONObject) updateInfo.getValue();
                    A2.m_2.b(info);
                    RC.X(5004770);
                    Object messageValue = RC.L();
                    if (messageValue == empty) {
                        messageValue = new app.ui.StateSetter(statusText, 7);
                        RC.h0(messageValue);
                    }
                    z2.c_2 onMessage = (z2.c_2) messageValue;
                    RC.p(false);
                    UpdateScreens.updateCard(info, (kotlin.jvm.functions.Function1) onMessage, RC, 48);
                } else if ((Boolean) upToDate.getValue()) {
                    RC.X(-1107364398);
                    w2_2.b("\u5df2\u662f\u6700\u65b0\u7248\u672c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, RC, 6, 0, 131070);
                } else {
                    RC.X(31455486);
                }
                RC.p(false);
                RC.X(1849434622);
                Object managerValue = RC.L();
                if (managerValue == empty) {
                    // The manager is fetched once and cached, while its ready-APK state is read
                    // through K.b_2.k on each call.
                    managerValue = CloudDownloadManager.Companion.getInstance(context);
                    RC.h0(managerValue);
                }
                CloudDownloadManager updateManager = (CloudDownloadManager) managerValue;
                RC.p(false);
                String filePath = ((ReadyApkState) K.b_2.k(updateManager.getReadyApkState(), RC).getValue()).path;
                boolean ready = updateManager.hasReadyApk();
                // The install button appears only when no update info is held, the ready state has
                // a path and hasReadyApk() is true; after a check that finds an update, the card
                // shows and the button does not.
                if ((JSONObject) updateInfo.getValue() == null && filePath != null && ready) {
                    RC.X(-1224400529);
                    // The installer is rebuilt when scope, manager or context changes; busy and
                    // statusText are captured but not checked.
                    boolean installChanged = RC.i(scope) | RC.i(updateManager) | RC.i(context);
                    Object installValue = RC.L();
                    if (installChanged || installValue == empty) {
                        installValue = new app.ui.VoiceTaskRunner(updateManager, context, scope, busy, statusText);
                        RC.h0(installValue);
                    }
                    z2.a_2 onInstall = (z2.a_2) installValue;
                    RC.p(false);
                    H.s1_2.b(onInstall, null, false, null, null, null, null, null, ScreenLambdas.ScreenSlotE, RC, 805306368, 510);
                }
                RC.p(false);
            } else {
                // Any other title opens and closes an empty group, so only the final child below
                // follows the header.
                RC.X(31815582);
                RC.p(false);
            }
            // Every branch ends with this child built from c_2.c(modifier, 12), emitted before
            // RC.p(true) closes the column.
            t.b_2.d(RC, androidx.compose.foundation.layout.c_2.c(modifier, 12));
            RC.p(true);
        }
        return l2.o_2.a;
    }
}
