/*
 * Renders settings content as a three-argument composable callback taking padding, the composer
 * and change flags. Each pass derives the header title, action label and padding from showIntro
 * and currentPage. It builds the header's click actions and keeps each one in a composer slot
 * until its inputs change. It then shows an optional overlay button and gives a page key to an
 * animated container. Most holders are never read here and are forwarded unchanged into one
 * AnimatedContentScreen.
 */
package app.ui;

import H.s1_2;

import android.speech.tts.Voice;


import app.skin.SkinManager;
import app.lexicon.LocalRandomWordRecommendationProvider;
import app.lexicon.Sense;
import app.update.KeyboardPalette;
import app.update.UpdateScreens;

import dev.lexi.keyboard.MainActivity;

import java.util.Set;

/**
 * Top-level settings content: a column holding the top bar, an optional overlay and a page area
 * chosen by the page key. Every state holder is passed in and is only read here or handed on to
 * AnimatedContentScreen.
 */
public final class SettingsScreen implements z2.f_2 {

    /**
     * Read for the intro page key through g(). It is also handed to IntroNavigation,
     * ResetIntroAction and AnimatedContentScreen.
     */
    public final K.e0_2 introStep;

    public final MainActivity activity;

    /**
     * When its value is true, the title is "开始使用", no action label is shown, the secondary action
     * is IntroNavigation, and the page key comes from the intro step.
     */
    public final K.Z_2 showIntro;

    /**
     * Every read casts the value to String, so a value of another type fails with
     * ClassCastException.
     */
    public final K.Z_2 currentPage;

    /**
     * keyboardEnabled and pendingSwitch only pick the action label on the "键盘" page; both are also
     * forwarded.
     */
    public final K.Z_2 keyboardEnabled;

    public final K.Z_2 pendingSwitch;

    public final K.Z_2 showOverlay;

    /**
     * Read only when the overlay action's slot is first filled; the cached SettingsUpdateTask
     * keeps the holder it captured then.
     */
    public final K.e0_2 overlayStep;

    public final K.Z_2 reducedMotion;

    public final KeyboardPalette palette;

    public final Sense settingsStore;

    /**
     * This field and every other numbered page state are never read here; they pass straight to
     * AnimatedContentScreen.
     */
    public final K.Z_2 firstPageState;

    public final LocalRandomWordRecommendationProvider settingsSnapshot;

    public final K.Z_2 secondPageState;

    public final v.w_2 listState;

    public final Set availableVoices;

    public final Voice voice;

    public final K.Z_2 thirdPageState;

    public final K.Z_2 fourthPageState;

    public final SkinManager contentRepository;

    public final K.Z_2 fifthPageState;

    public final K.Z_2 sixthPageState;

    public final K.Z_2 seventhPageState;

    public final K.Z_2 eighthPageState;

    public final K.Z_2 ninthPageState;

    public final K.Z_2 tenthPageState;

    public final K.Z_2 eleventhPageState;

    public final K.Z_2 twelfthPageState;

    public final K.Z_2 thirteenthPageState;

    public final K.Z_2 fourteenthPageState;

    public final K.Z_2 fifteenthPageState;

    public final K.Z_2 sixteenthPageState;

    public final K.Z_2 seventeenthPageState;

    public final K.Z_2 eighteenthPageState;

    public final K.Z_2 nineteenthPageState;

    public final K.Z_2 twentiethPageState;

    public final K.Z_2 twentyFirstPageState;

    public final K.Z_2 twentySecondPageState;

