/*
 * Renders one screen chosen by the string passed as the second argument to g, using thirty-six
 * collaborators and K.Z_2 values captured once by the constructor. The "intro" target shows either
 * UpdateScreens.SetupStepCard or a padded list built by LazyListBuilder, depending on
 * introState.g(). Other targets are matched by hash code and then by exact text against five
 * escaped titles, and each title feeds a different screen function. Every callback is built the
 * same way: the result of composer.L is reused unless it is the empty marker or a composer.i or
 * composer.g check reported true. In that case a new callback is built and passed to composer.h0
 * first. Any unmatched string makes only an X/p call pair, and g returns l2.o_2.a on every path.
 */
package app.ui;

import K.U0_2;

import android.speech.tts.Voice;


import app.ime.dispatch.InputLambda;

import app.lexicon.LocalRandomWordRecommendationProvider;
import app.lexicon.Sense;
import app.lexicon.SettingsReader;

import app.model.install.InstalledModel;

import app.skin.InstalledSkin;
import app.skin.SkinManager;

import app.update.EditorialSetting;
import app.update.KeyboardComposables;
import app.update.KeyboardPalette;
import app.update.PaletteCatalog;
import app.update.UpdateScreens;

import dev.lexi.keyboard.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every field is public and final and is set only by the constructor, so each call to g works
 * against the same objects. Callbacks built in one call and reused in a later one therefore still
 * point at the same fields.
 */
public final class AnimatedContentScreen implements z2.g_2 {
    public final MainActivity activity;
    public final K.e0_2 introState;
    public final K.Z_2 navigationState;
    public final KeyboardPalette navigator;
    public final Sense keyboardSettings;
    public final K.Z_2 keyboardEnabled;
    public final LocalRandomWordRecommendationProvider preferences;
    public final K.Z_2 voiceState;
    public final v.w_2 imeState;
    /**
     * Raw Set passed unchanged to the word panel's SuggestionsPanel together with the word list
     * value.
     */
    public final Set availablePalettes;
    /**
     * May be null; the local-model branch turns a null here into the fallback status text instead
     * of calling MainActivity.voiceLabel.
     */
    public final Voice offlineVoice;
    public final K.Z_2 accountState;
    public final K.Z_2 skinState;
    public final K.Z_2 cloudSyncState;
    /**
     * Only installedSkins is read, as an Iterable of InstalledSkin, to find a display name for the
     * current themeName value in the settings screen.
     */
    public final SkinManager paletteRepository;
    public final K.Z_2 introVisible;
    public final K.Z_2 showWelcome;
    public final K.Z_2 themeName;
    public final K.Z_2 voiceSelection;
    public final K.Z_2 wordList;
    public final K.Z_2 lastSavedText;
    public final K.Z_2 wordQuery;
    public final K.Z_2 voicesLoading;
    public final K.Z_2 voiceSetting;
    public final K.Z_2 skinCenterState;
    public final K.Z_2 speechEnabled;
    public final K.Z_2 clipboardEnabled;
    public final K.Z_2 bookEnabled;
    public final K.Z_2 appearanceState;
    public final K.Z_2 difficultyState;
    /**
     * Despite its name, its value is read as a List of InstalledModel and searched by modelId for
     * the pronunciation entry's label.
     */
    public final K.Z_2 skinItems;
    /**
     * Its value is compared with each InstalledModel.modelId; a null value matches no model
     * because String.equals(null) is false.
     */
    public final K.Z_2 selectedVoiceKey;
    public final K.Z_2 privacyState;
    public final K.Z_2 haptics;
    public final K.Z_2 keySound;
    public final K.Z_2 reducedMotion;

    /**
     * Copies each argument into the field of the same name, with no checks or copies; null
     * arguments are stored as given, and only offlineVoice has a null path in g.
     */
    public AnimatedContentScreen(MainActivity activity, K.e0_2 introState, K.Z_2 navigationState, KeyboardPalette navigator, Sense keyboardSettings, K.Z_2 keyboardEnabled, LocalRandomWordRecommendationProvider preferences, K.Z_2 voiceState, v.w_2 imeState, Set availablePalettes, Voice offlineVoice, K.Z_2 accountState, K.Z_2 skinState, K.Z_2 cloudSyncState, SkinManager paletteRepository, K.Z_2 introVisible, K.Z_2 showWelcome, K.Z_2 themeName, K.Z_2 voiceSelection, K.Z_2 wordList, K.Z_2 lastSavedText, K.Z_2 wordQuery, K.Z_2 voicesLoading, K.Z_2 voiceSetting, K.Z_2 skinCenterState, K.Z_2 speechEnabled, K.Z_2 clipboardEnabled, K.Z_2 bookEnabled, K.Z_2 appearanceState, K.Z_2 difficultyState, K.Z_2 skinItems, K.Z_2 selectedVoiceKey, K.Z_2 privacyState, K.Z_2 haptics, K.Z_2 keySound, K.Z_2 reducedMotion) {
        this.activity = activity;
        this.introState = introState;
        this.navigationState = navigationState;
        this.navigator = navigator;
        this.keyboardSettings = keyboardSettings;
        this.keyboardEnabled = keyboardEnabled;
        this.preferences = preferences;
        this.voiceState = voiceState;
        this.imeState = imeState;
        this.availablePalettes = availablePalettes;
        this.offlineVoice = offlineVoice;
        this.accountState = accountState;
        this.skinState = skinState;
        this.cloudSyncState = cloudSyncState;
        this.paletteRepository = paletteRepository;
        this.introVisible = introVisible;
        this.showWelcome = showWelcome;
        this.themeName = themeName;
        this.voiceSelection = voiceSelection;
        this.wordList = wordList;
        this.lastSavedText = lastSavedText;
        this.wordQuery = wordQuery;
        this.voicesLoading = voicesLoading;
        this.voiceSetting = voiceSetting;
        this.skinCenterState = skinCenterState;
        this.speechEnabled = speechEnabled;
        this.clipboardEnabled = clipboardEnabled;
        this.bookEnabled = bookEnabled;
        this.appearanceState = appearanceState;
        this.difficultyState = difficultyState;
        this.skinItems = skinItems;
        this.selectedVoiceKey = selectedVoiceKey;
        this.privacyState = privacyState;
        this.haptics = haptics;
        this.keySound = keySound;
        this.reducedMotion = reducedMotion;
    }

