package dev.lexi.keyboard.ime

import android.content.Intent
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.text.InputType
import android.util.LruCache
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.widget.Toast
import app.audio.SoundEffectPlayer
import app.audio.TtsSpeaker
import app.cloud.ReleaseEventReporter
import app.ime.dispatch.InputLambda
import app.keyboard.ui.CandidateLoadCoroutine
import app.keyboard.ui.CandidateView
import app.keyboard.ui.ClipboardObserverStarter
import app.keyboard.ui.ClipboardSuggestion
import app.keyboard.ui.ClipboardWatcher
import app.keyboard.ui.CollectorLauncher
import app.keyboard.ui.ColorSpec
import app.keyboard.ui.EmailSuffixContext
import app.keyboard.ui.EmojiPanelLoader
import app.keyboard.ui.EngineCallback
import app.keyboard.ui.ImeCommitCallback
import app.keyboard.ui.ImeRefreshCoroutine
import app.keyboard.ui.InputStateRefresher
import app.keyboard.ui.KeyboardPanels
import app.keyboard.ui.LoadLayoutCoroutine
import app.keyboard.ui.PredictionStoreCollector
import app.keyboard.ui.ServiceLazyProvider
import app.keyboard.ui.SettingsObserver
import app.keyboard.ui.SpeakerCoroutine
import app.keyboard.ui.SpeechCommandCallback
import app.keyboard.ui.collectSettings
import app.keyboard.ui.fetchPredictions
import app.keyboard.ui.initEngine
import app.keyboard.ui.loadDictionary
import app.keyboard.ui.loadPhrases
import app.keyboard.ui.observeDictionary
import app.keyboard.ui.observeProfile
import app.keyboard.ui.observeTheme
import app.keyboard.ui.saveWord
import app.keyboard.ui.settingsObserverTask
import app.lexicon.LearningDatabase
import app.lexicon.Sense
import app.prediction.UserPredictionStore
import app.screens.PanelScreens
import app.settings.SettingsHolder
import app.skin.SkinManager
import app.text.EmailSuffixContexts
import app.ui.ActionDispatcher
import dev.lexi.keyboard.MainActivity
import dev.lexi.keyboard.learningPreferences
import engine.EngineJob
import engine.EngineState
import engine.ImeTask
import engine.RimeBootstrap
import engine.RimeSession
import functions.ClickHandler
import keyboard.EngineResultHandler
import keyboard.ServiceTextAction
import keyboard.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import learning.DeferredLearner
import panels.PanelActions
import queue.KeyQueue
import selection.Selection
import state.TapHandler

/**
 * The keyboard: an input method service that sends the keys of its keyboard view to the Rime engine (one request
 * at a time, the others queued), applies the results to the editor, and runs the panels, the clipboard suggestion
 * and the next-word predictions. Every asynchronous result is checked against [requestSeq] before it is applied.
 */