    public SettingsScreen(K.e0_2 introStep, MainActivity activity, K.Z_2 showIntro, K.Z_2 currentPage,
            K.Z_2 keyboardEnabled, K.Z_2 pendingSwitch, K.Z_2 showOverlay, K.e0_2 overlayStep,
            K.Z_2 reducedMotion, KeyboardPalette palette, Sense settingsStore, K.Z_2 firstPageState,
            LocalRandomWordRecommendationProvider settingsSnapshot, K.Z_2 secondPageState, v.w_2 listState, Set availableVoices,
            Voice voice, K.Z_2 thirdPageState, K.Z_2 fourthPageState, SkinManager contentRepository,
            K.Z_2 fifthPageState, K.Z_2 sixthPageState, K.Z_2 seventhPageState, K.Z_2 eighthPageState,
            K.Z_2 ninthPageState, K.Z_2 tenthPageState, K.Z_2 eleventhPageState, K.Z_2 twelfthPageState,
            K.Z_2 thirteenthPageState, K.Z_2 fourteenthPageState, K.Z_2 fifteenthPageState,
            K.Z_2 sixteenthPageState, K.Z_2 seventeenthPageState, K.Z_2 eighteenthPageState,
            K.Z_2 nineteenthPageState, K.Z_2 twentiethPageState, K.Z_2 twentyFirstPageState,
            K.Z_2 twentySecondPageState) {
        this.introStep = introStep;
        this.activity = activity;
        this.showIntro = showIntro;
        this.currentPage = currentPage;
        this.keyboardEnabled = keyboardEnabled;
        this.pendingSwitch = pendingSwitch;
        this.showOverlay = showOverlay;
        this.overlayStep = overlayStep;
        this.reducedMotion = reducedMotion;
        this.palette = palette;
        this.settingsStore = settingsStore;
        this.firstPageState = firstPageState;
        this.settingsSnapshot = settingsSnapshot;
        this.secondPageState = secondPageState;
        this.listState = listState;
        this.availableVoices = availableVoices;
        this.voice = voice;
        this.thirdPageState = thirdPageState;
        this.fourthPageState = fourthPageState;
        this.contentRepository = contentRepository;
        this.fifthPageState = fifthPageState;
        this.sixthPageState = sixthPageState;
        this.seventhPageState = seventhPageState;
        this.eighthPageState = eighthPageState;
        this.ninthPageState = ninthPageState;
        this.tenthPageState = tenthPageState;
        this.eleventhPageState = eleventhPageState;
        this.twelfthPageState = twelfthPageState;
        this.thirteenthPageState = thirteenthPageState;
        this.fourteenthPageState = fourteenthPageState;
        this.fifteenthPageState = fifteenthPageState;
        this.sixteenthPageState = sixteenthPageState;
        this.seventeenthPageState = seventeenthPageState;
        this.eighteenthPageState = eighteenthPageState;
        this.nineteenthPageState = nineteenthPageState;
        this.twentiethPageState = twentiethPageState;
        this.twentyFirstPageState = twentyFirstPageState;
        this.twentySecondPageState = twentySecondPageState;
    }

