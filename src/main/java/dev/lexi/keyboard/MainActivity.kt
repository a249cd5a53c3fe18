package dev.lexi.keyboard

import android.content.Intent
import android.content.res.Configuration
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import app.documents.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import learning.isFocusSense
import learning.isPreferredSense
import learning.isSuitableSense
import lexicon.LexiconStore
import app.settings.SettingsHolder
import speech.SpeechController
import app.audio.TtsSpeaker
import state.InitialStateFactory
import app.lexicon.LocalRandomWordRecommendationProvider
import app.lexicon.Sense
import app.lexicon.UserRepository
import app.update.UpdateScreens
import app.ui.AppPrepareTask
import app.ui.ContentLambda
import ui.CounterBackAction
import ui.CounterChangeCoroutine
import app.ui.DictionaryListLoader
import app.ui.KeyboardScreen
import app.ui.LatestTextFetcher
import app.ui.LoadPreferencesCoroutine
import app.ui.LoadSettingsCoroutine
import app.ui.OpenPageCoroutine
import ui.RepositoryResultCallback
import app.ui.SectionRouter
import app.ui.SelectedEntryLoader
import app.ui.SettingsAction
import app.ui.SettingsComposable
import app.ui.SettingsLoader
import app.ui.SyncStarter
import app.ui.SyncStatusCoroutine
import ui.SystemBarsUpdater
import ui.TabBackAction
import app.ui.TextSaveTask
import app.ui.WordListRefresher
import app.model.install.VoiceModelManager
import java.time.LocalDate
import java.util.Locale

class MainActivity : ComponentActivity() {

    lateinit var settings: SettingsHolder
    lateinit var speaker: TtsSpeaker

    // Bumped on every resume / new intent so effects keyed on them run again
    val resumeCount = mutableIntStateOf(0)
    val newIntentCount = mutableIntStateOf(0)