class LexiImeService : InputMethodService() {
    @JvmField var requestSeq = 0
    @JvmField var editSeq = 0
    @JvmField var inputSession = 0
    @JvmField var refreshSeq = 0
    @JvmField var stateVersion = 0L
    @JvmField var pendingKeys = 0
    @JvmField var composition = EngineState(null, null, 0, false, false, null, 255)
    @JvmField val wordBuffer = WordBuffer()
    @JvmField val selection = Selection()
    @JvmField val keyQueue = KeyQueue(this)
    @JvmField var engineJob: EngineJob? = null
    @JvmField var lastRequest: Any? = null
    @JvmField var predictor: RimeSession? = null
    @JvmField var pendingResult: Boolean? = null
    lateinit var settings: SettingsHolder
    @JvmField val pendingActions = DeferredLearner(this)
    @JvmField val candidateCache = LruCache<String, List<Sense>>(64)
    @JvmField var keyboardView: CandidateView? = null
    @JvmField var controller: KeyboardPanels? = null
    @JvmField val tapHandler = TapHandler(InputLambda(1, this, LexiImeService::class.java, "showToast", "showToast(Ljava/lang/String;)V", 0, 11))
    lateinit var speaker: TtsSpeaker
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main) as P2.e_2
    @JvmField var inputActive = false
    @JvmField var inputStarted = false
    @JvmField var visible = false
    @JvmField var passwordField = false
    @JvmField var suppressPredict = false
    @JvmField var numericInput = false
    @JvmField var suppressed = false
    @JvmField var blockedInput = false
    @JvmField var predictionAllowed = false
    @JvmField var refreshNeeded = false
    @JvmField var shifted = false
    @JvmField var candidateLimit = 0
    @JvmField var lastQuery = ""
    @JvmField var lastLayoutKey = ""
    @JvmField var lastStateKey = ""
    @JvmField var sessionId = 0L
    @JvmField var dictionary: ClipboardSuggestion? = null
    @JvmField var pendingLookupId = 0L
    @JvmField var autoCommitWords: Set<String> = emptySet()
    @JvmField var batchEditDepth = 0
    @JvmField var autoCommitCount = 0
    @JvmField var isSelecting = false
    @JvmField var isDeleting = false
    @JvmField var isPaused = false
    @JvmField var translationCommitted = false
    val predictionStore: UserPredictionStore by lazy { UserPredictionStore.getInstance(this) }
    @JvmField var candidates: List<String> = emptyList()
    @JvmField var candidateScores: Map<*, *> = emptyMap<String, Sense>()
    @JvmField var activeUserId: String? = null
    /** The accent of the current skin, as observeTheme reads it after a skin change. */
    @JvmField var skinAccent = 0

    /** The key click, made and loaded with the service; a key press plays it while 按键音 (keySound) is on. */
    val soundEffects: SoundEffectPlayer by lazy { ServiceLazyProvider(0, this).invoke() as SoundEffectPlayer }

    /** The clipboard-suggestion controller, made on first use. */
    val state: ClipboardWatcher by lazy { ServiceLazyProvider(5, this).invoke() as ClipboardWatcher }

    /** The seed of the ranking's "random" tie-break: the senses are shuffled again for each input session. */
    val engineVersion get() = inputSession

    /** The clipboard list panel, read again when its limit changed. */
    fun clipboardPanel() = ClipboardPanel(controller)

    class ClipboardPanel(private val panels: KeyboardPanels?) {
        fun refresh() {
            if (panels != null) app.core.Dispatchers.refresh(panels, null, false, null, 15)
        }
    }

    /** The text committed before the cursor: learned as a phrase when the input moves on, and the next-word key. */
    class WordBuffer {
        @JvmField var text = ""

        fun clear() {
            text = ""
        }
    }

    override fun onCreate() {
        super.onCreate()
        settings = SettingsHolder(this)
        speaker = TtsSpeaker(this, ServiceLazyProvider(7, this))
        soundEffects.load()
        scope.launch { RimeBootstrap.readyFlow.collectLatest(InputStateRefresher(this@LexiImeService, null) as suspend (Any?) -> Unit) }
        scope.launch { loadDictionary() }
        scope.launch { observeDictionary(this@LexiImeService) }
        scope.launch { observeProfile(this@LexiImeService) }
        scope.launch { observeTheme(this@LexiImeService) }
        scope.launch { settingsObserverTask() }
        scope.launch { SettingsObserver() }
        scope.launch { ClipboardObserverStarter() }
        scope.launch { collectSettings() }
        scope.launch { PredictionStoreCollector() }
        scope.launch {
            N2.T_2.g(N2.T_2.h(CollectorLauncher(settings.store.entriesFlow as N2.Deferred2, this@LexiImeService, 3) as Flow<Any?>),
                ImeRefreshCoroutine(this@LexiImeService, null) as suspend (Any?) -> Unit)
        }
        scope.launch { SpeakerCoroutine(this@LexiImeService).run() }
    }

    override fun onDestroy() {
        resetInput()
        controller?.dismiss()
        soundEffects.release()
        scope.cancel()
        super.onDestroy()
    }

    override fun onCreateInputView(): View = createKeyboardView()

    /** Builds the keyboard view and the panel host around it. */
    fun createKeyboardView(): View {
        controller?.dismiss()
        val skin = SkinManager.Companion.forContext(this).resolveSkin(settings.currentTheme())
        val view = CandidateView(
            this, skin.palette, settings.predictionEnabled(),
            InputLambda(1, this, LexiImeService::class.java, "queueKey", "queueKey(Ljava/lang/String;)V", 0, 3),
            EngineCallback(inputSession, 0, this) as z2.c_2,
            InputLambda(1, this, LexiImeService::class.java, "lookUp", "lookUp(Ljava/lang/String;)V", 0, 8), SpeechCommandCallback(1, this) as z2.c_2,
            { sense: Any?, done: Any? -> scope.launch { saveWord(this@LexiImeService, sense as Sense, done as (Boolean?) -> Unit) } },
            settings.reader.getBoolean("cursorSwipe", true), null, settings.fontSize(),
            settings.reader.getString("keyboardPosition", "center"), settings.reader.getInt("keyboardBottom", 0),
            settings.fontFamily(), skin, settings.hapticEnabled(), EngineCallback(inputSession, 1, this) as z2.c_2, app.keyboard.ui.CandidateClickAction(inputSession, this),
        )
        view.keyHeightDp = settings.keyboardHeight
        // The split layout (双指模式) is for landscape; a portrait keyboard keeps its rows whole.
        view.splitLayout = settings.keyboardLayout == "split" && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        keyboardView = view
        controller = KeyboardPanels(
            this, view, skin.palette, settings, scope,
            InputLambda(1, this, LexiImeService::class.java, "queueKey", "queueKey(Ljava/lang/String;)V", 0, 7),
            SpeechCommandCallback(1, this), null,
            InputLambda(1, this, LexiImeService::class.java, "fillTranslation", "fillTranslation(Ljava/lang/String;)Z", 0, 4),
            InputLambda(1, this, LexiImeService::class.java, "showToast", "showToast(Ljava/lang/String;)V", 0, 5),
            InputLambda(1, speaker, TtsSpeaker::class.java, "speak", "speak(Ljava/lang/String;)Z", 0, 6),
            ActionDispatcher(0, speaker, TtsSpeaker::class.java, "stopSpeaking", "stopSpeaking()V", 0, 4),
        )
        refreshKeyboard()
        return view
    }

    override fun onStartInput(attribute: EditorInfo, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        inputSession++
        resetInput()
        val type = attribute.inputType
        val variation = type and InputType.TYPE_MASK_VARIATION
        val textClass = type and InputType.TYPE_MASK_CLASS
        passwordField = textClass == InputType.TYPE_CLASS_TEXT && (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
            textClass == InputType.TYPE_CLASS_NUMBER && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
        suppressPredict = textClass != InputType.TYPE_CLASS_TEXT || type and InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS != 0 ||
            variation == InputType.TYPE_TEXT_VARIATION_URI || variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        numericInput = textClass == InputType.TYPE_CLASS_NUMBER || textClass == InputType.TYPE_CLASS_PHONE || textClass == InputType.TYPE_CLASS_DATETIME
        suppressed = false
        shifted = false
        blockedInput = passwordField || suppressPredict
        selection.start = attribute.initialSelStart
        selection.end = attribute.initialSelEnd
        selection.composingLength = 0
        inputActive = true
        // The view's callbacks drop what belongs to another input session: a new session gets a view of its own.
        if (keyboardView != null) setInputView(createKeyboardView())
        // New cloud phrases were written for the engine: it is deployed again, and the new epoch restarts the session.
        if (RimeBootstrap.ready) RimeBootstrap.executor.execute(ImeTask(0, this))
        if (!blockedInput && !RimeBootstrap.stopped) startEngine()
    }

    override fun onStartInputView(info: EditorInfo, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        inputStarted = true
        visible = true
        // The watcher registers with the clipboard when first made, and shows a copy made while the keyboard was hidden.
        state.refresh()
        refreshKeyboard()
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        inputStarted = false
        visible = false
        controller?.dismiss()
        super.onFinishInputView(finishingInput)
    }

    override fun onFinishInput() {
        savePrediction()
        resetInput()
        inputActive = false
        super.onFinishInput()
    }

    override fun onUpdateSelection(oldSelStart: Int, oldSelEnd: Int, newSelStart: Int, newSelEnd: Int, candidatesStart: Int, candidatesEnd: Int) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd)
        // An echo of the service's own edit matches the tracked selection; any other move ends the word.
        if (newSelStart != selection.start || newSelEnd != selection.end) {
            selection.start = newSelStart
            selection.end = newSelEnd
            selection.composingLength = if (candidatesStart in 0 until candidatesEnd) candidatesEnd - candidatesStart else 0
            if (pendingKeys == 0 && composition.preedit.isEmpty()) {
                savePrediction()
                refreshKeyboard()
            }
        }
    }

    /** Starts a new engine round: a new session made from the current settings. */
    fun startEngine() {
        requestSeq++
        predictor?.close()
        predictor = null
        val runId = requestSeq
        engineJob = scope.launch { initEngine(runId) } as EngineJob
    }

    /** Drops the composition, the queued keys and the engine session. */
    fun resetInput() {
        currentInputConnection?.finishComposingText()
        keyQueue.keys.clear()
        pendingKeys = 0
        requestSeq++
        engineJob?.cancel()
        engineJob = null
        lastRequest = null
        predictor?.close()
        predictor = null
        pendingActions.clear()
        composition = EngineState(null, null, 0, false, false, null, 255)
        selection.composingLength = 0
    }

    /** Finishes the composing text in the editor and clears the engine's composition. */
    fun clearComposition() {
        currentInputConnection?.finishComposingText()
        selection.composingLength = 0
        if (composition.preedit.isNotEmpty() && predictor != null && pendingKeys == 0) {
            sendRequest(this, 2, 0, null, null, 28)
        }
        composition = EngineState(null, null, 0, false, false, null, 255)
    }

    fun commitText(text: String, typed: Boolean) {
        val ic = currentInputConnection ?: return
        if (!ic.commitText(text, 1)) {
            showToast("当前应用未接收输入，请重新点击输入框")
            return
        }
        selection.applyCommit(text, "")
        if (typed) remember(text) else wordBuffer.clear()
        refreshKeyboard()
    }

    /** Records committed text as the context of the next-word predictions and fetches them. */
    fun remember(commit: String) {
        wordBuffer.text = (wordBuffer.text + commit).takeLast(96)
        val ic = currentInputConnection
        val version = ++stateVersion
        if (!passwordField && !suppressPredict && ic != null && settings.predictionEnabled()) {
            scope.launch { fetchPredictions(wordBuffer.text, version, ic) }
        }
    }

    /** Learns the text typed so far as a phrase of the personal predictions, then starts a new one. */
    fun savePrediction() {
        if (!passwordField && wordBuffer.text.isNotEmpty() && settings.isLearningEnabled) {
            predictionStore.learnPhrase(System.currentTimeMillis(), wordBuffer.text)
        }
        wordBuffer.clear()
        stateVersion++
        candidates = emptyList()
    }

    /** The senses of a word typed with [reading], looked up in the learning lexicon (cached per version). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadLayout(query: String, reading: String, version: Long): List<Sense> =
        withContext(Dispatchers.IO, LoadLayoutCoroutine(this, query, reading, version, null) as suspend CoroutineScope.() -> List<Sense>)

    /** The senses of each candidate key, through the same cache. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadCandidates(keys: List<String>, tag: String, version: Long): Map<String, List<Sense>> =
        withContext(Dispatchers.IO, CandidateLoadCoroutine(this, keys, tag, version, null) as suspend CoroutineScope.() -> Map<String, List<Sense>>)

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Runs [action] once the engine has no step in flight and deferred learning is flushed. */
    fun flushThen(action: ClickHandler) {
        flushPendingCommits()
        action.run()
    }

    fun flushPendingCommits() {
        // Steps still in flight would land after the programmatic text: they are dropped with the composition.
        if (pendingKeys > 0) {
            pendingActions.run()
            resetInput()
            if (!blockedInput && !RimeBootstrap.stopped) startEngine()
        }
        keyQueue.keys.clear()
        pendingActions.run()
    }

    /** Pushes the composition, candidates, suggestion and mode flags into the keyboard view. */
    fun refreshKeyboard() {
        val view = keyboardView ?: return
        // The view is rebuilt once idle after a commit asked for it (an '@' brings the e-mail domains).
        if (refreshNeeded && pendingKeys == 0 && inputStarted) {
            refreshNeeded = false
            setInputView(createKeyboardView())
            return
        }
        view.refreshKeyboardLayout(blockedInput, numericInput, shifted, suppressed)
        pushViewState()
        // The English hints of new candidates are looked up once per candidate list.
        @Suppress("UNCHECKED_CAST") val keys = composition.candidates as List<String>
        if (settings.learningHintsEnabled && keys.isNotEmpty() && keys.toString() != lastQuery) {
            lastQuery = keys.toString()
            val run = ++refreshSeq
            val reading = composition.preedit
            val cursor = (ReleaseEventReporter.INSTANCE.getPrefsStore(this).cursorFlow.value as Number).toLong()
            scope.launch { loadPhrases(run, keys, reading, cursor, settings.learningPreferences()) }
        }
    }

    fun pushViewState() {
        val view = keyboardView ?: return
        view.bindState(
            composition, candidateScores, blockedInput, candidates, stateVersion,
            getMentionCandidate(false), ImeCommitCallback(requestSeq, this), dictionary,
        )
    }

    /** The e-mail address being typed before the cursor, for the domain suggestions. */
    fun getMentionCandidate(flag: Boolean): EmailSuffixContext? {
        if (composition.preedit.isNotEmpty() || selection.start != selection.end) return null
        val ic = currentInputConnection ?: return null
        val before = ic.getTextBeforeCursor(64, 0)?.toString() ?: return null
        val after = ic.getTextAfterCursor(64, 0)?.toString() ?: ""
        return EmailSuffixContexts.fromText(before, after, flag)
    }

    /** The lexicon or its cache changed: the word panel, whose senses may be stale, closes and the keyboard redraws. */
    fun refreshCandidates() {
        if (keyboardView?.detailWord != null) keyboardView?.hideDetailPanel()
        refreshKeyboard()
    }

    /** The mode flags (blocked, numeric, shift, suppressed) go to the keyboard view's layout. */
    fun notifyMetaStateChanged() {
        keyboardView?.refreshKeyboardLayout(blockedInput, numericInput, shifted, suppressed)
    }

    /** The composition goes to the keyboard view, unless a newer request than [seq] came meanwhile. */
    fun schedulePreedit(seq: Int) {
        if (seq == requestSeq) pushViewState()
    }

    /** A skin finished loading: a keyboard on screen is built again, and resolves its skin anew. */
    fun configureWindow(night: Boolean, accent: Int) {
        if (inputStarted && keyboardView != null) setInputView(createKeyboardView())
    }

    fun onTranslationCommitted() {
        controller?.dismiss()
        refreshKeyboard()
    }

    /** The key dispatcher: every label of the keyboard view and of the panels' commands lands here. */
    fun onKeyLabel(label: String) {
        val pinyin = !blockedInput && !numericInput && predictor != null
        val composing = composition.preedit.isNotEmpty()
        when (label) {
            "EN", "中" -> ServiceLazyProvider(3, this).invoke()
            "符", "123", "ABC" -> ServiceTextAction(this, label, 3).run()
            "大写" -> { shifted = !shifted; refreshKeyboard() }
            "空格" -> if (pinyin) sendRequest(this, 0, 32, ServiceTextAction(this, " ", 4), null, 24) else ServiceLazyProvider(4, this).invoke()
            "退格" -> if (pinyin && composing) sendRequest(this, 0, 65288, null, null, 28) else sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL)
            "回车" -> if (pinyin && composing) sendRequest(this, 0, 65293, null, null, 28) else performEnter()
            "上一页" -> if (composing) sendRequest(this, 0, 65365, null, null, 28)
            "下一页" -> if (composing) sendRequest(this, 0, 65366, null, null, 28)
            "光标左" -> sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_LEFT)
            "光标右" -> sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_RIGHT)
            "关闭联想" -> { candidates = emptyList(); refreshKeyboard() }
            "切换输入法" -> if (!switchToNextInputMethod(false)) {
                (getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).showInputMethodPicker()
            }
            "剪贴板", "词本", "设置", "表情", "翻译" -> controller?.let { openPanel(it, label) }
            "收起" -> requestHideSelf(0)
            "剪贴板设置", "账号与同步", "登录", "反馈建议", "在线模型", "检查更新", "模型管理", "皮肤市场", "键盘外观" -> openApp("section", label)
            else -> {
                val ch = label.singleOrNull()
                if (pinyin && ch != null && ch in 'a'..'z' && !shifted) {
                    sendRequest(this, 0, ch.code, ServiceTextAction(this, label, 4), null, 24)
                } else {
                    if (composing) clearComposition()
                    commitText(if (shifted) label.uppercase() else label, true)
                }
            }
        }
    }

    private fun performEnter() {
        val info = currentInputEditorInfo
        val action = info.imeOptions and EditorInfo.IME_MASK_ACTION
        if (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION == 0 && action != EditorInfo.IME_ACTION_NONE &&
            action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            savePrediction()
            currentInputConnection?.performEditorAction(action)
        } else {
            commitText("\n", false)
        }
    }

    /** The toolbar's panels: the clipboard history, the wordbook, the settings, the emoji and the translation panel. */
    private fun openPanel(panels: KeyboardPanels, label: String) {
        if (composition.preedit.isNotEmpty()) clearComposition()
        when (label) {
            "剪贴板" -> PanelScreens.open(panels, false)
            "词本" -> PanelScreens.open(panels, true)
            "设置" -> ColorSpec.apply(panels)
            "表情" -> EmojiPanelLoader.open(panels)
            else -> {
                // The selection the translation will replace (the cursor, with none), as the fill checks it.
                val ic = currentInputConnection
                val text = ic?.getExtractedText(ExtractedTextRequest(), 0)
                tapHandler.snapshot = text?.takeIf { it.text != null && it.selectionStart >= 0 }?.let {
                    val start = minOf(it.selectionStart, it.selectionEnd)
                    val end = maxOf(it.selectionStart, it.selectionEnd)
                    Snapshot(ic, requestSeq, start + it.startOffset, end + it.startOffset, it.selectionStart + it.startOffset,
                        it.selectionEnd + it.startOffset, it.text.substring(start, end))
                }
                PanelActions.applyValue(panels, null, false, ic?.getSelectedText(0)?.toString() ?: "")
            }
        }
    }

    private fun openApp(extra: String, value: String) {
        startActivity(Intent(this, MainActivity::class.java).putExtra(extra, value)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        requestHideSelf(0)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Keys that come while an engine step is in flight wait in [keyQueue], in order. */
        @JvmStatic
        fun queueKey(service: LexiImeService, label: String) {
            if (service.pendingKeys > 0 || service.engineJob?.let { (it as kotlinx.coroutines.Job).isActive } == true) {
                service.keyQueue.keys.addLast(label)
            } else {
                service.onKeyLabel(label)
            }
        }

        /**
         * Sends one step to the engine (op 0 key, 1 select, 2 clear, 4 confirm, 7 split). The mask's bits 4, 8 and
         * 16 leave onSuccess, onDone and the result flags at their defaults (none, none, 0).
         */
        @JvmStatic
        fun sendRequest(service: LexiImeService, op: Int, arg: Int, onSuccess: ClickHandler?, onDone: ClickHandler?, mask: Int) {
            val session = service.predictor ?: return
            val handler = EngineResultHandler(
                service, service.requestSeq, service.currentInputConnection, 0,
                if (mask and 4 != 0) null else onSuccess, if (mask and 8 != 0) null else onDone,
            )
            service.pendingKeys++
            service.lastRequest = handler
            session.step(op, arg, handler)
        }

        /** Opens the learning lexicon for one lookup on the calling (IO) thread and closes it again. */
        @JvmStatic
        fun <R> runWithSession(service: LexiImeService, block: (LearningDatabase) -> R): R {
            val store = LearningDatabase(service)
            try {
                return block(store)
            } finally {
                store.close()
            }
        }
    }
}