    /**
     * o1 is cast to the padding, o2 to the composer and o3 to the change flags as a Number. Either
     * path returns l2.o_2.a.
     */
    @Override
    public final Object i(Object o1, Object o2, Object o3) {
        t.Z_2 padding = (t.Z_2) o1;
        K.o_2 composer = (K.o_2) o2;
        int changed = ((Number) o3).intValue();
        // Skip when the padding is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.g(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            W.m_2 modifier = W.m_2.a;
            var fill = androidx.compose.foundation.layout.c_2.c;
            W.p_2 columnModifier = t.b_2.j(androidx.compose.foundation.layout.a_2.i(fill, padding));
            W.f_2 horizontalAlignment = W.c_2.p;
            t.s_2 measurePolicy = t.r_2.a(t.i_2.c, horizontalAlignment, composer, 48);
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
            K.Z_2 showIntro = this.showIntro;
            boolean introShown = (Boolean) showIntro.getValue();
            K.Z_2 currentPage = this.currentPage;
            // Outside the intro, "键盘" gives "拾词", "本地模型" gives "资源管理", "皮肤中心" gives "皮肤市场", and
            // any other page shows its own name.
            String title = introShown ? "开始使用"
                    : A2.m_2.a((String) currentPage.getValue(), "键盘") ? "拾词"
                    : A2.m_2.a((String) currentPage.getValue(), "本地模型") ? "资源管理"
                    : A2.m_2.a((String) currentPage.getValue(), "皮肤中心") ? "皮肤市场"
                    : (String) currentPage.getValue();
            boolean introShownForLabel = (Boolean) showIntro.getValue();
            K.Z_2 keyboardEnabled = this.keyboardEnabled;
            K.Z_2 pendingSwitch = this.pendingSwitch;
            // Enabled wins over pending, so keyboardEnabled and pendingSwitch both true still give
            // "已启用". Every other page, and the intro, get null.
            String actionLabel = !introShownForLabel && A2.m_2.a((String) currentPage.getValue(), "键盘")
                    ? ((Boolean) keyboardEnabled.getValue()).booleanValue() ? "已启用"
                    : ((Boolean) pendingSwitch.getValue()).booleanValue() ? "待切换" : "启用键盘"
                    : null;
            // The pages "本地模型" and "皮肤中心" get 8 and all others 23. The same two-page list decides
            // below whether a secondary action exists, so edit both together.
            float headerPadding = !((Boolean) showIntro.getValue()).booleanValue()
                    && m2.l_2.q0(new String[]{"本地模型", "皮肤中心"}).contains((String) currentPage.getValue())
                    ? 8 : 23;
            boolean introShownForAction = (Boolean) showIntro.getValue();
            K.U_2 empty = K.k_2.a;
            K.e0_2 introStep = this.introStep;
            MainActivity activity = this.activity;
            z2.a_2 secondaryAction;
            // Three exclusive cases set the secondary action: intro gives IntroNavigation, a
            // listed page gives PreferenceSetterTask code 10 on currentPage, and anything else
            // gives null. Each branch closes every group it opens with p(false).
            if (introShownForAction) {
                composer.X(-1247937651);
                composer.X(-1746271574);
                // The non-short-circuit | runs every composer.g and composer.i call on each pass,
                // whatever earlier ones return.
                boolean inputsChanged = composer.g(introStep) | composer.i(activity) | composer.g(showIntro);
                Object remembered = composer.L();
                // A cached action is reused until an input reports a change or the slot still
                // holds the marker K.k_2.a. A new one is then stored with h0.
                if (inputsChanged || remembered == empty) {
                    remembered = new IntroNavigation(activity, introStep, showIntro, 0);
                    composer.h0(remembered);
                }
                secondaryAction = (z2.a_2) remembered;
                composer.p(false);
                composer.p(false);
            } else if (!m2.l_2.q0(new String[]{"本地模型", "皮肤中心"})
                    .contains((String) currentPage.getValue())) {
                composer.X(-1247808847);
                composer.p(false);
                secondaryAction = null;
            } else {
                composer.X(-1247827415);
                composer.X(5004770);
                boolean pageChanged = composer.g(currentPage);
                Object remembered = composer.L();
                if (pageChanged || remembered == empty) {
                    remembered = new PreferenceSetterTask(currentPage, 10);
                    composer.h0(remembered);
                }
                secondaryAction = (z2.a_2) remembered;
                composer.p(false);
                composer.p(false);
            }
            composer.X(-1633490746);
            // Built on every path and keyed only on introStep and showIntro, so a new activity
            // does not rebuild it.
            boolean inputsChanged = composer.g(introStep) | composer.g(showIntro);
            Object remembered = composer.L();
            if (inputsChanged || remembered == empty) {
                remembered = new ResetIntroAction(introStep, showIntro, 0);
                composer.h0(remembered);
            }
            z2.a_2 primaryAction = (z2.a_2) remembered;
            composer.p(false);
            UpdateScreens.ActionRow(title, actionLabel, (kotlin.jvm.functions.Function0) primaryAction, (kotlin.jvm.functions.Function0) secondaryAction, headerPadding, composer, 0);
            composer.X(-1841365651);
            // The group opened just above is closed after the check, so it stays balanced whether
            // or not the button appears.
            if ((Boolean) showOverlay.getValue()) {
                composer.X(5004770);
                Object overlayAction = composer.L();
                // No input is compared here: the action is built once, when the slot is empty.
                if (overlayAction == empty) {
                    K.e0_2 overlayStep = this.overlayStep;
                    overlayAction = new SettingsUpdateTask(overlayStep, 1);
                    composer.h0(overlayAction);
                }
                z2.a_2 onOverlayAction = (z2.a_2) overlayAction;
                composer.p(false);
                s1_2.i(onOverlayAction, null, false, null, null, null, ButtonLambdas.lambda1, composer,
                        805306374, 510);
            }
            composer.p(false);
            W.p_2 pageModifier = androidx.compose.foundation.layout.c_2.m(modifier, 900).d(fill);
            // Outside the intro the key is the raw page name, such as "键盘". During the intro it is
            // built by A2.k_2.k from "intro" and introStep.g().
            String pageKey = ((Boolean) showIntro.getValue()).booleanValue()
                    ? A2.k_2.k("intro", introStep.g())
                    : (String) currentPage.getValue();
            composer.X(5004770);
            Object rememberedSpec = composer.L();
            K.Z_2 reducedMotion = this.reducedMotion;
            // The transition spec is built once per slot. It reads reducedMotion, the same
            // holder that is also passed to AnimatedContentScreen.
            if (rememberedSpec == empty) {
                rememberedSpec = new StateSetter(reducedMotion, 1);
                composer.h0(rememberedSpec);
            }
            z2.c_2 transitionSpec = (z2.c_2) rememberedSpec;
            composer.p(false);
            // AnimatedContentScreen takes the holders in an order unlike this constructor's:
            // activity first, with currentPage, pendingSwitch and keyboardEnabled in the middle.
            // Match arguments by name when adding one.
            androidx.compose.animation.a_2.a(pageKey, pageModifier, transitionSpec, null, "page", null,
                    S.j_2.d(-803184298,
                    new AnimatedContentScreen(activity, introStep, showIntro, palette, settingsStore, firstPageState,
                    settingsSnapshot, secondPageState, listState, availableVoices, voice, thirdPageState,
                    fourthPageState, currentPage, contentRepository, pendingSwitch, keyboardEnabled, fifthPageState,
                    sixthPageState, seventhPageState, eighthPageState, ninthPageState, tenthPageState,
                    eleventhPageState, twelfthPageState, thirteenthPageState, fourteenthPageState,
                    fifteenthPageState, sixteenthPageState, seventeenthPageState, eighteenthPageState,
                    nineteenthPageState, twentiethPageState, twentyFirstPageState, twentySecondPageState,
                    reducedMotion), composer), composer, 1597872);
            composer.p(true);
        }
        return l2.o_2.a;
    }
}