    @Composable
    fun AppContent() {
        val showEmojiGrid = remember { mutableStateOf(false) }
        val showSymbolsGrid = remember { mutableStateOf(false) }
        val keyboardState = remember { mutableIntStateOf(0) }
        LaunchedEffect(keyboardState.intValue, AppPrepareTask(this, showEmojiGrid, showSymbolsGrid, null))

        // While the flag is false, only the settings screen is composed and none of the state
        // below exists yet. It is created on the first pass after the flag turns true.
        if (!showEmojiGrid.value) {
            MaterialTheme { SettingsComposable(showSymbolsGrid, keyboardState, this) }
            return
        }

        val theme = remember { mutableStateOf(settings.currentTheme()) }
        val level = remember { mutableStateOf(settings.reader.getString("level", "simple")) }
        // Saveable state survives configuration changes and activity recreation, unlike the plain
        // remember values around it.
        val selectedTab: MutableState<String> = rememberSaveable(init = SettingsAction(this, 2))
        val sectionDetail = rememberSaveable(init = InitialStateFactory(6))
        val detailOpen: MutableState<Boolean> = rememberSaveable(init = SettingsAction(this, 3))
        val pageDepth: MutableIntState = rememberSaveable(init = SettingsAction(this, 1))
        val lexicon = remember { LexiconStore.getInstance(this) }
        val showVoicePicker = remember { mutableStateOf(false) }
        val showModelManager = remember { mutableStateOf(false) }
        val keyboardEnabled = remember { mutableStateOf(isKeyboardEnabled()) }
        val keyboardDefault = remember { mutableStateOf(isDefaultKeyboard()) }
        val userRepository = remember { UserRepository.getInstance(this) }
        val voiceModelManager = remember { VoiceModelManager.getInstance(this) }
        val modelStatus = voiceModelManager.pending.collectAsState()
        val models = voiceModelManager.installed.collectAsState()
        val voices = speaker.voices.collectAsState()
        val speakingState = speaker.speakingState.collectAsState()

        // Saved voice first, then a US English one, then whatever comes first
        val voice = voices.value.firstOrNull { it.name == settings.reader.getString("voice", "") }
            ?: voices.value.firstOrNull { it.locale == Locale.US }
            ?: voices.value.firstOrNull()

        // A set compares by content, so rebuilding it with the same ids doesn't restart the
        // effects keyed on it.
        val cardIds = userRepository.cards.collectAsState().value.map { it.id }.toSet()
        val settingsValues = settings.store.values.collectAsState()
        LaunchedEffect(settingsValues.value["theme"], LoadSettingsCoroutine(this, theme, null))
        val storeStatus = settings.store.status.collectAsState()
        val userStatus = userRepository.status.collectAsState()
        val speakerStatus = speaker.statusText.collectAsState()
        val scope = rememberCoroutineScope()
        val importLauncher = rememberLauncherForActivityResult(
            a_2(0),
            RepositoryResultCallback(scope, userRepository, this, 0)
        )
        val exportLauncher = rememberLauncherForActivityResult(a_2(1), ContentLambda(0, scope, this))

        val selectedSense = remember { mutableStateOf<Sense?>(null) }
        LaunchedEffect(selectedSense.value?.id, SelectedEntryLoader(this, selectedSense, null))
        val senses = remember { mutableStateOf<List<Sense>>(emptyList()) }
        val currentSenseId: MutableState<String?> = rememberSaveable(init = InitialStateFactory(2))
        val keyboardLayout = remember { mutableStateOf(settings.keyboardLayout()) }
        val keyboardSize = remember { mutableStateOf(settings.keyboardSize()) }
        val motion = remember { mutableStateOf(settings.reader.getBoolean("motion", false)) }
        val editorText = remember { mutableStateOf("") }
        val loadingSenses = remember { mutableStateOf(false) }
        val senseReloadCount = remember { mutableIntStateOf(0) }
        val learningPreferences = settings.learningPreferences()

        // This restarts when the card ids change, when the preferences stop being equal to the
        // previous value, or when senseReloadCount is bumped. The counter forces a reload even
        // when nothing else has changed.
        LaunchedEffect(
            cardIds,
            learningPreferences,
            senseReloadCount.intValue,
            DictionaryListLoader(userRepository, currentSenseId, this, learningPreferences, senses, loadingSenses, null)
        )
        // This runs again on every resume as well as on settings changes, so values changed while
        // away are read again.
        LaunchedEffect(
            settingsValues.value,
            resumeCount.intValue,
            LoadPreferencesCoroutine(this, theme, level, keyboardLayout, keyboardSize, motion, null)
        )
        // These flags are only computed once by remember, so they are checked again on each resume
        // and new intent, for example after the user comes back from system settings.
        LaunchedEffect(
            resumeCount.intValue,
            newIntentCount.intValue,
            SyncStatusCoroutine(this, keyboardEnabled, keyboardDefault, null)
        )
        LaunchedEffect(
            storeStatus.value,
            userStatus.value,
            speakerStatus.value,
            SettingsLoader(
                this, storeStatus, userStatus, speakerStatus, theme, level, keyboardLayout, keyboardSize,
                motion, null
            )
        )
        LaunchedEffect(pageDepth.intValue, CounterChangeCoroutine(this, pageDepth, null))
        LaunchedEffect(newIntentCount.intValue, OpenPageCoroutine(this, selectedTab, detailOpen, null))

        val showResetDialog = remember { mutableStateOf(false) }
        val savedPanel = rememberSaveable(init = InitialStateFactory(3))
        val showImportDialog = remember { mutableStateOf(false) }
        val showExportDialog = remember { mutableStateOf(false) }
        val showAboutDialog = remember { mutableStateOf(false) }
        val showSectionSheet = remember { mutableStateOf(false) }
        val sectionTarget = rememberSaveable(init = InitialStateFactory(4))
        val latestText = remember { mutableStateOf<String?>(null) }
        val latestTextLoading = remember { mutableStateOf(false) }
        val latestTextSource = rememberSaveable(init = InitialStateFactory(5))
        LaunchedEffect(
            resumeCount.intValue,
            LatestTextFetcher(this, latestTextSource, latestText, latestTextLoading, null)
        )
        LaunchedEffect(resumeCount.intValue, SyncStarter(this, null))
        LaunchedEffect(
            newIntentCount.intValue,
            SectionRouter(this, selectedTab, sectionDetail, detailOpen, showSectionSheet, sectionTarget, null)
        )

        val showRecommendation = remember { mutableStateOf(false) }
        val recommendationProvider = remember { LocalRandomWordRecommendationProvider() }
        LaunchedEffect(
            senses.value,
            learningPreferences,
            WordListRefresher(senses, recommendationProvider, this, level, currentSenseId, null)
        )
        // This is null when no id is selected or the id is no longer in the list.
        val currentSense = senses.value.firstOrNull { it.id == currentSenseId.value }
        val scrollState = rememberScrollState()

        // Only "dark", or "system" while the night mode bit is set, gives a dark palette; any
        // other value is light. Reading LocalConfiguration recomposes this when the configuration
        // changes.
        val isDark = settings.reader.getString("appAppearance", "light") == "dark" ||
            (settings.reader.getString("appAppearance", "light") == "system" &&
                (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES)
        val palette = if (isDark) UpdateScreens.dark else UpdateScreens.light
        // This runs after every successful composition, so the system bars follow the current
        // palette.
        SideEffect(SystemBarsUpdater(0, this, palette))

        val colorScheme = if (palette.isDark) {
            darkColorScheme(
                primary = Color(palette.accent),
                onPrimary = Color(palette.background),
                secondary = Color(palette.accent),
                secondaryContainer = Color(0xFF40354F),
                onSecondaryContainer = Color(palette.text),
                background = Color(palette.background),
                onBackground = Color(palette.text),
                surface = Color(palette.surface),
                onSurface = Color(palette.text),
                onSurfaceVariant = Color(palette.mutedText),
                outlineVariant = Color(0xFF494151),
            )
        } else {
            lightColorScheme(
                primary = Color(palette.accent),
                secondary = Color(palette.accent),
                secondaryContainer = Color(0xFFF0EBF8),
                onSecondaryContainer = Color(palette.accent),
                background = Color(palette.background),
                onBackground = Color(palette.text),
                surface = Color(palette.surface),
                onSurface = Color(palette.text),
                onSurfaceVariant = Color(palette.mutedText),
                outlineVariant = Color(0xFFE6E2EA),
            )
        }

        // The two back handlers differ on detailOpen, so at most one is enabled at a time. When
        // neither is enabled, back falls through to the default handling.
        BackHandler(detailOpen.value && pageDepth.intValue > 0, CounterBackAction(pageDepth, 0))
        // Back moves between tabs only while the selected tab is not the one keyed by this
        // literal.
        BackHandler(!detailOpen.value && selectedTab.value != "\u952e\u76d8", TabBackAction(selectedTab, 0))

        MaterialTheme(colorScheme = colorScheme) {
            KeyboardScreen(
                palette, latestTextSource, scope, this, savedPanel, scrollState, detailOpen, selectedTab,
                pageDepth, keyboardDefault, keyboardEnabled, loadingSenses, senseReloadCount, motion,
                currentSense, currentSenseId, recommendationProvider, cardIds, voice, sectionTarget,
                sectionDetail, lexicon, theme, selectedSense, senses, level, editorText, speakingState, voices,
                showVoicePicker, showExportDialog, showSectionSheet, showAboutDialog, showRecommendation,
                showResetDialog, models, modelStatus, showImportDialog, keyboardLayout, keyboardSize,
                latestTextLoading, latestText, exportLauncher, showModelManager, voiceModelManager,
                userRepository, importLauncher
            )
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        enableEdgeToEdge()

        // The window resizes when the soft keyboard opens, so content above it stays reachable.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Both must be assigned before setContent, because AppContent reads them during
        // composition.
        settings = SettingsHolder(this)
        speaker = TtsSpeaker(this, SettingsAction(this, 0))

        setContent { AppContent() }
    }

    override fun onDestroy() {
        // The speaker is released before the activity finishes tearing down.
        speaker.release()

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The new intent is stored first, so the effects restarted by the counter read this intent
        // and not the old one.
        setIntent(intent)
        newIntentCount.intValue = newIntentCount.intValue + 1
    }

    override fun onPause() {
        // Speech stops and the callback is dropped while paused, so no result is delivered to a
        // paused screen.
        speaker.stop()
        SpeechController.getInstance(this).setCallback(null)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        resumeCount.intValue = resumeCount.intValue + 1
        // The guard keeps resume from reading speaker before onCreate has assigned it.
        if (this::speaker.isInitialized) {
            speaker.resume()
        }
    }

    fun isKeyboardEnabled(): Boolean {
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // Any enabled input method from this package counts; which service it is doesn't matter.
        for (input in manager.enabledInputMethodList) {
            if (input.packageName == packageName)
                return true
        }

        return false
    }

    fun isDefaultKeyboard(): Boolean {
        // The stored value has the form "package/service", so matching the slash as well keeps a
        // package such as "dev.lexi.keyboard2" from counting as ours. A missing setting gives
        // false.
        return Settings.Secure.getString(contentResolver, "default_input_method")
            ?.startsWith("$packageName/") ?: false
    }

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
            // Nothing happens when no text is pending. Pending is cleared before the save starts,
            // so a second call doesn't save the same text again.
            val value = pending.value ?: return
            current.value = value
            pending.value = null
            scope.launch(block = TextSaveTask(activity, value, null))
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
            val available = sensesState.value
            val learningGoal = learningGoalState.value
            val currentId = currentIdState.value
            val preferences = activity.settings.learningPreferences()
            val date = LocalDate.now()

            // Each filter only applies when it still leaves at least one candidate
            val pick: Sense? = if (available.isNotEmpty()) {
                val open = available.filter { !it.mastered }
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
                // nextInt(size) returns 0 to size - 1, so the index is always in range here.
                if (candidates.isNotEmpty()) candidates[provider.random.nextInt(candidates.size)] else null
            } else {
                null
            }
            // A null pick clears the current id, so nothing stays selected once no candidate is
            // left.
            currentIdState.value = pick?.id
        }

        @JvmStatic
        fun voiceLabel(voices: State<List<Voice>>, voice: Voice): String {
            // The number is 1-based, so the third voice in the list shows 3. A voice missing from
            // the list has indexOf of -1 and shows 0.
            return voice.locale.getDisplayName(Locale.SIMPLIFIED_CHINESE) + " \u00b7 \u97f3\u8272 " +
                (voices.value.indexOf(voice) + 1)
        }

        // Falls back to the general settings screen, then to a toast
        @JvmStatic
        fun openKeyboardSettings(activity: MainActivity) {
            // startActivity throws when no activity handles the action, and runCatching turns that
            // into a failed result, which moves on to the next fallback.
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
