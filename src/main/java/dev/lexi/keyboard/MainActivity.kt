/*
 * Hosts the app's whole Compose UI and ties it to the activity lifecycle. onCreate builds the
 * settings holder and text-to-speech speaker, then composes AppContent. AppContent shows only a
 * settings composable until a preparation effect flips its gating flag. After that it collects
 * state from the settings store, user repository, voice-model manager and speaker, and starts
 * effects keyed on counters that onResume and onNewIntent bump. It then passes everything to
 * KeyboardScreen under a colour scheme built from the chosen palette. The companion functions are
 * small state mutators and pickers that other UI code can call as plain function references.
 */
package dev.lexi.keyboard

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.tts.Voice
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import app.documents.DocumentContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import learning.isFocusSense
import learning.isPreferredSense
import learning.isSuitableSense
import app.skin.SkinManager
import app.settings.SettingsHolder
import speech.SpeechController
import app.audio.TtsSpeaker
import state.StateInitializer
import app.lexicon.LocalRandomWordRecommendationProvider
import app.lexicon.Sense
import app.lexicon.UserRepository
import app.update.UpdateScreens
import app.ui.appPrepareTask
import app.ui.ActionClickListener
import app.ui.SettingsUpdateTask
import app.ui.IntroStepCoroutine
import app.ui.dictionaryListLoader
import app.ui.KeyboardScreen
import app.ui.latestTextFetcher
import app.ui.LoadPreferencesCoroutine
import app.ui.LoadSettingsCoroutine
import app.ui.OpenPageCoroutine
import app.ui.KeyboardActionLambda
import app.ui.SectionRouter
import app.ui.selectedEntryLoader
import app.ui.SettingsAction
import app.ui.SettingsComposable
import app.ui.SettingsLoader
import app.ui.SyncStarter
import app.ui.SyncStatusCoroutine
import app.ui.BackgroundTask
import app.ui.PreferenceSetterTask
import app.ui.textSaveTask
import app.ui.WordListRefresher
import app.model.install.VoiceModelManager
import java.time.LocalDate
import java.util.Locale

class MainActivity : ComponentActivity() {

    /**
     * Both lateinit fields are assigned in onCreate before setContent, so AppContent can read them
     * on its first composition; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: SettingsHolder
    lateinit var speaker: TtsSpeaker

    // Bumped on every resume / new intent so effects keyed on them run again
    val resumeCount = mutableIntStateOf(0)
    /**
     * Keys the effects that react to a delivered intent: keyboard status sync, page opening and
     * section routing.
     */
    val newIntentCount = mutableIntStateOf(0)