    @Override
    public final Object g(Object scopeArg, Object targetArg, Object composerArg, Object changedArg) {
        // The cast throws ClassCastException for a non-String target, before any composer call is
        // made.
        String target = (String) targetArg;
        K.o_2 composer = (K.o_2) composerArg;
        // The result of I2.m_2.h0 on target and "intro" picks the intro branch; every other target
        // goes to the hash switch below.
        boolean isIntro = I2.m_2.h0(target, "intro");
        // Each callback check below compares composer.L's result with this single object using ==,
        // not equals.
        K.U_2 empty = K.k_2.a;
        KeyboardPalette navigator = this.navigator;
        K.Z_2 navigationState = this.navigationState;
        K.e0_2 introState = this.introState;
        MainActivity activity = this.activity;
        if (isIntro) {
            composer.X(-400503046);
            // A value of 0 from introState.g() selects the setup step card; any other value,
            // negative or positive, selects the padded list.
            if (introState.g() == 0) {
                composer.X(1234006800);
                // Both values are unboxed here, so a null stored in introVisible or showWelcome
                // throws NullPointerException.
                boolean introVisibleValue = (Boolean) introVisible.getValue();
                boolean showWelcomeValue = (Boolean) showWelcome.getValue();
                composer.X(5004770);
                MainActivity imeActivity = this.activity;
                // The open-IME callback is rebuilt when composer.i reports a change for the
                // activity or L returns the empty marker. Otherwise L's object is cast to z2.a_2
                // and reused as is.
                boolean imeChanged = composer.i(imeActivity);
                Object imeCallback = composer.L();
                if (imeChanged || imeCallback == empty) {
                    // The arguments name the zero-argument method openImeSettings with its JVM
                    // descriptor. The trailing 0 here and 1 in the picker callback are the only
                    // other difference between the two ActionDispatcher constructions.
                    imeCallback = new ActionDispatcher(0, imeActivity, MainActivity.class, "openImeSettings", "openImeSettings()V", 0, 0);
                    composer.h0(imeCallback);
                }
                z2.a_2 onOpenImeSettings = (z2.a_2) imeCallback;
                composer.p(false);
                composer.X(5004770);
                MainActivity pickerActivity = this.activity;
                boolean pickerChanged = composer.i(pickerActivity);
                Object pickerCallback = composer.L();
                if (pickerChanged || pickerCallback == empty) {
                    pickerCallback = new ActionDispatcher(0, pickerActivity, MainActivity.class, "picker", "picker()V", 0, 1);
                    composer.h0(pickerCallback);
                }
                z2.a_2 onPicker = (z2.a_2) pickerCallback;
                composer.p(false);
                composer.X(5004770);
                // Keyed on introState through composer.g, while the activity-based callbacks above
                // use composer.i.
                boolean introChanged = composer.g(introState);
                Object nextCallback = composer.L();
                if (introChanged || nextCallback == empty) {
                    // Only introState and the code 2 are captured; the activity is not.
                    nextCallback = new SettingsUpdateTask(introState, 2);
                    composer.h0(nextCallback);
                }
                z2.a_2 onNext = (z2.a_2) nextCallback;
                composer.p(false);
                composer.X(-1633490746);
                // The non-short-circuit | runs both checks every time. With || the navigationState
                // check would be skipped whenever the activity check returned true.
                boolean finishChanged = composer.i(activity) | composer.g(navigationState);
                Object finishCallback = composer.L();
                if (finishChanged || finishCallback == empty) {
                    finishCallback = new SpeakerIntroAction(activity, navigationState, 2);
                    composer.h0(finishCallback);
                }
                z2.a_2 onFinish = (z2.a_2) finishCallback;
                composer.p(false);
                // The z2.a_2 callbacks are cast to Function0 here, so an object that does not
                // implement it throws ClassCastException at this call.
                UpdateScreens.SetupStepCard(introVisibleValue, showWelcomeValue, (kotlin.jvm.functions.Function0) onOpenImeSettings, (kotlin.jvm.functions.Function0) onPicker, (kotlin.jvm.functions.Function0) onNext, (kotlin.jvm.functions.Function0) onFinish, composer, 0);
                composer.p(false);
            } else {
                composer.X(1234015903);
                var fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                float horizontal = 28;
                float vertical = 25;
                // The same value fills the first and third slots (28) and the second and fourth
                // (25).
                t.a0_2 contentPadding = new t.a0_2(horizontal, vertical, horizontal, vertical);
                t.K_2 arrangement = t.i_2.a;
                t.f_2 spacing = new t.f_2(24);
                composer.X(-1224400529);
                // All four checks always run because of |. The themeName passed to the builder
                // below is not among these keys, but as a final field it stays the same object
                // across reuses.
                boolean contentChanged = composer.g(introState) | composer.i(activity) | composer.g(navigator) | composer.g(navigationState);
                Object content = composer.L();
                if (contentChanged || content == empty) {
                    MainActivity listActivity = this.activity;
                    K.Z_2 themeName = this.themeName;
                    K.e0_2 listIntroState = this.introState;
                    // The builder receives introState, activity, themeName, navigator and
                    // navigationState in that order. It is stored through h0 and then used as the
                    // list content.
                    LazyListBuilder builder = new LazyListBuilder(listIntroState, listActivity, themeName, navigator, navigationState);
                    composer.h0(builder);
                    content = builder;
                }
                z2.c_2 contentLambda = (z2.c_2) content;
                composer.p(false);
                // Passes the size modifier, padding, spacing and builder built above; the two
                // trailing ints are passed as given.
                q1.q.a(fillMaxSize, null, contentPadding, spacing, null, null, false, null, contentLambda, composer, 24966, 490);
                composer.p(false);
            }
            composer.p(false);
        } else {
            composer.X(-398965322);
            // A string whose hash matches a case but whose text differs takes the same X/p path as
            // the default case.
            int hashCode = target.hashCode();
            K.Z_2 voiceSelection = this.voiceSelection;
            K.Z_2 wordList = this.wordList;
            K.Z_2 themeName = this.themeName;
            K.Z_2 voiceState = this.voiceState;
            K.Z_2 skinState = this.skinState;
            // Dispatch on the section title; each hash case re-checks the exact string.
            switch (hashCode) {
                // The word panel reads the word list and query values, and builds a query setter,
                // a voice setter and a back action.
                case 1135871:
                    {
                        U0_2 words = wordList;
                        // On a hash match with different text, only the X(-395868980)/p(false)
                        // pair runs, as in the default case.
                        if (!target.equals("\u8bcd\u672c")) {
                            composer.X(-395868980);
                            composer.p(false);
                            break;
                        }
                        composer.X(1234062216);
                        // Read through the local alias of wordList; the cast requires the stored
                        // value to be a List or null.
                        List wordListValue = (List) words.getValue();
                        K.Z_2 wordQuery = this.wordQuery;
                        String query = (String) wordQuery.getValue();
                        composer.X(5004770);
                        Object queryCallback = composer.L();
                        // No composer check comes first, so this StateSetter is built only when L
                        // returns the empty marker. Because wordQuery is a final field, a reused
                        // setter still targets it.
                        if (queryCallback == empty) {
                            queryCallback = new StateSetter(wordQuery, 3);
                            composer.h0(queryCallback);
                        }
                        z2.c_2 onQueryChange = (z2.c_2) queryCallback;
                        // The result of A2.k_2.h with the key 5004770 is tested against the empty
                        // marker, in the same way L's result is tested elsewhere.
                        Object voiceCallback = A2.k_2.h(5004770, composer, false);
                        if (voiceCallback == empty) {
                            // Code 4 on voiceSelection; the keyboard branch builds a StateSetter
                            // on the same field with code 2.
                            voiceCallback = new StateSetter(voiceSelection, 4);
                            composer.h0(voiceCallback);
                        }
                        z2.c_2 onVoiceChange = (z2.c_2) voiceCallback;
                        composer.p(false);
                        composer.X(5004770);
                        boolean voiceChanged = composer.g(voiceState);
                        Object backCallback = composer.L();
                        if (voiceChanged || backCallback == empty) {
                            // Code 16 on voiceState, while the keyboard branch's back action uses
                            // code 15 on the same field.
                            backCallback = new PreferenceSetterTask(voiceState, 16);
                            composer.h0(backCallback);
                        }
                        z2.a_2 onBack = (z2.a_2) backCallback;
                        composer.p(false);
                        // The two setters go in as Function1 and the back action as Function0;
                        // 27648 is passed as given.
                        app.update.FeedbackRepositoryKt.SuggestionsPanel(wordListValue, availablePalettes, query, (kotlin.jvm.functions.Function1) onQueryChange, (kotlin.jvm.functions.Function1) onVoiceChange, (kotlin.jvm.functions.Function0) onBack, composer, 27648);
                        composer.p(false);
                        break;
                    }
                case 1141616:
                    {
                        // The settings screen builds three sections: account (one entry), habits
                        // (eight entries) and more (four entries). It then adds three toggle value
                        // and setter pairs and hands everything to
                        // UpdateScreens.PreferenceToggles.
                        if (!target.equals("\u8bbe\u7f6e")) {
                            composer.X(-395868980);
                            composer.p(false);
                            break;
                        }
                        composer.X(1234084324);
                        composer.X(5004770);
                        K.Z_2 accountState = this.accountState;
                        boolean accountChanged = composer.g(accountState);
                        Object accountCallback = composer.L();
                        if (accountChanged || accountCallback == empty) {
                            accountCallback = new PreferenceSetterTask(accountState, 17);
                            composer.h0(accountCallback);
                        }
                        z2.a_2 onAccount = (z2.a_2) accountCallback;
                        composer.p(false);
                        // The account section's list is built by n0.c_2.G from one
                        // EditorialSetting with an empty third argument.
                        List accountItems = n0.c_2.G(new EditorialSetting("\u8d26\u53f7\u4e0e\u540c\u6b65", "privacy", "", onAccount));
                        l2.h_2 accountSection = new l2.h_2("\u8d26\u53f7", accountItems);
                        composer.X(-1633490746);
                        boolean skinChanged = composer.g(skinState);
                        K.Z_2 cloudSyncState = this.cloudSyncState;
                        // skinChanged and the cloudSyncState check are combined with |, so both
                        // composer.g calls always run.
                        boolean modelsChanged = skinChanged | composer.g(cloudSyncState);
                        Object modelsCallback = composer.L();
                        if (modelsChanged || modelsCallback == empty) {
                            // Models and pronunciation both use ModeSelectAction over skinState and
                            // cloudSyncState. They differ only in the trailing code, 1 versus 0,
                            // so keep the two codes distinct.
                            modelsCallback = new ModeSelectAction(skinState, cloudSyncState, 1);
                            composer.h0(modelsCallback);
                        }
                        z2.a_2 onModels = (z2.a_2) modelsCallback;
                        composer.p(false);
                        EditorialSetting modelsSetting = new EditorialSetting("\u6a21\u578b\u7ba1\u7406", "models", "", onModels);
                        String theme = (String) themeName.getValue();
                        SkinManager paletteRepository = this.paletteRepository;
                        // The loop scans installedSkins in iteration order for the first skin
                        // whose "skin:" + skinId matches theme under A2.m_2.a. For example, theme
                        // "skin:ocean" and a skin with skinId "ocean" give the pair ("skin:ocean",
                        // "skin:ocean").
                        Iterator skins = ((Iterable) paletteRepository.installedSkins.getValue()).iterator();
                        Object matchedSkin;
                        do {
                            // hasNext is checked before next, so an empty skin list sets
                            // matchedSkin to null without calling next.
                            if (!skins.hasNext()) {
                                matchedSkin = null;
                                break;
                            }
                            matchedSkin = skins.next();
                        } while (!A2.m_2.a("skin:".concat(((InstalledSkin) matchedSkin).skinId), theme));
                        InstalledSkin installedSkin = (InstalledSkin) matchedSkin;
                        // When no installed skin matched, the label comes from
                        // PaletteCatalog.findPalette(theme).name instead.
                        String skinName = installedSkin != null ? installedSkin.skinName : PaletteCatalog.findPalette(theme).name;
                        composer.X(5004770);
                        boolean cloudChanged = composer.g(cloudSyncState);
                        Object marketCallback = composer.L();
                        if (cloudChanged || marketCallback == empty) {
                            // Code 18 on cloudSyncState, keyed on the same value as the models
                            // callback above.
                            marketCallback = new PreferenceSetterTask(cloudSyncState, 18);
                            composer.h0(marketCallback);
                        }
                        z2.a_2 onMarket = (z2.a_2) marketCallback;
                        composer.p(false);
                        EditorialSetting marketSetting = new EditorialSetting("\u76ae\u80a4\u5e02\u573a", "palette", skinName, onMarket);
                        composer.X(5004770);
                        Object inputCallback = composer.L();
                        // Like the clipboard, learning, appearance, goal and privacy entries that
                        // follow, this one has no composer check. It is built only when L returns
                        // the empty marker.
                        if (inputCallback == empty) {
                            K.Z_2 speechEnabled = this.speechEnabled;
                            inputCallback = new PreferenceSetterTask(speechEnabled, 19);
                            composer.h0(inputCallback);
                        }
                        z2.a_2 onInputHabits = (z2.a_2) inputCallback;
                        composer.p(false);
                        EditorialSetting inputSetting = new EditorialSetting("\u8f93\u5165\u4e60\u60ef", "keyboard", "", onInputHabits);
                        composer.X(5004770);
                        Object clipboardCallback = composer.L();
                        if (clipboardCallback == empty) {
                            K.Z_2 clipboardEnabled = this.clipboardEnabled;
                            clipboardCallback = new PreferenceSetterTask(clipboardEnabled, 20);
                            composer.h0(clipboardCallback);
                        }
                        z2.a_2 onClipboard = (z2.a_2) clipboardCallback;
                        composer.p(false);
                        EditorialSetting clipboardSetting = new EditorialSetting("\u526a\u8d34\u677f", "clipboard", "", onClipboard);
                        composer.X(5004770);
                        Object learningCallback = composer.L();
                        if (learningCallback == empty) {
                            K.Z_2 bookEnabled = this.bookEnabled;
                            learningCallback = new PreferenceSetterTask(bookEnabled, 21);
                            composer.h0(learningCallback);
                        }
                        z2.a_2 onLearning = (z2.a_2) learningCallback;
                        composer.p(false);
                        EditorialSetting learningSetting = new EditorialSetting("\u5b66\u4e60\u4e0e\u8bcd\u672c", "book", "", onLearning);
                        app.settings.SettingsHolder settings = activity.settings;
                        // A2.m_2.i runs first; if it returns, throw null throws
                        // NullPointerException, so the settings read never runs with a null
                        // holder.
                        if (settings == null) {
                            A2.m_2.i("settings");
                            throw null;
                        }
                        // The appearance key defaults to "light". "dark" and "system" each get
                        // their own label, and every other value, "light" included, gets the third
                        // label.
                        String appearance = ((SettingsReader) settings.reader).getString("appAppearance", "light");
                        String appearanceLabel = appearance.equals("dark") ? "\u6df1\u8272"
                                : appearance.equals("system") ? "\u8ddf\u968f\u7cfb\u7edf" : "\u6d45\u8272";
                        composer.X(5004770);
                        Object appearanceCallback = composer.L();
                        if (appearanceCallback == empty) {
                            K.Z_2 appearanceState = this.appearanceState;
                            appearanceCallback = new PreferenceSetterTask(appearanceState, 22);
                            composer.h0(appearanceCallback);
                        }
                        z2.a_2 onAppearance = (z2.a_2) appearanceCallback;
                        composer.p(false);
                        EditorialSetting appearanceSetting = new EditorialSetting("\u5e94\u7528\u5916\u89c2", "palette", appearanceLabel, onAppearance);
                        // The settings holder is read again from the activity and checked again
                        // the same way before the difficulty read.
                        app.settings.SettingsHolder difficultySettings = activity.settings;
                        if (difficultySettings == null) {
                            A2.m_2.i("settings");
                            throw null;
                        }
                        // The difficulty key defaults to "simple". Each hash case is confirmed
                        // with equals, and only "intermediate", "advanced" and "any" get distinct
                        // labels. "simple" and any unknown or colliding string fall through to the
                        // shared default label.
                        String difficulty = ((SettingsReader) difficultySettings.reader).getString("difficulty", "simple");
                        int difficultyHash = difficulty.hashCode();
                        String difficultyLabel;
                        if (difficultyHash != -859717383) {
                            if (difficultyHash != -718837726) {
                                // For "any" the hash is 97*961 + 110*31 + 121 = 96748, so this
                                // test matches and equals confirms it.
                                if (difficultyHash == 96748 && difficulty.equals("any")) {
                                    difficultyLabel = "\u4e0d\u9650";
                                } else {
                                    difficultyLabel = "\u7b80\u5355";
                                }
                            } else if (difficulty.equals("advanced")) {
                                difficultyLabel = "\u8fdb\u9636";
                            } else {
                                difficultyLabel = "\u7b80\u5355";
                            }
                        } else if (difficulty.equals("intermediate")) {
                            difficultyLabel = "\u63d0\u9ad8";
                        } else {
                            difficultyLabel = "\u7b80\u5355";
                        }
                        composer.X(5004770);
                        Object goalCallback = composer.L();
                        if (goalCallback == empty) {
                            K.Z_2 difficultyState = this.difficultyState;
                            // Code 11 on difficultyState, built only when L returns the empty
                            // marker.
                            goalCallback = new PreferenceSetterTask(difficultyState, 11);
                            composer.h0(goalCallback);
                        }
                        z2.a_2 onGoal = (z2.a_2) goalCallback;
                        composer.p(false);
                        EditorialSetting goalSetting = new EditorialSetting("\u5b66\u4e60\u76ee\u6807", "target", difficultyLabel, onGoal);
                        Object selectedModel = null;
                        // The list is scanned in order and the first InstalledModel whose modelId
                        // equals the selectedVoiceKey value wins. The key is re-read on each
                        // comparison, and an empty list or no match falls back to the default
                        // voice label.
                        Iterator models = ((List) skinItems.getValue()).iterator();
                        while (models.hasNext()) {
                            Object candidate = models.next();
                            if (((InstalledModel) candidate).modelId.equals((String) selectedVoiceKey.getValue())) {
                                selectedModel = candidate;
                                break;
                            }
                        }
                        InstalledModel voiceModel = (InstalledModel) selectedModel;
                        String voiceName = voiceModel != null ? voiceModel.displayName : "\u7cfb\u7edf\u58f0\u97f3";
                        composer.X(-1633490746);
                        boolean pronunciationChanged = composer.g(skinState) | composer.g(cloudSyncState);
                        Object pronunciationCallback = composer.L();
                        if (pronunciationChanged || pronunciationCallback == empty) {
                            pronunciationCallback = new ModeSelectAction(skinState, cloudSyncState, 0);
                            composer.h0(pronunciationCallback);
                        }
                        // Slots 0 through 7 are filled in order: models, market, input, clipboard,
                        // learning, appearance, goal, then pronunciation. This array order is the
                        // order handed to m2.l_2.q0.
                        EditorialSetting[] habitItems = new EditorialSetting[8];
                        habitItems[0] = modelsSetting;
                        habitItems[1] = marketSetting;
                        habitItems[2] = inputSetting;
                        habitItems[3] = clipboardSetting;
                        habitItems[4] = learningSetting;
                        // The pronunciation callback is cast only after the array is partly
                        // filled, but its setting is built before it goes into slot 7.
                        z2.a_2 onPronunciation = (z2.a_2) pronunciationCallback;
                        composer.p(false);
                        EditorialSetting pronunciationSetting = new EditorialSetting("\u82f1\u8bed\u53d1\u97f3", "sound", voiceName, onPronunciation);
                        habitItems[5] = appearanceSetting;
                        habitItems[6] = goalSetting;
                        habitItems[7] = pronunciationSetting;
                        List habitList = m2.l_2.q0(habitItems);
                        l2.h_2 habitSection = new l2.h_2("\u6309\u4f60\u7684\u4e60\u60ef", habitList);
                        composer.X(5004770);
                        Object privacyCallback = composer.L();
                        if (privacyCallback == empty) {
                            K.Z_2 privacyState = this.privacyState;
                            // Code 12 on privacyState.
                            privacyCallback = new PreferenceSetterTask(privacyState, 12);
                            composer.h0(privacyCallback);
                        }
                        z2.a_2 onPrivacy = (z2.a_2) privacyCallback;
                        composer.p(false);
                        EditorialSetting privacySetting = new EditorialSetting("\u9690\u79c1\u4e0e\u8bb8\u53ef", "privacy", "", onPrivacy);
                        composer.X(-1633490746);
                        boolean keyboardsChanged = composer.g(introState) | composer.g(navigationState);
                        Object keyboardsCallback = composer.L();
                        if (keyboardsChanged || keyboardsCallback == empty) {
                            // Captures introState and navigationState with code 1, and is rebuilt
                            // when composer.g reports a change in either.
                            keyboardsCallback = new ResetIntroAction(introState, navigationState, 1);
                            composer.h0(keyboardsCallback);
                        }
                        z2.a_2 onKeyboards = (z2.a_2) keyboardsCallback;
                        composer.p(false);
                        EditorialSetting keyboardsSetting = new EditorialSetting("\u952e\u76d8\u7ba1\u7406", "keyboard", "", onKeyboards);
                        composer.X(5004770);
                        // Feedback and update both depend on accountState and differ only in their
                        // PreferenceSetterTask codes, 13 and 14. The account entry uses 17 on the same
                        // holder.
                        boolean feedbackChanged = composer.g(accountState);
                        Object feedbackCallback = composer.L();
                        if (feedbackChanged || feedbackCallback == empty) {
                            feedbackCallback = new PreferenceSetterTask(accountState, 13);
                            composer.h0(feedbackCallback);
                        }
                        z2.a_2 onFeedback = (z2.a_2) feedbackCallback;
                        composer.p(false);
                        EditorialSetting feedbackSetting = new EditorialSetting("\u53cd\u9988\u5efa\u8bae", "book", "", onFeedback);
                        composer.X(5004770);
                        boolean updateChanged = composer.g(accountState);
                        Object updateCallback = composer.L();
                        if (updateChanged || updateCallback == empty) {
                            updateCallback = new PreferenceSetterTask(accountState, 14);
                            composer.h0(updateCallback);
                        }
                        // The three sections go into the list in order: account, habits, more.
                        l2.h_2[] sectionArray = new l2.h_2[3];
                        EditorialSetting[] moreItems = new EditorialSetting[4];
                        moreItems[0] = privacySetting;
                        moreItems[1] = keyboardsSetting;
                        moreItems[2] = feedbackSetting;
                        z2.a_2 onCheckUpdate = (z2.a_2) updateCallback;
                        composer.p(false);
                        // The third argument here is a fixed literal rather than a value read from
                        // state or settings.
                        moreItems[3] = new EditorialSetting("\u68c0\u67e5\u66f4\u65b0", "refresh", "1.1.8", onCheckUpdate);
                        List moreList = m2.l_2.q0(moreItems);
                        l2.h_2 moreSection = new l2.h_2("\u66f4\u591a", moreList);
                        sectionArray[0] = accountSection;
                        sectionArray[1] = habitSection;
                        sectionArray[2] = moreSection;
                        List sectionList = m2.l_2.q0(sectionArray);
                        K.Z_2 haptics = this.haptics;
                        // Each toggle's current value is read and unboxed just before its setter
                        // is built; a null stored value throws NullPointerException.
                        boolean hapticsValue = (Boolean) haptics.getValue();
                        composer.X(-1633490746);
                        // The haptics, key sound and reduced-motion setters are keyed only on activity.
                        // Their state holders are final fields, so a reused setter still writes to
                        // the same holder.
                        boolean hapticsChanged = composer.i(activity);
                        Object hapticsCallback = composer.L();
                        if (hapticsChanged || hapticsCallback == empty) {
                            // Codes 0, 1 and 2 select haptics, key sound and reduced motion on
                            // SettingsToggleHandler; the skin-center branch uses code 3 with
                            // themeName.
                            hapticsCallback = new SettingsToggleHandler(activity, haptics, 0);
                            composer.h0(hapticsCallback);
                        }
                        z2.c_2 onHaptics = (z2.c_2) hapticsCallback;
                        composer.p(false);
                        K.Z_2 keySound = this.keySound;
                        boolean keySoundValue = (Boolean) keySound.getValue();
                        composer.X(-1633490746);
                        boolean keySoundChanged = composer.i(activity);
                        Object keySoundCallback = composer.L();
                        if (keySoundChanged || keySoundCallback == empty) {
                            keySoundCallback = new SettingsToggleHandler(activity, keySound, 1);
                            composer.h0(keySoundCallback);
                        }
                        z2.c_2 onKeySound = (z2.c_2) keySoundCallback;
                        composer.p(false);
                        K.Z_2 reducedMotion = this.reducedMotion;
                        boolean reducedMotionValue = (Boolean) reducedMotion.getValue();
                        composer.X(-1633490746);
                        boolean reducedMotionChanged = composer.i(activity);
                        Object reducedMotionCallback = composer.L();
                        if (reducedMotionChanged || reducedMotionCallback == empty) {
                            reducedMotionCallback = new SettingsToggleHandler(activity, reducedMotion, 2);
                            composer.h0(reducedMotionCallback);
                        }
                        z2.c_2 onReducedMotion = (z2.c_2) reducedMotionCallback;
                        composer.p(false);
                        // The section list is followed by three value and setter pairs, each
                        // setter cast to Function1.
                        UpdateScreens.PreferenceToggles(sectionList, hapticsValue, (kotlin.jvm.functions.Function1) onHaptics, keySoundValue, (kotlin.jvm.functions.Function1) onKeySound, reducedMotionValue, (kotlin.jvm.functions.Function1) onReducedMotion, composer, 0);
                        composer.p(false);
                        break;
                    }
                case 1214314:
                    {
                        // The keyboard screen builds a voice setter, a say reference, a
                        // recommendation refresher and a back action for
                        // UpdateScreens.WordListContent.
                        if (!target.equals("\u952e\u76d8")) {
                            composer.X(-395868980);
                            composer.p(false);
                            break;
                        }
                        composer.X(1234054750);
                        composer.X(5004770);
                        Object voiceCallback = composer.L();
                        if (voiceCallback == empty) {
                            // Code 2 on voiceSelection; it is built only when L returns the empty
                            // marker, with no composer check.
                            voiceCallback = new StateSetter(voiceSelection, 2);
                            composer.h0(voiceCallback);
                        }
                        z2.c_2 onVoiceChange = (z2.c_2) voiceCallback;
                        composer.p(false);
                        composer.X(5004770);
                        MainActivity sayActivity = this.activity;
                        boolean sayChanged = composer.i(sayActivity);
                        Object sayCallback = composer.L();
                        if (sayChanged || sayCallback == empty) {
                            // The descriptor names the method say taking one String and returning
                            // void, matching the arity 1 given as the first argument.
                            InputLambda sayReference = new InputLambda(1, sayActivity, MainActivity.class, "say", "say(Ljava/lang/String;)V", 0, 1);
                            composer.h0(sayReference);
                            sayCallback = sayReference;
                        }
                        z2.c_2 onSay = (z2.c_2) sayCallback;
                        composer.p(false);
                        composer.X(-1224400529);
                        // keyboardEnabled and preferences are checked first, then activity; all
                        // three checks always run because of |. wordList and lastSavedText are
                        // captured below without being checked, which holds because they are final
                        // fields.
                        boolean stateChanged = composer.g(keyboardEnabled) | composer.i(this.preferences);
                        boolean recommendChanged = composer.i(activity) | stateChanged;
                        Object recommendCallback = composer.L();
                        if (recommendChanged || recommendCallback == empty) {
                            MainActivity recommendActivity = this.activity;
                            LocalRandomWordRecommendationProvider preferences = this.preferences;
                            K.Z_2 lastSavedText = this.lastSavedText;
                            K.Z_2 keyboardEnabled = this.keyboardEnabled;
                            // The constructor takes preferences first and activity second, then
                            // wordList, lastSavedText and keyboardEnabled.
                            recommendCallback = new RefreshRecommendationReference(preferences, recommendActivity, wordList, lastSavedText, keyboardEnabled);
                            composer.h0(recommendCallback);
                        }
                        z2.a_2 onRecommend = (z2.a_2) recommendCallback;
                        composer.p(false);
                        composer.X(5004770);
                        boolean voiceChanged = composer.g(voiceState);
                        Object backCallback = composer.L();
                        if (voiceChanged || backCallback == empty) {
                            backCallback = new PreferenceSetterTask(voiceState, 15);
                            composer.h0(backCallback);
                        }
                        z2.a_2 onBack = (z2.a_2) backCallback;
                        composer.p(false);
                        // The double cast through Object compiles for any v.w_2, so an imeState
                        // that is not a LazyListState throws ClassCastException here at run time.
                        UpdateScreens.WordListContent(keyboardSettings, (kotlin.jvm.functions.Function1) onVoiceChange, (kotlin.jvm.functions.Function1) onSay, (kotlin.jvm.functions.Function0) onRecommend, (kotlin.jvm.functions.Function0) onBack, (androidx.compose.foundation.lazy.LazyListState) (Object) imeState, composer, 48);
                        composer.p(false);
                        break;
                    }
                case 809154062:
                    {
                        // The local-model screen shows the skinState value and a voice status
                        // line, and offers a pick action and an open action.
                        if (!target.equals("\u672c\u5730\u6a21\u578b")) {
                            composer.X(-395868980);
                            composer.p(false);
                            break;
                        }
                        composer.X(-398647851);
                        String skin = (String) skinState.getValue();
                        String voiceStatus;
                        // There are three outcomes. While voicesLoading is true the loading text
                        // is shown. Otherwise the text comes from MainActivity.voiceLabel when
                        // offlineVoice is non-null and voiceLabel returns non-null. Any other case
                        // gets the shared fallback text.
                        if ((Boolean) this.voicesLoading.getValue()) {
                            voiceStatus = "\u6b63\u5728\u8bfb\u53d6\u7cfb\u7edf\u97f3\u8272\u2026";
                        } else {
                            Voice offlineVoice = this.offlineVoice;
                            if (offlineVoice != null) {
                                voiceStatus = MainActivity.voiceLabel(voiceSetting, offlineVoice);
                                if (voiceStatus == null) {
                                    voiceStatus = "\u5c1a\u65e0\u79bb\u7ebf\u82f1\u8bed\u97f3\u8272\uff0c\u8bf7\u9009\u62e9\u914d\u7f6e";
                                }
                            } else {
                                voiceStatus = "\u5c1a\u65e0\u79bb\u7ebf\u82f1\u8bed\u97f3\u8272\uff0c\u8bf7\u9009\u62e9\u914d\u7f6e";
                            }
                        }
                        composer.X(-1633490746);
                        boolean pickChanged = composer.i(activity);
                        Object pickCallback = composer.L();
                        if (pickChanged || pickCallback == empty) {
                            K.Z_2 skinCenterState = this.skinCenterState;
                            // Keyed only on activity, while skinCenterState is captured with code
                            // 3; the intro's finish callback uses the same class with
                            // navigationState and code 2.
                            pickCallback = new SpeakerIntroAction(activity, skinCenterState, 3);
                            composer.h0(pickCallback);
                        }
                        z2.a_2 onPick = (z2.a_2) pickCallback;
                        composer.p(false);
                        // No composer check guards this call; a new PaletteContent(navigator, 0)
                        // is passed to S.j_2.d with a fixed key on every call.
                        S.d_2 paletteContent = S.j_2.d(-1943117895, new PaletteContent(navigator, 0), composer);
                        composer.X(5004770);
                        boolean openChanged = composer.i(activity);
                        Object openCallback = composer.L();
                        if (openChanged || openCallback == empty) {
                            // Code 4 with the activity alone.
                            openCallback = new SettingsAction(activity, 4);
                            composer.h0(openCallback);
                        }
                        z2.a_2 onOpen = (z2.a_2) openCallback;
                        composer.p(false);
                        // The pick and open callbacks are cast to Function0, and the content
                        // object is passed between them unchanged.
                        UpdateScreens.ModelPage((kotlin.jvm.functions.Function0) onPick, paletteContent, skin, voiceStatus, (kotlin.jvm.functions.Function0) onOpen, composer, 48);
                        composer.p(false);
                        break;
                    }
                case 937402732:
                    {
                        // The skin center passes the current themeName value and a setter built on
                        // themeName to KeyboardComposables.PluginList.
                        if (!target.equals("\u76ae\u80a4\u4e2d\u5fc3")) {
                            composer.X(-395868980);
                            composer.p(false);
                            break;
                        }
                        composer.X(1234079304);
                        String theme = (String) themeName.getValue();
                        composer.X(-1633490746);
                        boolean themeChanged = composer.i(activity);
                        Object themeCallback = composer.L();
                        if (themeChanged || themeCallback == empty) {
                            themeCallback = new SettingsToggleHandler(activity, themeName, 3);
                            composer.h0(themeCallback);
                        }
                        z2.c_2 onThemeChange = (z2.c_2) themeCallback;
                        composer.p(false);
                        // Unlike the other screen calls, the z2.c_2 setter is passed without a
                        // Function1 cast.
                        KeyboardComposables.PluginList(theme, onThemeChange, composer, 0);
                        composer.p(false);
                        break;
                    }
                // Any target that matches no case hash gets the same single X/p pair as a hash
                // match with different text.
                default:
                    composer.X(-395868980);
                    composer.p(false);
                    break;
            }
            // This closes the X(-398965322) opened before the switch and runs after every case,
            // including the non-matching ones.
            composer.p(false);
        }
        // The same l2.o_2.a is returned for every target, so the outcome of g shows only through
        // the composer calls made above.
        return l2.o_2.a;
    }
}