    @Composable
    fun AppContent() {
        // These flags live only in this composition, so they start false again whenever AppContent
        // re-enters composition.
        val showEmojiGrid = remember { mutableStateOf(false) }
        val showSymbolsGrid = remember { mutableStateOf(false) }
        val keyboardState = remember { mutableIntStateOf(0) }
        // The effect restarts each time keyboardState's int changes. keyboardState is handed to
        // SettingsComposable, so that composable can re-run the preparation task by changing the
        // value.
        LaunchedEffect(keyboardState.intValue, { appPrepareTask(this@MainActivity, showEmojiGrid, showSymbolsGrid) })

        // Until the preparation task sets the flag, only the settings composable is drawn, and the
        // early return means none of the state or effects below are created yet.
        if (!showEmojiGrid.value) {
            MaterialTheme { SettingsComposable(showSymbolsGrid as K.Z_2, keyboardState as K.e0_2, this).invoke(currentComposer, 0) }
            return
        }

        // Seeded once from settings; the theme-keyed and preferences-keyed effects below keep it
        // in step with the store afterwards.
        val theme = remember { mutableStateOf(settings.currentTheme()) }
        val level = remember { mutableStateOf(settings.reader.getString("level", "simple")) }
        // Saveable state survives configuration changes; the initial value comes from the given
        // factory lambda, which runs only when nothing was saved.
        val selectedTab: MutableState<String> = rememberSaveable(init = SettingsAction(this, 2) as () -> MutableState<String>)
        val sectionDetail = rememberSaveable(init = StateInitializer(6) as () -> MutableState<String>)
        val detailOpen: MutableState<Boolean> = rememberSaveable(init = SettingsAction(this, 3) as () -> MutableState<Boolean>)
        val pageDepth: MutableIntState = rememberSaveable(init = SettingsAction(this, 1) as () -> MutableIntState)
        val lexicon = remember { SkinManager.Companion.getInstance(this) }
        val showVoicePicker = remember { mutableStateOf(false) }
        val showModelManager = remember { mutableStateOf(false) }
        val keyboardEnabled = remember { mutableStateOf(isKeyboardEnabled()) }
        val keyboardDefault = remember { mutableStateOf(isDefaultKeyboard()) }
        val userRepository = remember { UserRepository.getInstance(this) }
        val voiceModelManager = remember { VoiceModelManager.getInstance(this) }
        // collectAsState recomposes this function whenever the flow emits, so each status or list
        // below is always the latest value.
        val modelStatus = voiceModelManager.pending.collectAsState()
        val models = voiceModelManager.installed.collectAsState()
        val voices = (speaker.voicesState as StateFlow<List<Voice>>).collectAsState()
        val speakingState = speaker.readyState.collectAsState()

        // Saved voice first, then a US English one, then whatever comes first
        val voice = voices.value.firstOrNull { it.name == settings.reader.getString("voice", "") }
            ?: voices.value.firstOrNull { it.locale == Locale.US }
            ?: voices.value.firstOrNull()

        // A fresh Set is built on every composition, but effect keys compare by equality, so the
        // dictionary effect restarts only when the set of sense ids actually changes.
        val cardIds = userRepository.entries.collectAsState().value.map { it.senseId }.toSet()
        val settingsValues = settings.store.values.collectAsState()
        // Keyed on the theme entry alone, so changes to other store values do not restart this
        // effect.
        LaunchedEffect(settingsValues.value["theme"], LoadSettingsCoroutine(this, theme as K.Z_2, null) as suspend CoroutineScope.() -> Unit)
        val storeStatus = settings.store.status.collectAsState()
        val userStatus = userRepository.message.collectAsState()
        val speakerStatus = speaker.errorState.collectAsState()
        val scope = rememberCoroutineScope()
        // Import and export use the same contract class with different modes, 0 and 1; each result
        // callback is typed to accept a null Uri.
        val importLauncher = rememberLauncherForActivityResult(
            DocumentContract(0),
            KeyboardActionLambda(scope, userRepository, this, 0) as (Uri?) -> Unit
        )
        val exportLauncher = rememberLauncherForActivityResult(DocumentContract(1), ActionClickListener(0, scope, this) as (Uri?) -> Unit)

        val selectedSense = remember { mutableStateOf<Sense?>(null) }
        // Keyed on the id rather than the object, so replacing the selected sense with another
        // instance of the same id does not reload it; null when nothing is selected.
        LaunchedEffect(selectedSense.value?.id, { selectedEntryLoader(this@MainActivity, selectedSense) })
        val senses = remember { mutableStateOf<List<Sense>>(emptyList()) }
        val currentSenseId: MutableState<String?> = rememberSaveable(init = StateInitializer(2) as () -> MutableState<String?>)
        // As read here, keyboardLayout holds the haptic setting and keyboardSize the sound
        // setting.
        val keyboardLayout = remember { mutableStateOf(settings.hapticEnabled()) }
        val keyboardSize = remember { mutableStateOf(settings.soundEnabled()) }
        val motion = remember { mutableStateOf(settings.reader.getBoolean("motion", false)) }
        val editorText = remember { mutableStateOf("") }
        val loadingSenses = remember { mutableStateOf(false) }
        val senseReloadCount = remember { mutableIntStateOf(0) }
        // Read on every composition; effects keyed on it restart whenever it compares unequal to
        // the previous composition's value.
        val learningPreferences = settings.learningPreferences()

        // The sense list reloads when saved cards change, when preferences change, or when
        // senseReloadCount is incremented. That counter is passed to KeyboardScreen, so the screen
        // can force a reload.
        LaunchedEffect(
            cardIds,
            learningPreferences,
            senseReloadCount.intValue,
            { dictionaryListLoader(userRepository, currentSenseId, this@MainActivity, learningPreferences, senses, loadingSenses) }
        )
        // Preferences are re-read on each resume as well as when any store value changes, so the
        // five mirrored states are refreshed from the store.
        LaunchedEffect(
            settingsValues.value,
            resumeCount.intValue,
            LoadPreferencesCoroutine(this, theme as K.MutableState<*>, level as K.MutableState<*>, keyboardSize as K.MutableState<*>, keyboardLayout as K.MutableState<*>, motion as K.MutableState<*>, null) as suspend CoroutineScope.() -> Unit
        )
        // Both flags come from system input-method state, which can change while the activity is
        // paused, so they are re-checked on each resume and new intent.
        LaunchedEffect(
            resumeCount.intValue,
            newIntentCount.intValue,
            SyncStatusCoroutine(this, keyboardEnabled as K.MutableState<*>, keyboardDefault as K.MutableState<*>, null) as suspend CoroutineScope.() -> Unit
        )
        // Re-runs whenever any of the three status messages changes, also receiving the preference
        // states.
        LaunchedEffect(
            storeStatus.value,
            userStatus.value,
            speakerStatus.value,
            SettingsLoader(
                this, storeStatus as runtime.MutableState, userStatus as runtime.MutableState, speakerStatus as runtime.MutableState, theme as runtime.MutableState, level as runtime.MutableState, keyboardSize as runtime.MutableState, keyboardLayout as runtime.MutableState,
                motion as runtime.MutableState, null
            ) as suspend CoroutineScope.() -> Unit
        )
        // Restarts each time the page depth changes, with the counter passed so the step can
        // update it.
        LaunchedEffect(pageDepth.intValue, IntroStepCoroutine(this, pageDepth as K.AttemptCounter, null) as suspend CoroutineScope.() -> Unit)
        // Runs once per delivered intent; onNewIntent calls setIntent first, so the coroutine sees
        // the newest intent.
        LaunchedEffect(newIntentCount.intValue, OpenPageCoroutine(this, selectedTab as? K.MutableState<*>, detailOpen as? K.MutableState<*>, null) as suspend CoroutineScope.() -> Unit)

        val showResetDialog = remember { mutableStateOf(false) }
        val savedPanel = rememberSaveable(init = StateInitializer(3) as () -> MutableState<Boolean>)
        val showImportDialog = remember { mutableStateOf(false) }
        val showExportDialog = remember { mutableStateOf(false) }
        val showAboutDialog = remember { mutableStateOf(false) }
        val showSectionSheet = remember { mutableStateOf(false) }
        val sectionTarget = rememberSaveable(init = StateInitializer(4) as () -> MutableState<String?>)
        val latestText = remember { mutableStateOf<String?>(null) }
        val latestTextLoading = remember { mutableStateOf(false) }
        val latestTextSource = rememberSaveable(init = StateInitializer(5) as () -> MutableState<String?>)
        // Fetches the latest text once per resume, tracking its source and loading flag in the
        // given states.
        LaunchedEffect(
            resumeCount.intValue,
            { latestTextFetcher(this@MainActivity, latestTextSource, latestText, latestTextLoading) }
        )
        LaunchedEffect(resumeCount.intValue, SyncStarter(this, null) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(
            newIntentCount.intValue,
            SectionRouter(this, selectedTab as runtime.MutableState, sectionDetail as runtime.MutableState, detailOpen as? runtime.MutableState, showSectionSheet as runtime.MutableState, sectionTarget as runtime.MutableState, null) as suspend CoroutineScope.() -> Unit
        )

        val showRecommendation = remember { mutableStateOf(false) }
        val recommendationProvider = remember { LocalRandomWordRecommendationProvider() }
        // Recomputes the word shown when the sense list or learning preferences change.
        LaunchedEffect(
            senses.value,
            learningPreferences,
            WordListRefresher(senses as? runtime.MutableState, recommendationProvider, this, level as runtime.MutableState, currentSenseId as runtime.MutableState, null) as suspend CoroutineScope.() -> Unit
        )
        // Null when no id is selected or when the id is not in the loaded list.
        val currentSense = senses.value.firstOrNull { it.id == currentSenseId.value }
        val scrollState = rememberLazyListState()

        // Only "dark", or "system" while the device is in night mode, gives the dark palette; any
        // other value, including the default "light", gives the light one. For example, "system"
        // with UI_MODE_NIGHT_YES in uiMode selects the dark palette.
        val isDark = settings.reader.getString("appAppearance", "light") == "dark" ||
            (settings.reader.getString("appAppearance", "light") == "system" &&
                (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES)
        val palette = if (isDark) UpdateScreens.editorialDarkTheme else UpdateScreens.editorialPalette
        // SideEffect runs after every successful composition, so the palette is re-applied each
        // time this function recomposes.
        SideEffect(BackgroundTask(0, this, palette) as () -> Unit)

        // The scheme branches on palette.dark rather than isDark; the fixed container and outline
        // colours differ between the two branches.
        val colorScheme = if (palette.dark) {
            darkColorScheme(
                primary = Color(palette.accent),
                onPrimary = Color(palette.background),
                secondary = Color(palette.accent),
                secondaryContainer = Color(0xFF40354F),
                onSecondaryContainer = Color(palette.ink),
                background = Color(palette.background),
                onBackground = Color(palette.ink),
                surface = Color(palette.key),
                onSurface = Color(palette.ink),
                onSurfaceVariant = Color(palette.muted),
                outlineVariant = Color(0xFF494151),
            )
        } else {
            lightColorScheme(
                primary = Color(palette.accent),
                secondary = Color(palette.accent),
                secondaryContainer = Color(0xFFF0EBF8),
                onSecondaryContainer = Color(palette.accent),
                background = Color(palette.background),
                onBackground = Color(palette.ink),
                surface = Color(palette.key),
                onSurface = Color(palette.ink),
                onSurfaceVariant = Color(palette.muted),
                outlineVariant = Color(0xFFE6E2EA),
            )
        }

        // The two conditions differ on detailOpen, so at most one handler is enabled at a time.
        // With detail open at depth 0, or detail closed on the tab matching the literal, neither
        // is enabled and back falls through to the default activity handling.
        BackHandler(detailOpen.value && pageDepth.intValue > 0, SettingsUpdateTask(pageDepth as K.AttemptCounter, 0) as () -> Unit)
        BackHandler(!detailOpen.value && selectedTab.value != "\u952e\u76d8", PreferenceSetterTask(selectedTab as? K.MutableState<*>, 0) as () -> Unit)

        // Every piece of state and every launcher gathered above is handed to KeyboardScreen in
        // one call, inside the computed colour scheme.
        MaterialTheme(colorScheme = colorScheme) {
            KeyboardScreen(
                palette, latestTextSource as K.Z_2, scope as K2.y_2, this, savedPanel as K.Z_2, scrollState as v.w_2, detailOpen as K.Z_2, selectedTab as K.Z_2,
                pageDepth as K.e0_2, keyboardDefault as K.Z_2, keyboardEnabled as K.Z_2, loadingSenses as K.Z_2, senseReloadCount as K.e0_2, motion as K.Z_2,
                currentSense, currentSenseId as K.Z_2, recommendationProvider, cardIds, voice, sectionTarget as K.Z_2,
                sectionDetail as K.Z_2, lexicon, theme as K.Z_2, selectedSense as K.Z_2, senses as K.Z_2, level as K.Z_2, editorText as K.Z_2, speakingState as K.Z_2, voices as K.Z_2,
                showVoicePicker as K.Z_2, showExportDialog as K.Z_2, showSectionSheet as K.Z_2, showAboutDialog as K.Z_2, showRecommendation as K.Z_2,
                showResetDialog as K.Z_2, models as K.Z_2, modelStatus as K.Z_2, showImportDialog as K.Z_2, keyboardLayout as K.Z_2, keyboardSize as K.Z_2,
                latestTextLoading as K.Z_2, latestText as K.Z_2, exportLauncher as c.h_2, showModelManager as K.Z_2, voiceModelManager,
                userRepository, importLauncher as c.h_2
            ).j(currentComposer, 0)
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        enableEdgeToEdge()

        // ADJUST_RESIZE shrinks the window when the soft keyboard appears, instead of letting the
        // keyboard cover content.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Must happen before setContent, since AppContent reads settings and speaker immediately.
        settings = SettingsHolder(this)
        speaker = TtsSpeaker(this, SettingsAction(this, 0))

        setContent { AppContent() }
    }

    override fun onDestroy() {
        // The speaker is shut down before super.onDestroy, while the activity is still valid.
        speaker.shutdown()

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent comes before the increment so the effects restarted by the counter read this
        // intent through getIntent.
        setIntent(intent)
        newIntentCount.intValue = newIntentCount.intValue + 1
    }

    override fun onPause() {
        // Speech stops and the speech controller's callback is cleared on pause, so no callback
        // targets this paused activity.
        speaker.stopSpeaking()
        SpeechController.getInstance(this).setCallback(null)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Each resume restarts every effect keyed on this counter; voices are refreshed only once
        // the speaker has been assigned.
        resumeCount.intValue = resumeCount.intValue + 1
        if (this::speaker.isInitialized) {
            speaker.refreshVoices()
        }
    }

    /**
     * True if any enabled input method belongs to this app's package; an empty list gives false.
     */
    fun isKeyboardEnabled(): Boolean {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        for (input in manager.enabledInputMethodList) {
            if (input.packageName == packageName)
                return true
        }

        return false
    }

    /**
     * The secure setting holds a component name such as "package/class". Matching the package plus
     * "/" avoids a false hit on another package that merely starts with the same name, for example
     * one with "2" appended. A null setting gives false.
     */
    fun isDefaultKeyboard(): Boolean {
        return Settings.Secure.getString(contentResolver, "default_input_method")
            ?.startsWith("$packageName/") ?: false
    }

    // The targets of the function references that the setup steps hand on (ActionDispatcher).
    fun openImeSettings() = openKeyboardSettings(this)

    /**
     * Opens the system dialog for choosing the active input method.
     */
    fun picker() = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()

    /**
     * Shows the text as a short toast on this activity.
     */
    fun showToast(s: String) = s.toString().run {
        Toast.makeText(this@MainActivity, s, Toast.LENGTH_SHORT).show()
    }

    companion object {

        @JvmStatic
        fun setCount(state: MutableIntState, value: Int) {
            state.intValue = value
        }

        @JvmStatic
        fun commitPendingText(
            pending: MutableState<String?>,
            current: MutableState<String>,
            scope: CoroutineScope,
            activity: MainActivity
        ) {
            // Does nothing when nothing is pending. Otherwise it moves the text into current and
            // clears pending, so a repeated call is a no-op, then saves the value asynchronously
            // in the given scope. For example, pending "hi" makes current "hi", sets pending to
            // null and launches one save.
            val value = pending.value ?: return
            current.value = value
            pending.value = null
            scope.launch { textSaveTask(activity, value) }
        }

        @JvmStatic
        fun setFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun pickRandomSense(
            provider: LocalRandomWordRecommendationProvider,
            activity: MainActivity,
            sensesState: MutableState<List<Sense>>,
            learningGoalState: MutableState<String>,
            currentIdState: MutableState<String?>
        ) {
            // Example: five senses with one archived leaves four; with focus off the focus filter
            // is skipped. If two are preferred, candidates drop to those two. If neither is
            // suitable, both stay. If one is the current id, the other is chosen. An empty or
            // all-archived list gives null, which clears the current id.
            val available = sensesState.value
            val learningGoal = learningGoalState.value
            val currentId = currentIdState.value
            val preferences = activity.settings.learningPreferences()
            val date = LocalDate.now()

            // Each filter only applies when it still leaves at least one candidate
            val pick: Sense? = if (available.isNotEmpty()) {
                val open = available.filter { !it.archived }
                var candidates: List<Sense> = open
                val focused = if (preferences.focusEnabled) {
                    open.filter { isFocusSense(it, preferences) }
                } else {
                    emptyList()
                }
                if (focused.isNotEmpty()) candidates = focused
                val preferred = candidates.filter { isPreferredSense(it, preferences) }
                if (preferred.isNotEmpty()) candidates = preferred
                val suitable = candidates.filter { isSuitableSense(it, preferences) }
                if (suitable.isNotEmpty()) candidates = suitable
                val fresh = candidates.filter { it.id != currentId }
                if (fresh.isNotEmpty()) candidates = fresh
                // Picks uniformly among the remaining candidates using the provider's random
                // source.
                if (candidates.isNotEmpty()) candidates[provider.random.nextInt(candidates.size)] else null
            } else {
                null
            }
            currentIdState.value = pick?.id
        }

        @JvmStatic
        fun voiceLabel(voices: State<List<Voice>>, voice: Voice): String {
            return voice.locale.getDisplayName(Locale.SIMPLIFIED_CHINESE) + " \u00b7 \u97f3\u8272 " +
                (voices.value.indexOf(voice) + 1)
        }

        // Falls back to the general settings screen, then to a toast
        @JvmStatic
        fun openKeyboardSettings(activity: MainActivity) {
            // runCatching turns a failed startActivity, such as when no activity handles the
            // action, into a failure result instead of a crash; the toast appears only when both
            // intents fail.
            val first = runCatching {
                activity.startActivity(Intent("android.settings.INPUT_METHOD_SETTINGS"))
            }
            if (first.exceptionOrNull() != null) {
                val second = runCatching {
                    activity.startActivity(Intent("android.settings.SETTINGS"))
                }
                if (second.exceptionOrNull() != null) {
                    activity.showToast("\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u6253\u5f00\u952e\u76d8\u7ba1\u7406")
                }
            }
        }
    }
}
