/*
 * Builds the Compose screens of the app's voice-model page, its model download market, the in-app
 * update card and dialogs, the settings sheets and a set of list rows, plus the small drawing and
 * state helpers they share. Screens get shared objects through getInstance(context):
 * VoiceModelManager, AudioPlayer, WordbookRepository and CloudDownloadManager. They draw from
 * those objects' flows and write user choices back through the same objects or through
 * SettingsHolder's store. ModelPage joins the pieces: its first tab lists installed models with an
 * import button, a detail sheet and two dialogs, and its second tab hosts ModelListContent.
 * Release JSON objects, such as fetchLatestRelease returns, are shown by updateCard, which offers
 * a download or, once a downloaded package's recorded version, SHA-256 and size match, a direct
 * install.
 */
package app.update

import H.W1_2
import H.w2_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.LocalContext
import app.audio.AudioPlayer
import app.flags.ImportFlags
import app.audio.IconPainter
import app.ui.ActionClickListener
import app.ui.ExportLauncher
import app.ui.VoiceModelDialogContent
import common.ModelDialogTitle
import common.VoiceDismissButton
import state.StateInitializer
import app.model.install.InstalledModel
import app.model.install.VoiceModelManager
import java.util.UUID
import app.documents.DocumentContract
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.os.Build
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ColorMatrixColorFilter
import androidx.compose.ui.graphics.luminance
import app.cloud.CloudService
import app.cloud.request
import app.ui.StateSetter
import org.json.JSONObject
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.cloud.CloudDownloadManager
import app.cloud.DownloadPhase
import app.cloud.WordbookRepository
import app.lexicon.SettingsStore
import java.io.File
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import app.lexicon.Sense
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.FilterChip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.style.TextAlign
import app.settings.SettingsHolder
import app.cloud.DownloadProgress
import android.text.format.Formatter
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.ui.semantics.selected

object UpdateScreens {
    @JvmField
    val editorialPalette = KeyboardPalette("editorial", "纸页柔紫", "", 0xFFFAF9F6, 0xFFFAF9F6,
        0xFF302D38, 0xFF716B78, 0xFF7965B0, false)
    val editorialDarkTheme = KeyboardPalette("editorial-dark", "夜色柔紫", "", 0xFF211E28, 0xFF2B2734,
        0xFFF3EFF8, 0xFFBEB4CD, 0xFFB6A0EF, true)

    /**
     * Draws the voice-model page from four checked arguments plus colors. colors is never tested
     * for change and is only handed on to ModelDetailSheet2. Models come from VoiceModelManager's
     * installed list. The first tab shows those that match the filter, with a status line and an
     * import button; the second tab shows the download market. The detail sheet, the delete dialog
     * and the voice dialog each appear only while their id state names a model in allModels.
     */
    @JvmStatic
    fun ModelPage(
        onSystemVoice: () -> Unit,
        colors: S.d_2?,
        modelsDir: String?,
        voiceModelsDir: String?,
        onClose: (() -> Unit)?,
        composer: K.o_2,
        changed: Int
    ) {
        composer.Y(-1349306983)
        // Each checked argument adds one of two bits on top of changed: onSystemVoice adds 4 or 2,
        // modelsDir 256 or 128, voiceModelsDir 2048 or 1024, and onClose 16384 or 8192. With all
        // four checks false, these terms give 2 + 128 + 1024 + 8192 = 9346, plus whatever changed
        // already holds.
        val dirty = changed or (if (composer.i(onSystemVoice)) 4 else 2) or (if (composer.g(modelsDir)) 256 else 128) or
            (if (composer.g(voiceModelsDir)) 2048 else 1024) or (if (composer.i(onClose)) 16384 else 8192)
        // 0x2493 is 9363, which is bits 0, 1, 4, 7, 10 and 13; 9362 is the same set without bit 0.
        // The body is bypassed in favour of composer.R() only when all four checks gave their
        // lower bit (the 9346 above), changed adds bit 4 (16) and leaves bit 0 clear, and
        // composer.B() is true. When modelsDir gives 256 instead of 128, bit 7 is clear (unless
        // changed sets it), so the body runs.
        if ((dirty and 0x2493) != 9362 || !composer.B()) {
            val empty = K.k_2.a
            val context = composer.k(LocalContext) as Context
            composer.X(1849434622)
            var managerSlot = composer.L()
            if (managerSlot === empty) {
                managerSlot = VoiceModelManager.getInstance(context)
                composer.h0(managerSlot)
            }
            val manager = managerSlot as VoiceModelManager
            var playerSlot = A2.k_2.h(1849434622, composer, false)
            if (playerSlot === empty) {
                playerSlot = AudioPlayer.getInstance(context)
                composer.h0(playerSlot)
            }
            val player = playerSlot as AudioPlayer
            var ownerSlot = A2.k_2.h(1849434622, composer, false)
            if (ownerSlot === empty) {
                // A random owner id is made only when its slot holds the empty marker, so one page
                // instance keeps a single id. That id goes to ActionClickListener, both
                // ResetStateActions, both PlayerDismissActions, VoiceDismissButton and the voice
                // dialog content, so all their player calls carry the same owner.
                ownerSlot = "model-page-" + UUID.randomUUID()
                composer.h0(ownerSlot)
            }
            val ownerId = ownerSlot as String
            composer.p(false)
            // Seven values are obtained here: the manager's installed, descriptions, activeVoice,
            // activeTranslation, busy and pending flows, and the player's stateFlow. Later code
            // reads each of them through .value; busyIds below is rebuilt from the two active ids
            // on every pass.
            val installedState = K.b_2.k(manager.installed, composer)
            val progressState = K.b_2.k(manager.descriptions, composer)
            val downloadingId = K.b_2.k(manager.activeVoice, composer)
            val loadingId = K.b_2.k(manager.activeTranslation, composer)
            val busy = K.b_2.k(manager.busy, composer)
            val managerMessage = K.b_2.k(manager.pending, composer)
            val playingId = K.b_2.k(player.stateFlow, composer)
            composer.X(1849434622)
            var importingSlot = composer.L()
            if (importingSlot === empty) {
                // importing starts false and initialLoading starts true. With initialLoading true
                // the import button stays disabled until LoadLocalModel, which receives that
                // state, changes it. statusText starts null, so no status line shows at first.
                importingSlot = K.b_2.s(false)
                composer.h0(importingSlot)
            }
            val importing = importingSlot as K.Z_2
            var initialLoadingSlot = A2.k_2.h(1849434622, composer, false)
            if (initialLoadingSlot === empty) {
                initialLoadingSlot = K.b_2.s(true)
                composer.h0(initialLoadingSlot)
            }
            val initialLoading = initialLoadingSlot as K.Z_2
            var statusSlot = A2.k_2.h(1849434622, composer, false)
            if (statusSlot === empty) {
                statusSlot = K.b_2.s(null)
                composer.h0(statusSlot)
            }
            val statusText = statusSlot as K.Z_2
            composer.p(false)
            val noInputs = arrayOf<Any?>()
            composer.X(1849434622)
            var selectionInitSlot = composer.L()
            if (selectionInitSlot === empty) {
                selectionInitSlot = StateInitializer(23)
                composer.h0(selectionInitSlot)
            }
            val selectionInit = selectionInitSlot as StateInitializer
            composer.p(false)
            val selectionState = C2.a_2.E(noInputs, null, selectionInit, composer, 3072, 6) as K.Z_2
            val filterInputs = arrayOf<Any?>(modelsDir)
            composer.X(5004770)
            // 0x380 covers bits 7 to 9. The test holds only for 256, meaning the modelsDir check
            // set its higher bit and bits 7 and 9 are clear. When it holds, a new
            // TextValueSupplier is built from the current modelsDir even though a stored one
            // already exists.
            val filterInputChanged = (dirty and 0x380) == 256
            var filterInitSlot = composer.L()
            if (filterInputChanged || filterInitSlot === empty) {
                filterInitSlot = TextValueSupplier(modelsDir, 2)
                composer.h0(filterInitSlot)
            }
            val filterInit = filterInitSlot as TextValueSupplier
            composer.p(false)
            val filter = C2.a_2.E(filterInputs, null, filterInit, composer, 0, 6) as K.Z_2
            val tabInputs = arrayOf<Any?>()
            composer.X(1849434622)
            var tabInitSlot = composer.L()
            if (tabInitSlot === empty) {
                tabInitSlot = StateInitializer(19)
                composer.h0(tabInitSlot)
            }
            val tabInit = tabInitSlot as StateInitializer
            composer.p(false)
            // showSecondTab selects the tab. False shows the installed list and the bottom bar;
            // true shows the market column and hides the bottom bar.
            val showSecondTab = C2.a_2.E(tabInputs, null, tabInit, composer, 3072, 6) as K.Z_2
            // Ids of the models that are currently downloading or loading
            val busyIds = m2.n_2.T(arrayOf<String?>(downloadingId.value as String?, loadingId.value as String?))
            val sheetInputs = arrayOf<Any?>()
            composer.X(1849434622)
            var sheetInitSlot = composer.L()
            if (sheetInitSlot === empty) {
                sheetInitSlot = StateInitializer(20)
                composer.h0(sheetInitSlot)
            }
            val sheetInit = sheetInitSlot as StateInitializer
            composer.p(false)
            // sheetModelId, dialogModelId and voiceModelId each hold at most one model id. The
            // sheet and the two dialogs below look that id up in allModels, so an id that names no
            // installed model draws nothing.
            val sheetModelId = C2.a_2.E(sheetInputs, null, sheetInit, composer, 3072, 6) as K.Z_2
            val dialogInputs = arrayOf<Any?>()
            composer.X(1849434622)
            var dialogInitSlot = composer.L()
            if (dialogInitSlot === empty) {
                dialogInitSlot = StateInitializer(21)
                composer.h0(dialogInitSlot)
            }
            val dialogInit = dialogInitSlot as StateInitializer
            composer.p(false)
            val dialogModelId = C2.a_2.E(dialogInputs, null, dialogInit, composer, 3072, 6) as K.Z_2
            val voiceInputs = arrayOf<Any?>()
            composer.X(1849434622)
            var voiceInitSlot = composer.L()
            if (voiceInitSlot === empty) {
                voiceInitSlot = StateInitializer(22)
                composer.h0(voiceInitSlot)
            }
            val voiceInit = voiceInitSlot as StateInitializer
            composer.p(false)
            val voiceModelId = C2.a_2.E(voiceInputs, null, voiceInit, composer, 3072, 6) as K.Z_2
            composer.X(1849434622)
            var snackbarSlot = composer.L()
            if (snackbarSlot === empty) {
                snackbarSlot = W1_2()
                composer.h0(snackbarSlot)
            }
            // This one snackbarHostState is handed to the import handler, the list content, the
            // detail sheet and the delete dialog, and is drawn by the host at the bottom of the
            // box.
            val snackbarHostState = snackbarSlot as W1_2
            composer.p(false)
            var scopeSlot = composer.L()
            if (scopeSlot === empty) {
                scopeSlot = K.b_2.l(composer)
                composer.h0(scopeSlot)
            }
            // scope is passed to the import handler, the list content, the detail sheet and the
            // delete dialog's confirm content for their coroutines.
            val scope = scopeSlot as K2.y_2
            val colorScheme = composer.k(H.N_2.a) as H.L_2
            // `VoiceModelType.valueOf` throws IllegalArgumentException when a stored type does not
            // exactly match an enum constant name. A single unknown type fails the whole page.
            val allModels = (installedState.value as List<InstalledModel>).map {
                LocalModelPresentation(it.modelId, it.displayName, VoiceModelType.valueOf(it.category), it.language, it.source, it.bytes, it.version)
            }
            // Keeps the models whose type matches the selected filter
            val visibleModels = allModels.filter {
                // "all" keeps every model. Any other value must equal the sink's enum name, so a
                // filter of "Voice" keeps only VoiceModelType.Voice entries.
                filter.value == "all" || it.category.name == filter.value
            }
            // voiceFilter is true only for the exact filter value "Voice". It goes to
            // LazyListContent together with visibleModels.
            val voiceFilter = filter.value == "Voice"
            val contract = DocumentContract(1)
            composer.X(-1224400529)
            // The import result handler is rebuilt when busy, scope, player or manager differ from
            // the previous pass. It receives importing, busy and statusText, which are the same
            // states the bottom bar reads for its enabled flag and status line.
            val importChanged = composer.g(busy) or composer.i(scope) or composer.i(player) or composer.i(manager)
            var importResultSlot = composer.L()
            if (importChanged || importResultSlot === empty) {
                importResultSlot = UriLaunchHandler(player, manager, scope, snackbarHostState, importing, busy, statusText)
                composer.h0(importResultSlot)
            }
            val onImportResult = importResultSlot as UriLaunchHandler
            composer.p(false)
            // importLauncher pairs DocumentContract(1) with onImportResult. The import button
            // below wraps the launcher in ExportLauncher(…, 2) and rebuilds that wrapper only when
            // the launcher changes.
            val importLauncher = C2.a_2.D(contract, onImportResult, composer)
            composer.X(-1746271574)
            val managerChanged = composer.i(manager)
            var startSlot = composer.L()
            if (managerChanged || startSlot === empty) {
                // LoadLocalModel receives statusText and initialLoading as mutable states and is
                // rebuilt only when manager changes. It is passed on together with Unit rather
                // than with any argument of the page.
                startSlot = LoadLocalModel(manager, statusText as MutableState<String>, initialLoading as MutableState<Boolean>, null)
                composer.h0(startSlot)
            }
            val startEffect = startSlot as LoadLocalModel
            composer.p(false)
            K.b_2.e(composer, Unit, startEffect)
            val message = managerMessage.value as String?
            composer.X(-1633490746)
            val messageChanged = composer.g(managerMessage)
            var messageSlot = composer.L()
            if (messageChanged || messageSlot === empty) {
                // MessageEffect is rebuilt when managerMessage changes. It gets that state and
                // statusText, and is passed on together with the current message text, so each new
                // message comes with its own value.
                messageSlot = MessageEffect(managerMessage, statusText, null)
                composer.h0(messageSlot)
            }
            val messageEffect = messageSlot as MessageEffect
            composer.p(false)
            K.b_2.e(composer, message, messageEffect)
            composer.X(-1633490746)
            val playerChanged = composer.i(player)
            var disposeSlot = composer.L()
            if (playerChanged || disposeSlot === empty) {
                // ActionClickListener(13, player, ownerId) is rebuilt only when player changes and
                // is passed on together with Unit.
                disposeSlot = ActionClickListener(13, player, ownerId)
                composer.h0(disposeSlot)
            }
            val disposeCallback = disposeSlot as ActionClickListener
            composer.p(false)
            K.b_2.d(Unit, disposeCallback, composer)
            val modifier = W.m_2.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val boxPolicy = t.n_2.d(W.c_2.d, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = W.a_2.c(composer, fillMaxSize)
            val constructor = v0.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = v0.j_2.f
            K.b_2.w(composer, boxPolicy, setMeasurePolicy)
            val setLocals = v0.j_2.e
            K.b_2.w(composer, boxLocals, setLocals)
            val setHash = v0.j_2.g
            if (composer.O || composer.L() != boxHash) {
                A2.k_2.s(boxHash, composer, boxHash, setHash)
            }
            val setModifier = v0.j_2.d
            K.b_2.w(composer, boxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val top = t.i_2.c
            val start = W.c_2.o
            val columnPolicy = t.r_2.a(top, start, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = W.a_2.c(composer, fillMaxSize)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.k0()
            }
            K.b_2.w(composer, columnPolicy, setMeasurePolicy)
            K.b_2.w(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnHash) {
                A2.k_2.s(columnHash, composer, columnHash, setHash)
            }
            K.b_2.w(composer, columnModifier, setModifier)
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
            // These sizes are reused below. 28 is the side padding of the tab row, the list, the
            // settings column and the bottom bar. 8 is the vertical padding of the tab row and the
            // bottom bar, and is also passed to A.e_2.a for both button shapes. 12 is the gap
            // between the tabs, between the bottom buttons and above the button row.
            val horizontalPadding = 28f
            val verticalPadding = 8f
            val tabRowModifier = androidx.compose.foundation.layout.a_2.k(fillMaxWidth, horizontalPadding, verticalPadding)
            val gap = 12f
            val spacing = t.f_2(gap)
            val centerVertically = W.c_2.m
            val rowPolicy = t.e0_2.a(spacing, centerVertically, composer, 6)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = W.a_2.c(composer, tabRowModifier)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.k0()
            }
            K.b_2.w(composer, rowPolicy, setMeasurePolicy)
            K.b_2.w(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowHash) {
                A2.k_2.s(rowHash, composer, rowHash, setHash)
            }
            K.b_2.w(composer, rowModifier, setModifier)
            // The first tab is selected whenever showSecondTab is false. Its ToggleStateAction is
            // rebuilt only when showSecondTab changes.
            val firstSelected = !(showSecondTab.value as Boolean)
            composer.X(5004770)
            val firstTabChanged = composer.g(showSecondTab)
            var firstTabSlot = composer.L()
            if (firstTabChanged || firstTabSlot === empty) {
                firstTabSlot = ToggleStateAction(showSecondTab as runtime.MutableState, 10)
                composer.h0(firstTabSlot)
            }
            val onFirstTab = firstTabSlot as () -> Unit
            composer.p(false)
            H.K_2.a(firstSelected, onFirstTab, ModelPageSlots.firstTab, null, false, null, null, null, null, composer,
                384, 0, 4088)
            val secondSelected = showSecondTab.value as Boolean
            composer.X(-1224400529)
            val secondTabChanged = composer.g(showSecondTab) or composer.g(sheetModelId) or composer.g(voiceModelId) or
                composer.i(player)
            var secondTabSlot = composer.L()
            if (secondTabChanged || secondTabSlot === empty) {
                // The second tab's action and the bottom bar's secondary button both use
                // ResetStateAction with the same player, ownerId, showSecondTab, sheetModelId and
                // voiceModelId. They differ only in the last argument: 0 here, 1 there.
                secondTabSlot = ResetStateAction(player, ownerId, showSecondTab, sheetModelId, voiceModelId, 0)
                composer.h0(secondTabSlot)
            }
            val onSecondTab = secondTabSlot as () -> Unit
            composer.p(false)
            H.K_2.a(secondSelected, onSecondTab, ModelPageSlots.secondTab, null, false, null, null, null, null, composer,
                384, 0, 4088)
            composer.p(true)
            // With showSecondTab true the page shows ModelListContent in a column with weight 1
            // and passes filter.value as its filter. That value seeds ModelListContent's category
            // chips, which match only "all", "voice_model" or "expression_pack".
            if (showSecondTab.value as Boolean) {
                composer.X(1200713143)
                if (!(1.0f > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero")
                }
                val settingsModifier = androidx.compose.foundation.layout.a_2.k(
                    M1.I_2.P(t.g0_2.a(1.0f).d(fillMaxWidth), M1.I_2.N(composer), true),
                    horizontalPadding, 20f)
                val settingsPolicy = t.r_2.a(top, start, composer, 0)
                val settingsHash = composer.P
                val settingsLocals = composer.m()
                val settingsMaterialized = W.a_2.c(composer, settingsModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.k0()
                }
                K.b_2.w(composer, settingsPolicy, setMeasurePolicy)
                K.b_2.w(composer, settingsLocals, setLocals)
                if (composer.O || composer.L() != settingsHash) {
                    A2.k_2.s(settingsHash, composer, settingsHash, setHash)
                }
                K.b_2.w(composer, settingsMaterialized, setModifier)
                val marketTab: @Composable (String) -> Unit = { ModelListContent(it) }
                (marketTab as z2.f_2).i(filter.value, composer, 0)
                composer.r()
                composer.s()
            } else {
                composer.X(1201106905)
                if (!(1.0f > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero")
                }
                val listModifier = t.g0_2.a(1.0f)
                val listPadding = androidx.compose.foundation.layout.a_2.c(2, horizontalPadding, horizontalPadding, 24f)
                composer.X(-1224400529)
                // The bit tests pick out single argument checks. (dirty and 0xe000) == 16384 is
                // onClose's higher bit, (dirty and 0x1c00) == 2048 is voiceModelsDir's, and (dirty
                // and 0xe) == 4 is onSystemVoice's. Any of these, or a change in any of the listed
                // states and objects, builds a new LazyListContent with all twenty-one inputs.
                val listChanged = (((dirty and 0xe000) == 16384) or (composer.g(colorScheme) or composer.g(filter) or
                    composer.g(sheetModelId) or composer.i(visibleModels) or composer.h(voiceFilter) or
                    composer.g(downloadingId) or ((dirty and 0x1c00) == 2048) or composer.g(busy) or
                    composer.i(scope) or composer.i(player)) or composer.i(manager) or ((dirty and 0xe) == 4) or
                    composer.g(busyIds) or composer.g(voiceModelId) or composer.g(selectionState))
                var listSlot = composer.L()
                if (listChanged || listSlot === empty) {
                    listSlot = LazyListContent(visibleModels as ArrayList<*>, voiceFilter, colorScheme, filter, sheetModelId,
                        initialLoading, voiceModelsDir, downloadingId, busy, scope, player, onClose, manager,
                        onSystemVoice, importing, statusText, snackbarHostState, ownerId, busyIds as ArrayList<*>, voiceModelId,
                        selectionState)
                    composer.h0(listSlot)
                }
                val listContent = listSlot as LazyListContent
                composer.s()
                q1.q.a(listModifier, null, listPadding, null, null, null, false, null, listContent, composer, 384, 506)
                composer.s()
            }
            composer.X(1147276838)
            // The status line, the divider and the two bottom buttons appear only on the first
            // tab.
            if (!(showSecondTab.value as Boolean)) {
                val bottomModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.b(modifier), horizontalPadding, verticalPadding)
                val bottomPolicy = t.r_2.a(top, start, composer, 0)
                val bottomHash = K.b_2.p(composer)
                val bottomLocals = composer.x()
                val bottomMaterialized = W.a_2.c(composer, bottomModifier)
                val bottomConstructor = v0.j_2.a()
                composer.a0()
                if (composer.A()) {
                    composer.l(bottomConstructor)
                } else {
                    composer.k0()
                }
                K.b_2.w(composer, bottomPolicy, v0.j_2.c())
                K.b_2.w(composer, bottomLocals, v0.j_2.e())
                val bottomSetHash = v0.j_2.b()
                if (composer.A() || composer.L() != bottomHash) {
                    A2.k_2.s(bottomHash, composer, bottomHash, bottomSetHash)
                }
                K.b_2.w(composer, bottomMaterialized, v0.j_2.d())
                val status = statusText.value as String?
                composer.X(1140631860)
                // The status line shows only while statusText holds a message; null hides it.
                if (status != null) {
                    val textColor = colorScheme.w
                    val fontSize = V1.f_2.C(12)
                    val textModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 0.0f, 7f, 7)
                    w2_2.b(status, textModifier, textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3120, 0, 131056)
                }
                composer.s()
                H.s1_2.d(null, 0.0f, colorScheme.B, composer, 0, 3)
                val buttonRowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.b(modifier), 0.0f, gap, 0.0f, 0.0f, 13)
                val buttonRowPolicy = t.e0_2.a(t.f_2(gap), centerVertically, composer, 6)
                val buttonRowHash = K.b_2.p(composer)
                val buttonRowLocals = composer.x()
                val buttonRowMaterialized = W.a_2.c(composer, buttonRowModifier)
                val buttonRowConstructor = v0.j_2.a()
                composer.a0()
                if (composer.A()) {
                    composer.l(buttonRowConstructor)
                } else {
                    composer.k0()
                }
                K.b_2.w(composer, buttonRowPolicy, v0.j_2.c())
                K.b_2.w(composer, buttonRowLocals, v0.j_2.e())
                val buttonRowSetHash = v0.j_2.b()
                if (composer.A() || composer.L() != buttonRowHash) {
                    A2.k_2.s(buttonRowHash, composer, buttonRowHash, buttonRowSetHash)
                }
                K.b_2.w(composer, buttonRowMaterialized, v0.j_2.d())
                composer.X(-1224400529)
                val secondaryChanged = composer.g(showSecondTab) or composer.g(sheetModelId) or
                    composer.g(voiceModelId) or composer.i(player)
                var secondarySlot = composer.L()
                if (secondaryChanged || secondarySlot === empty) {
                    secondarySlot = ResetStateAction(player, ownerId, showSecondTab, sheetModelId, voiceModelId, 1)
                    composer.h0(secondarySlot)
                }
                val onSecondary = secondarySlot as () -> Unit
                composer.s()
                val secondaryWeight = t.g0_2.a(1.0f)
                val buttonHeight = 48f
                // Both bottom buttons take weight 1 and height 48, so they split the row equally
                // around the 12 gap.
                H.s1_2.b(onSecondary, androidx.compose.foundation.layout.c_2.e(secondaryWeight, buttonHeight, 0.0f, 2),
                    false, A.e_2.a(verticalPadding), null, null, null, null, ModelPageSlots.secondaryButton, composer,
                    805306368, 500)
                // Importing is possible only while nothing is importing, busy or still loading
                val importEnabled = !readBooleanState(importing as MutableState<Boolean>) && !readBooleanStateAlt(busy as State<Boolean>) &&
                    !(initialLoading.value as Boolean)
                val importModifier = androidx.compose.foundation.layout.c_2.e(t.g0_2.a(1.0f), buttonHeight, 0.0f, 2)
                val importShape = A.e_2.a(verticalPadding)
                composer.X(5004770)
                val launcherChanged = composer.i(importLauncher)
                var importClickSlot = composer.L()
                if (launcherChanged || importClickSlot === empty) {
                    importClickSlot = ExportLauncher(importLauncher as functions.FileLauncher, 2)
                    composer.h0(importClickSlot)
                }
                val onImport = importClickSlot as () -> Unit
                composer.s()
                // The import button is enabled only when importEnabled allows it. Its label comes
                // from AuthButtonContent, which also reads importing and busy.
                H.s1_2.g(onImport, importModifier, importEnabled, importShape, null, null, null,
                    S.j_2.d(-1680148173, AuthButtonContent(importing, busy, 1), composer), composer, 805306368, 496)
                composer.r()
                composer.r()
            }
            composer.s()
            composer.r()
            // The snackbar host draws the shared snackbarHostState in the outer box, aligned with
            // W.c_2.k and padded 70 at the bottom.
            H.s1_2.h(snackbarHostState, androidx.compose.foundation.layout.a_2.m(boxScope.a(modifier, W.c_2.k), 0.0f,
                0.0f, 0.0f, 70f, 7), null, composer, 6)
            composer.r()
            // The detail sheet follows sheetModelId. When no installed model has that id,
            // including once the model leaves the installed list, the sheet is not drawn.
            val sheetModel = allModels.firstOrNull { it.id == sheetModelId.value }
            composer.X(396430789)
            // While dialogModelId names a model, the sheet is not drawn, so the delete dialog
            // replaces it instead of stacking over it. sheetModelId keeps its value, so the sheet
            // returns when the dialog's id clears, unless ModelStatusContent, which also receives
            // sheetModelId, changes it.
            if (sheetModel != null && (dialogModelId.value as String?) == null) {
                composer.X(-1746271574)
                val sheetChanged = composer.i(player) or composer.g(sheetModelId)
                var sheetDismissSlot = composer.L()
                if (sheetChanged || sheetDismissSlot === empty) {
                    // Dismissing the sheet runs PlayerDismissAction with player, ownerId and
                    // sheetModelId. The voice dialog uses the same class with voiceModelId and 1.
                    sheetDismissSlot = PlayerDismissAction(player, ownerId, sheetModelId, 0)
                    composer.h0(sheetDismissSlot)
                }
                val onSheetDismiss = sheetDismissSlot as () -> Unit
                composer.s()
                H.S0_2.a(onSheetDismiss, null, null, 0.0f, null, colorScheme.n, 0L, 0.0f, 0L, null, null, null,
                    S.j_2.d(-1642682735,
                        ModelDetailSheet2(colors, sheetModel, colorScheme, busyIds as ArrayList<*>, onClose, voiceModelId, player,
                            selectionState, busy, scope, manager, dialogModelId, sheetModelId, ownerId, importing,
                            statusText, context, progressState, snackbarHostState), composer), composer, 0, 4062)
            }
            composer.s()
            val dialogModel = allModels.firstOrNull { it.id == dialogModelId.value }
            composer.X(396535185)
            // The delete dialog depends only on dialogModelId. Its dismissal runs
            // ToggleStateAction(dialogModelId, 11), which is rebuilt only when dialogModelId
            // changes.
            if (dialogModel != null) {
                val containerColor = colorScheme.n
                composer.X(5004770)
                val dialogChanged = composer.g(dialogModelId)
                var dialogDismissSlot = composer.L()
                if (dialogChanged || dialogDismissSlot === empty) {
                    dialogDismissSlot = ToggleStateAction(dialogModelId as runtime.MutableState, 11)
                    composer.h0(dialogDismissSlot)
                }
                val onDialogDismiss = dialogDismissSlot as () -> Unit
                composer.s()
                val confirmButton = S.j_2.d(-239072093,
                    ModelStatusContent(snackbarHostState, busy, sheetModelId, dialogModelId, importing, statusText,
                        scope, player, manager, dialogModel), composer)
                val dismissButton = S.j_2.d(-1742170399, SettingsLambda(dialogModelId, 7), composer)
                val icon = S.j_2.d(1801247744, DialogIcon(colorScheme, 1), composer)
                val title = ModelPageSlots.deleteTitle
                val text = S.j_2.d(298149438, VoiceModelDialogContent(busyIds as ArrayList<*>, dialogModel, statusText, colorScheme), composer)
                H.s1_2.a(onDialogDismiss, confirmButton, null, dismissButton, icon, title, text, null, containerColor,
                    0L, 0L, 0L, 0.0f, null, composer, 1797168, 16004)
            }
            composer.s()
            // The voice dialog is shown only for a model of the Voice type
            val voiceModel = allModels.firstOrNull { it.id == voiceModelId.value && it.category == VoiceModelType.Voice }
            if (voiceModel != null) {
                val containerColor = colorScheme.n
                composer.X(-1746271574)
                val voiceChanged = composer.i(player) or composer.g(voiceModelId)
                var voiceDismissSlot = composer.L()
                if (voiceChanged || voiceDismissSlot === empty) {
                    voiceDismissSlot = PlayerDismissAction(player, ownerId, voiceModelId, 1)
                    composer.h0(voiceDismissSlot)
                }
                val onVoiceDismiss = voiceDismissSlot as () -> Unit
                composer.s()
                H.s1_2.a(onVoiceDismiss,
                    S.j_2.d(-317062364,
                        PanelContent(playingId, voiceModelId, selectionState, statusText, player, ownerId,
                            voiceModel, onClose), composer),
                    null, S.j_2.d(-1820160670, VoiceDismissButton(player, voiceModelId, ownerId, 2), composer),
                    S.j_2.d(1723257473, DialogIcon(colorScheme, 2), composer),
                    S.j_2.d(971708320, ModelDialogTitle(voiceModel, 2), composer),
                    S.j_2.d(220159167, ModelContentLambda(colorScheme, selectionState, ownerId, playingId, statusText),
                        composer), null, containerColor, 0L, 0L, 0L, 0.0f, null, composer, 1797168, 16004)
            }
        } else {
            composer.R()
        }
        // restartScope, when present, receives a ModelPageRestart holding the same arguments and
        // the original changed value, not dirty.
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = ModelPageRestart(onSystemVoice, colors, modelsDir, voiceModelsDir, onClose, changed)
        }
    }

/**
 * readBooleanState and readBooleanStateAlt return the current value of a MutableState or a
 * read-only State. startPlaybackIfIdle and the import button's enabled check call them.
 */
@JvmStatic
fun readBooleanState(state: MutableState<Boolean>): Boolean =
    state.value

@JvmStatic
fun readBooleanStateAlt(state: State<Boolean>): Boolean =
    state.value

// Starts playback only when nothing is playing or loading yet.
@JvmStatic
fun startPlaybackIfIdle(
    scope: CoroutineScope,
    playing: MutableState<Boolean>,
    loading: State<Boolean>,
    error: MutableState<String?>,
    snackbarHostState: SnackbarHostState,
    onPlay: suspend (CoroutineScope) -> Unit
) {
    if (!readBooleanState(playing) && !readBooleanStateAlt(loading)) {
        // playing is set before the coroutine launches, so a second call made in the same frame
        // already sees true and does nothing. error is cleared so a message from an earlier run
        // does not stay on screen.
        playing.value = true
        error.value = null
        scope.launch {
            // onPlay receives the outer scope, not the launched coroutine. No exception type is
            // rethrown here, unlike in startRequest: any Exception becomes error and a snackbar,
            // and a null message shows as an empty string.
            try {
                onPlay(scope)
            } catch (e: Exception) {
                error.value = e.message
                snackbarHostState.showSnackbar(e.message.orEmpty())
            } finally {
                // finally clears playing after success, failure or cancellation, so the next call
                // can start.
                playing.value = false
            }
        }
    }
}

@JvmStatic
@Composable
fun LicenseRow(click: () -> Unit) {
    // The whole row, at least 48dp tall, takes the click; "查看" is only a label.
    Row(
        Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(onClick = click),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("开源许可", Modifier.weight(1f))
        Text("查看", color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
    }
}

@Composable
fun EngineItemRow(x: EditorialSetting) {
    // x.action is cast to () -> Unit, so an action of any other type throws ClassCastException
    // when the row is composed. Each row ends with its own divider, so a list of these rows has a
    // line under every row, the last one included.
    Row(
        Modifier.fillMaxWidth().heightIn(min = 70.dp).clickable(onClick = x.action as () -> Unit),
        verticalAlignment = Alignment.CenterVertically
    ) {
        KindIcon(x.icon)
        Spacer(Modifier.width(17.dp))
        Text(x.title, Modifier.weight(1f), color = getTitleColor(), fontSize = 16.sp)
        Text(x.value, color = getTextColor(), fontSize = 12.sp)
        Spacer(Modifier.width(10.dp))
        KindIcon("chevron", Modifier.size(17.dp), getTextColor())
    }
    HorizontalDivider(color = getDividerColor())
}

@JvmStatic
@Composable
fun ApplyViewState(enabled: Boolean) {
    val currentView = LocalView.current
    // Applied whenever the view or flag changes, and cleared when this leaves composition.
    DisposableEffect(currentView, enabled) {
        // When currentView or enabled changes, the previous effect's onDispose runs first and sets
        // false, then the new value is applied. A change from true to true therefore passes
        // briefly through false.
        currentView.keepScreenOn = enabled
        onDispose { currentView.keepScreenOn = false }
    }
}

@JvmStatic
@Composable
fun TitledDialog(title: String, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), fontSize = 25.sp, fontFamily = FontFamily.Serif)
        // The close button's content description is the dialog title, and its glyph is KindIcon's
        // "close".
        IconButton(onClick = onClose, modifier = Modifier.semantics { contentDescription = title }) {
            KindIcon("close")
        }
    }
}

@JvmStatic
@Composable
fun EngineSwitchRow(
    checked: Boolean,
    subtitle: String,
    enabled: Boolean,
    onSelect: () -> Unit,
    onOpenSettings: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    // The row's click depends on checked: an unchecked row calls onSelect, a checked one calls
    // onOpenSettings. The radio button always calls onSelect. enabled switches off the row, the
    // radio and the settings button together.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (checked) colorScheme.secondaryContainer else colorScheme.background)
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = if (checked) onOpenSettings else onSelect
            )
            .padding(horizontal = 14.dp, vertical = 21.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = checked,
            onClick = onSelect,
            modifier = Modifier.size(40.dp).semantics { role = Role.RadioButton },
            enabled = enabled
        )
        Spacer(Modifier.width(14.dp))
        Column(Modifier.weight(1f)) {
            Text(
                "系统发音",
                color = colorScheme.onBackground,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            // subtitle shows only when checked; otherwise the fixed hint about installed English
            // voices is shown.
            Text(
                if (checked) subtitle else "使用设备已安装的英语音色",
                Modifier.padding(top = 6.dp),
                color = colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
        }
        // 设置 is enabled only when enabled and checked are both true, and it is drawn in the
        // outline color while unchecked.
        TextButton(onClick = onOpenSettings, enabled = enabled && checked) {
            Text("设置", color = if (checked) colorScheme.primary else colorScheme.outline)
        }
    }
    // An unchecked row ends with a divider, a checked one with a 4dp gap instead. VoiceSettingItem
    // follows the same rule.
    if (!checked) {
        HorizontalDivider(color = colorScheme.outlineVariant)
    } else {
        Spacer(Modifier.height(4.dp))
    }
}

    // Keyboard theme selector list.
    @Composable
    fun SelectorList(selected: String, choose: (String) -> Unit) {
        // Palettes come from PaletteCatalog.palettes, cast to List<KeyboardPalette>. A palette is
        // marked when its id equals selected; when no id matches, no row has a border or the 使用中
        // label.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            (PaletteCatalog.palettes as List<KeyboardPalette>).forEach { palette ->
                val selectedPalette = selected == palette.id
                // Unselected rows still get a border modifier, 0dp wide and transparent. A
                // selected row gets a 2dp border in the palette's accent color, on the same 16dp
                // rounded shape as its background.
                Row(
                    Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(palette.key))
                        .border(if (selectedPalette) 2.dp else 0.dp, if (selectedPalette) Color(palette.accent) else Color.Transparent, RoundedCornerShape(16.dp))
                        .clickable { choose(palette.id) }
                        .padding(15.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Miniature keyboard preview
                    Row(
                        Modifier.width(76.dp)
                            .height(46.dp)
                            .clip(RoundedCornerShape(9.dp))
                            .background(Color(palette.background))
                            .padding(5.dp),
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                    ) {
                        // The preview shows three keys, Q, W and E, which share the 76dp width
                        // equally. They are drawn on the palette's background with its key color
                        // and ink color.
                        listOf("Q", "W", "E").forEach { key ->
                            Box(
                                Modifier.weight(1f)
                                    .fillMaxHeight()
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(Color(palette.key)),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(key, color = Color(palette.ink), fontSize = 13.sp)
                            }
                        }
                    }
                    Spacer(Modifier.width(14.dp))
                    Column(Modifier.weight(1f)) {
                        Text(palette.name, color = Color(palette.ink), fontWeight = FontWeight.SemiBold)
                        Text(palette.description, color = Color(palette.muted), fontSize = 11.sp)
                    }
                    if (selectedPalette) Text("使用中", color = Color(palette.accent), fontSize = 11.sp)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun ToggleRow(name: String, desc: String, checked: Boolean, change: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth().heightIn(min = 70.dp), verticalAlignment = Alignment.CenterVertically) {
            // desc is used only as the KindIcon glyph kind and is never shown as text. name labels
            // the row and is also the switch's content description.
            KindIcon(desc)
            Spacer(Modifier.width(17.dp))
            Text(name, modifier = Modifier.weight(1f), color = getBorderColor(), fontSize = 16.sp)
            // The switch turns the row's on/off state into calls of change. Its track uses
            // getSurfaceColor when on, which returns the theme's primary color, and a fixed ARGB
            // value when off; the off border is transparent.
            Switch(
                checked = checked,
                onCheckedChange = change,
                modifier = Modifier.semantics { contentDescription = name },
                colors = SwitchDefaults.colors(
                    checkedTrackColor = getSurfaceColor(),
                    uncheckedTrackColor = Color(0xFFD8D6DD),
                    uncheckedBorderColor = Color.Transparent,
                ),
            )
        }
        HorizontalDivider(color = getDividerColor())
    }

    @JvmStatic
    @Composable
    fun ExpandableItem(t: KeyboardPalette, enabled: Boolean = true) {
        // The try-typing field (VoiceSettingsContent's panel kind: the palette, whether the field has the focus, and
        // whether the long-press hint shows, which the 试打 sheet draws itself) in a card.
        ItemCard(VoiceSettingsContent(2, t, remember { mutableStateOf(false) }, enabled) as @Composable ColumnScope.() -> Unit)
    }

    @JvmStatic
    fun startRequest(
        scope: CoroutineScope, loading: MutableState<Boolean>, status: MutableState<String>,
        request: suspend () -> Unit,
    ) {
        // A call made while loading is true returns at once, so a second tap does not start a
        // second request. loading is set before the launch, so calls made in the same frame also
        // see it.
        if (loading.value) return
        loading.value = true
        // status is cleared before each run, so an old error does not remain while the new request
        // runs.
        status.value = ""
        // request is a suspend block; its error message becomes the status.
        scope.launch {
            try {
                request()
            } catch (e: Exception) {
                // Cancellation is rethrown, so a cancelled scope ends the coroutine without
                // writing a status; finally still clears loading. Example: an IOException with the
                // message "timeout" leaves status "timeout", and an exception with a null message
                // leaves "请求失败".
                if (e is kotlinx.coroutines.CancellationException) throw e
                // The failure's message is the status the screen shows.
                status.value = e.message ?: "请求失败"
            } finally {
                loading.value = false
            }
        }
    }

    @JvmStatic
    fun launchLoad(scope: CoroutineScope, session: W1_2, token: String) {
        // Returns at once; showSnackbar suspends inside the launched coroutine until the snackbar
        // leaves. token is the message text. session must be a SnackbarHostState at run time, or
        // the cast throws inside the coroutine.
        scope.launch {
            (session as Any as SnackbarHostState).showSnackbar(token)
        }
    }

    @JvmStatic
    fun onSelect(
        keyboardHaptic: () -> Unit,
        audioPlayer: AudioPlayer,
        onOff: String,
        v: MutableState<String>,
        staged: MutableState<String?>,
        selected: MutableState<String>,
        it: String,
    ) {
        // The steps run in this order: the haptic fires, v takes the chosen value, and staged is
        // reset to null before play starts. The callback given to play is built around staged, and
        // play also receives selected.value and onOff.
        keyboardHaptic()
        v.value = it
        staged.value = null
        audioPlayer.play(it, selected.value, onOff, ImportFlags(7), StateSetter(staged as K.Z_2, 15) as (String) -> Unit)
    }

    // Only dark themes get a filter; light themes draw unchanged.
    @JvmStatic
    @Composable
    fun darkModeColorFilter(): ColorMatrixColorFilter? {
        // A background luminance above 0.5 counts as light and returns null. A background of
        // exactly 0.5 still gets the filter.
        if (MaterialTheme.colorScheme.background.luminance() > 0.5f) return null
        // The rows give red, green, blue and alpha output in that order. Each color row weighs the
        // input channels negatively and adds an offset; the alpha row keeps alpha unchanged.
        // Traced for red: a black pixel gives 220.5, and a white one gives 220.5 − 255 × (0.15945
        // + 0.5364 + 0.05415) = 220.5 − 191.25 = 29.25.
        val matrix = floatArrayOf(
            -0.15945f, -0.5364f, -0.05415f, 0.0f, 220.5f,
            -0.13819f, -0.46488f, -0.04693f, 0.0f, 192.5f,
            -0.22323f, -0.75096f, -0.07581f, 0.0f, 302.5f,
            0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
        )
        return ColorMatrixColorFilter(ColorMatrix(matrix))
    }

    // Waits for the service, then asks for the latest release for this device's ABI.
    // A disabled release is returned only to admins, and nothing is returned if the login
    // changed while the request ran.
    suspend fun fetchLatestRelease(service: WordbookRepository): JSONObject? {
        // ready is joined first, so account and http are used only after that job completes. The
        // login is read once and kept for the comparison after the request.
        service.ready.join()
        val login = service.account.login.value
        // arm64-v8a is requested when it appears anywhere in SUPPORTED_ABIS; every other device
        // asks for x86_64.
        val abi = if (!Build.SUPPORTED_ABIS.contains("arm64-v8a")) "x86_64" else "arm64-v8a"
        // The query carries the fixed versionCode, the device's Build.VERSION.SDK_INT and the
        // chosen ABI.
        val path = "/v1/releases/latest?versionCode=42&sdk=" + Build.VERSION.SDK_INT + "&abi=" + abi
        // token is null when nobody is logged in. The response is cast to JSONObject, so any other
        // result type throws ClassCastException.
        val response = service.http.request(path, token = login?.token) as JSONObject
        val release = response.optJSONObject("release")
        // login is compared with == against the value captured before the request. A release
        // without an "enabled" key counts as enabled, and a null release passes straight through
        // as null.
        if (service.account.login.value == login &&
            (release == null || release.optBoolean("enabled", true) || login?.user?.role == "admin")
        ) {
            return release
        }
        return null
    }

    /**
     * These getters map to theme slots their names do not always suggest. getOnSurfaceColor
     * returns background, getSurfaceColor and getPrimaryColor return primary, getBorderColor and
     * getTitleColor return onBackground, and getTextColor and getSecondaryTextColor return
     * onSurfaceVariant.
     */
    @JvmStatic
    @JvmName("getOnSurfaceColor")
    @Composable fun getOnSurfaceColor(): Color = MaterialTheme.colorScheme.background
    @JvmStatic
    @JvmName("getSurfaceColor")
    @Composable fun getSurfaceColor(): Color = MaterialTheme.colorScheme.primary
    @JvmStatic
    @JvmName("getTextColor")
    @Composable fun getTextColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable fun getBorderColor(): Color = MaterialTheme.colorScheme.onBackground
    @Composable
    fun getDividerColor(): Color = MaterialTheme.colorScheme.outlineVariant
    @JvmStatic
    @JvmName("getTitleColor")
    @Composable fun getTitleColor(): Color = MaterialTheme.colorScheme.onBackground
    @Composable fun getSecondaryTextColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable fun getSurfaceVariantColor(): Color = MaterialTheme.colorScheme.surfaceVariant
    @Composable fun getPrimaryColor(): Color = MaterialTheme.colorScheme.primary

    // Draws the glyph named kind through IconPainter's icon role, on its 24x24 grid.
    fun DrawScope.drawKindGlyph(kind: String, tint: Color) {
        // tint.value is the Color's packed 64-bit value converted to Long, not an ARGB Int. A new
        // IconPainter is built on every draw.
        IconPainter(2, tint.value.toLong(), kind).l(this)
    }

@JvmStatic
@Composable
fun Modifier.withFocusRelocation(
    relocationToken: Boolean?
): Modifier {
    // The requester, the focus flag used when no token is given, and the layout counter are each
    // remembered once per call site.
    val actualTarget = remember { BringIntoViewRequester() }
    val hostView = LocalView.current
    val ownedRelocation = remember { mutableStateOf(false) }
    val attempt = remember { mutableIntStateOf(0) }
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    // Every layout pass of the host view bumps the counter so the relocation below is retried.
    DisposableEffect(hostView) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener { attempt.intValue++ }
        hostView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { hostView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    // A non-null relocationToken decides alone, so false disables relocation even for a focused
    // field. null falls back to whether this field has focus.
    val relocationActive = relocationToken ?: ownedRelocation.value
    // Bring the field back into view whenever the IME inset or the layout changes while active.
    LaunchedEffect(relocationActive, imeBottom, attempt.intValue) {
        // The condition is read again inside the coroutine by the same rule. A new run replaces
        // the old one whenever the flag, the IME bottom inset or the layout counter changes.
        // Example: when the keyboard opens, imeBottom goes from 0 to the keyboard's height in
        // pixels, the effect restarts and bringIntoView is called.
        if (relocationToken ?: ownedRelocation.value) {
            actualTarget.bringIntoView()
        }
    }
    // Focus changes write ownedRelocation, which is read only when relocationToken is null. The
    // requester is attached to the same modifier chain, so bringIntoView acts on this field.
    return this.bringIntoViewRequester(actualTarget).onFocusChanged {
        ownedRelocation.value = it.isFocused
    }
}

@JvmStatic
@Composable
fun imeSettingsPanel(
    colors: KeyboardPalette, isDownloading: Boolean, isDownloaded: Boolean,
    openImeSettings: () -> Unit, picker: () -> Unit
) {
    ItemCard {
        // Both lambdas are cast to z2.a_2 for ImeStatusContent. The card's column supplies its
        // receiver, and the current composer is passed along.
        ImeStatusContent(isDownloaded, colors, isDownloading, openImeSettings as z2.a_2, picker as z2.a_2).i(this, currentComposer, 0)
    }
}

@JvmStatic
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun settingsDialog(
    settings: SettingsHolder,
    colors: @Composable () -> Unit,
    dismiss: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // state is the whole settings map collected from the store, so the sheet follows each save.
    val state by (settings.store as SettingsStore).values.collectAsState()
    // clipboardLimit defaults to 100 when the key is missing or not an Int, then is clamped to
    // 0..500. A stored 800 becomes 500, and −5 becomes 0.
    val clipboardLimit = (state["clipboardLimit"] as? Int ?: 100).coerceIn(0, 500)

    // The three flags are remembered here, outside the sheet, and handed to ClipboardSheetContent.
    // They keep their values while the sheet content changes and reset only when settingsDialog
    // leaves composition.
    val confirmClipboard = remember { mutableStateOf(false) }
    val pendingClipboard = remember { mutableStateOf<Boolean?>(null) }
    val permissionBusy = remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = dismiss) {
        ClipboardSheetContent(
            colors as S.d_2, clipboardLimit,
            scope as K2.y_2, settings, context,
            confirmClipboard as K.Z_2,
            pendingClipboard as K.Z_2,
            permissionBusy as K.Z_2
        ).i(this, currentComposer, 0)
    }
}

@JvmStatic
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun versionDialog(version: String, onClose: () -> Unit) {
    val context = LocalContext.current
    val repo = remember { WordbookRepository.getInstance(context) }
    // versionText survives configuration changes and starts again from version whenever a
    // different version is passed. expanded is saved too, while the delete-confirmation and
    // deleting flags are only remembered.
    val versionText = rememberSaveable(version) { mutableStateOf(version) }
    val expanded = rememberSaveable { mutableStateOf(false) }
    val session = repo.account.session.collectAsState()
    val scope = rememberCoroutineScope()
    val confirmDeleteItem = remember { mutableStateOf("") }
    val deleting = remember { mutableStateOf(false) }
    // skipPartiallyExpanded opens the sheet fully at once, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onClose,
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background
    ) {
        SettingsSheetContent(
            onClose as z2.a_2, scope as K2.y_2, repo, versionText as K.Z_2, expanded as K.Z_2, context, confirmDeleteItem as K.Z_2, session as K.Z_2, deleting as K.Z_2
        ).i(this, currentComposer, 0)
    }
}

@JvmStatic
@Suppress("LongMethod")
@Composable
fun updateCard(item: JSONObject, onError: (String) -> Unit) {
    val context = LocalContext.current
    val session by WordbookRepository.getInstance(context).account.session.collectAsState()
    // 草稿版本（enabled=false）只对管理员显示。
    if (item.optBoolean("enabled", true) || session?.user?.role == "admin") {
        // The download manager's flows feed this card: ids being downloaded, progress per id, a
        // status text and the ready-package path.
        val downloader = remember { CloudDownloadManager.getInstance(context) }
        val downloadingIds by downloader.downloadingApkIds.collectAsState()
        val progressById by downloader.pendingApks.collectAsState()
        val apk by downloader.apkStatus.collectAsState()
        val apkPath = downloader.readyApkState.collectAsState().value.path
        val lifecycleOwner = LocalLifecycleOwner.current
        // launchRepoSync runs in a coroutine that restarts only if lifecycleOwner or downloader
        // changes.
        LaunchedEffect(lifecycleOwner, downloader) { lifecycleOwner.launchRepoSync(downloader) }

        // getString here, and getInt/getLong/getString below, throw JSONException when id,
        // version, versionCode, sha256 or bytes is missing. versionCode, sha256 and bytes are read
        // only when a ready path exists.
        val id = item.getString("id")
        // 已下载的安装包只有在记录的路径、版本号、SHA-256 和大小都与本条目一致时才可直接安装。
        val hasVerifiedReadyApk = if (apkPath != null) {
            val versionCode = item.getInt("versionCode")
            val sha256 = item.getString("sha256")
            val bytes = item.getLong("bytes")
            val all = downloader.prefs.all
            val readyPath = downloader.readyApkPath.value
            // apkPath from readyApkState only gates the check; the path actually compared is
            // readyApkPath.value, and both must be non-null.
            if (readyPath != null) {
                // ready-apk-version must equal versionCode as an Int. A stored Long with the same
                // number is a different boxed type, compares unequal and gives false.
                if (downloader.hasReadyApkRecord(all) && all["ready-apk"] == readyPath &&
                    all["ready-apk-version"] == versionCode
                ) {
                    // The SHA-256 comparison ignores case, so an upper-case stored hash matches a
                    // lower-case one. The file must be a regular file exactly bytes long: a
                    // release of 52,428,800 bytes with a shorter file on disk gives false.
                    val readySha256 = all["ready-apk-sha256"] as? String
                    readySha256 != null && readySha256.equals(sha256, ignoreCase = true) &&
                        File(readyPath).isFile && File(readyPath).length() == bytes
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
        // An id absent from the flows gives downloading false and progress null.
        val downloading = id in downloadingIds
        val progress = progressById[id]
        val isDraft = !item.optBoolean("enabled", true)

        val name = item.getString("version")
        Text(
            "新版本 $name" + if (isDraft) "（草稿版）" else "",
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            item.optString("notes"), fontSize = 13.sp
        )
        // The first matching branch wins. A verified package shows 立即安装 even when a Failed
        // progress is also recorded, a Failed phase shows a retry, and otherwise the download
        // button shows.
        when {
            hasVerifiedReadyApk -> Button(
                onClick = {
                    downloader.installReadyApk(context, item, onError)
                }, modifier = Modifier.fillMaxWidth(),
            ) { Text("立即安装") }
            progress?.phase == DownloadPhase.Failed -> Button(
                onClick = {
                    requestApkOrReportError(onError, downloader, item)
                }, modifier = Modifier.fillMaxWidth(),
            ) { Text("重试下载安装包") }
            else -> key(id) {
                // key(id) ties the download button's remembered state, such as its animated
                // fraction, to this release id, so a different release starts fresh. canInstall is
                // false, so the button is enabled while idle and turns into the progress bar once
                // id is in downloadingIds.
                DownloadButton(false, downloading, progress, "内置下载") {
                    requestApkOrReportError(onError, downloader, item)
                }
            }
        }
        // 下载状态提示，安装包已就绪时不显示。
        val hint = apk
        if (!hint.isBlank() && !hasVerifiedReadyApk) {
            Text(hint, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        }
        // 外链下载只接受 https 链接，其他链接让按钮不可用。
        val externalUrl = item.optString("externalUrl").ifBlank {
            if (!item.optBoolean("enabled", true)) item.optString("url") else ""
        }
        val trustedExternalUrl = externalUrl.startsWith("https://")
        OutlinedButton(
            onClick = {
                context.openUrl(externalUrl, item, onError)
            }, modifier = Modifier.fillMaxWidth(), enabled = trustedExternalUrl
        ) {
            Text("使用浏览器下载")
        }
    }
}

/** Opens the release's download link in a browser app; without one, onError gets the reason. */
fun Context.openUrl(url: String, item: JSONObject, onError: (String) -> Unit) {
    // The selector limits the view intent to activities in the browser category. With none
    // installed startActivity throws and onError gets the fixed message; any other exception ends
    // the same way.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { selector = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER) }
    try {
        startActivity(intent)
    } catch (_: Exception) {
        onError("无法打开浏览器，请检查是否已安装浏览器")
    }
}

@JvmStatic
fun requestApkOrReportError(
    editionInfo: (String) -> Unit, downloader: CloudDownloadManager,
    item: JSONObject
) {
    // The error text is cleared before enqueueing, so an earlier error disappears on retry. A
    // failure's message, or "" when it has none, is then reported.
    editionInfo("")
    runCatching { downloader.enqueueDownload(item, "apk") }.onFailure {
        editionInfo(it.message.orEmpty())
    }
}

@Composable
fun updateBanner(hasApiKey: Boolean) {
    val context = LocalContext.current
    val repo = remember { WordbookRepository.getInstance(context) }
    val session by repo.account.session.collectAsState()
    val apkFile = remember { mutableStateOf<JSONObject?>(null) }
    val message = remember { mutableStateOf("") }
    val apkDownloader = remember { CloudDownloadManager.getInstance(context) }
    val apkPath = apkDownloader.readyApkState.collectAsState().value.path
    // hasReadyApk() is called directly on each composition rather than collected, so it is
    // evaluated again only when something else recomposes the banner, such as a new readyApkState
    // path.
    val hasVerifiedReadyApk = apkDownloader.hasReadyApk()
    val lastShownApkPath = remember { mutableStateOf<String?>(null) }
    // refreshModels runs on first composition and again whenever session changes, with apkFile and
    // message passed in.
    LaunchedEffect(session) {
        refreshModels(repo, apkDownloader, apkFile, message)
    }
    // The new-version dialog shows only with hasApiKey and a non-null apkFile. Both its dismissal
    // and its 稍后 button record apkPath as answered and clear apkFile.
    if (hasApiKey && apkFile.value != null) {
        AlertDialog(
            onDismissRequest = {
                lastShownApkPath.value = apkPath
                apkFile.value = null
            },
            confirmButton = { UpdateConfirmButton(apkPath, lastShownApkPath, apkFile) },
            title = { Text("发现新版本") },
            text = { UpdateNotes(apkFile, message) }
        )
    }
    // The ready-package dialog waits until the new-version dialog is closed and asks once per
    // path. After apkPath is stored in lastShownApkPath it stays hidden until a different path
    // appears; a null lastShownApkPath never equals apkPath, so the first path asks.
    // lastShownApkPath is remembered, not saved, so a recreated screen asks again.
    if (hasApiKey && apkFile.value == null && apkPath != null &&
        !apkPath.equals(lastShownApkPath.value) && hasVerifiedReadyApk) {
        AlertDialog(
            onDismissRequest = { lastShownApkPath.value = apkPath },
            confirmButton = {
                ModelContentLambda(message as K.Z_2, lastShownApkPath as K.Z_2, context, apkDownloader, apkPath).invoke(currentComposer, 0)
            },
            dismissButton = { LaterButton(apkPath, lastShownApkPath) },
            title = { Text("安装包已就绪") },
            text = { Text("新版本安装包已下载，是否现在安装？") }
        )
    }
}

/** Closes the new-version dialog like a dismiss: the current ready path counts as answered. */
@Composable
fun UpdateConfirmButton(apkPath: String?, lastShownApkPath: MutableState<String?>, apkFile: MutableState<JSONObject?>) {
    TextButton(onClick = {
        lastShownApkPath.value = apkPath
        apkFile.value = null
    }) { Text("稍后") }
}

/** The release notes of the new-version dialog, then the check's error message if there is one. */
@Composable
fun UpdateNotes(apkFile: MutableState<JSONObject?>, message: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The notes text is "" when apkFile is null or has no notes key.
        Text(apkFile.value?.optString("notes").orEmpty(), fontSize = 13.sp)
        if (message.value.isNotBlank()) {
            Text(message.value, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
        }
    }
}

/** Dismisses the ready-package dialog for this path. */
@Composable
fun LaterButton(apkPath: String?, lastShownApkPath: MutableState<String?>) {
    TextButton(onClick = { lastShownApkPath.value = apkPath }) { Text("稍后") }
}

    @JvmStatic
    @JvmName("ActionRow")
    @Composable
    fun SectionHeader(
        title: String,
        subtitle: String?,
        onAction: () -> Unit,
        trailingAction: (() -> Unit)?,
        horizontalPadding: Dp,
    ) {
        // With a trailingAction, only the back button (centered) and the title (at the end) are
        // drawn, padded by horizontalPadding, and the function returns early. onAction and
        // subtitle are then ignored; without trailingAction, the row uses a fixed 28dp side
        // padding instead.
        if (trailingAction != null) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding).height(62.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                IconButton(
                    onClick = trailingAction,
                    modifier = Modifier.align(Alignment.Center).semantics { role = Role.Button },
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = getTitleColor(),
                    fontSize = 14.sp,
                )
            }
            return
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp).height(62.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // The title "拾词" is drawn at 24sp and every other title at 27sp. The subtitle button
            // below appears only when subtitle is non-null.
            Text(
                text = title,
                color = getTitleColor(),
                fontSize = if (title == "拾词") 24.sp else 27.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Serif,
            )
            Spacer(Modifier.weight(1f))
            if (subtitle != null) {
                TextButton(onClick = onAction) {
                    Text(text = subtitle)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun WordListContent(
        word: Sense?,
        onOpen: (Sense) -> Unit,
        onSpeak: (Sense) -> Unit,
        onRefresh: () -> Unit,
        onTry: () -> Unit,
        scrollState: LazyListState,
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // BoxWithConstraints supplies the scope that WordListBody extends, so the body can
            // read the available width.
            WordListBody(word, onOpen, onSpeak, onRefresh, onTry, scrollState)
        }
    }

    // The word page's list, laid out for the box's width by SettingsSheetContent2 (its list mode):
    // the try-typing header, the word card (open, speak, another word) and the footer.
    @Composable
    fun BoxWithConstraintsScope.WordListBody(
        word: Sense?,
        onOpen: (Sense) -> Unit,
        onSpeak: (Sense) -> Unit,
        onRefresh: () -> Unit,
        onTry: () -> Unit,
        scrollState: LazyListState,
    ) {
        SettingsSheetContent2(scrollState as lazy.ImeState, onTry as functions.ClickHandler, word, onRefresh as functions.ClickHandler,
            onOpen as functions.CandidateListener, onSpeak as functions.CandidateListener).invoke(this, currentComposer, 0)
    }

    @JvmStatic
    @JvmName("KindIcon")
    @Composable
    fun KindIcon(kind: String, modifier: Modifier = Modifier.size(25.dp), tint: Color = getTitleColor()) {
        // The glyph is drawn through drawKindGlyph; the default size is 25dp and the default tint
        // is the title color.
        Canvas(modifier = modifier) {
            drawKindGlyph(kind, tint)
        }
    }

    @JvmStatic
    @JvmName("drawCurve")
    fun DrawScope.drawCurve(color: Color, x0: Float, y0: Float, x1: Float, y1: Float) {
        // Draws a straight segment, not a curve, from (x0, y0) to (x1, y1), 1.55 pixels wide with
        // round caps.
        drawLine(color, Offset(x0, y0), Offset(x1, y1), strokeWidth = 1.55f, cap = StrokeCap.Round)
    }

    // Points are given as consecutive x, y pairs.
    @JvmStatic
    @JvmName("drawPolyline")
    fun DrawScope.drawPolyline(color: Color, style: Stroke, vararg points: Float) {
        // The first pair starts the path and each later pair adds a line: 1, 2, 3, 4, 5, 6 gives a
        // move to (1, 2) and lines to (3, 4) and (5, 6). Fewer than two values, or an odd count,
        // reads past the array and throws.
        val path = Path().apply {
            moveTo(points[0], points[1])
            var i = 2
            while (i < points.size) {
                lineTo(points[i], points[i + 1])
                i += 2
            }
        }
        drawPath(path, color, style = style)
    }

    @JvmStatic
    @Composable
    fun PageTabs(page: String, onPage: (String) -> Unit) {
        // Each pair is a label followed by a glyph kind. onPage receives the label, and a tab is
        // highlighted when page equals that label, so page must be "键盘", "词本" or "设置" for any tab
        // to show as selected.
        val items = listOf("键盘" to "keyboard", "词本" to "book", "设置" to "settings")
        Column(
            modifier = Modifier
                .background(getSurfaceVariantColor())
                .navigationBarsPadding()
                .padding(horizontal = 28.dp),
        ) {
            HorizontalDivider(color = getDividerColor())
            // width(720.dp) before fillMaxWidth fixes the row at 720dp, or at the available width
            // when that is smaller, and align centers it.
            Row(
                modifier = Modifier
                    .width(720.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp, bottom = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                items.forEach { (key, icon) ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .semantics { contentDescription = key }
                            .clip(RoundedCornerShape(12.dp))
                            .clickable { onPage(key) }
                            .padding(vertical = 7.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        KindIcon(
                            kind = icon,
                            tint = if (page == key) getPrimaryColor() else getTextColor(),
                        )
                        Spacer(Modifier.height(5.dp))
                        Text(
                            text = key,
                            color = if (page == key) getPrimaryColor() else getTextColor(),
                            fontSize = 11.sp,
                        )
                        Spacer(Modifier.height(4.dp))
                        // The 4dp dot under the label is filled only for the current page and
                        // transparent otherwise, so every tab keeps the same height.
                        Box(
                            Modifier
                                .size(4.dp)
                                .background(if (page == key) getPrimaryColor() else Color.Transparent, CircleShape),
                        )
                    }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun SetupStepCard(
        checked: Boolean,
        selected: Boolean,
        onEnable: () -> Unit,
        onSelect: () -> Unit,
        onContinue: () -> Unit,
        onSkip: () -> Unit,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 28.dp, top = 8.dp, end = 28.dp, bottom = 8.dp),
        ) {
            // The list's items come from setupStepItems, inside 28dp side padding and 8dp top and
            // bottom padding.
            setupStepItems(checked, onEnable, selected, onSelect, onContinue, onSkip)
        }
    }

    @JvmStatic
    @Composable
    fun PreferenceToggles(
        items: List<*>,
        haptics: Boolean,
        onHaptics: (Boolean) -> Unit,
        keySound: Boolean,
        onKeySound: (Boolean) -> Unit,
        reduced: Boolean,
        onReduced: (Boolean) -> Unit,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 28.dp, top = 18.dp, end = 28.dp, bottom = 18.dp),
        ) {
            // The settings items come from preferenceItems with the same values and callbacks,
            // inside 28dp side padding and 18dp top and bottom padding.
            preferenceItems(items, haptics, onHaptics, keySound, onKeySound, reduced, onReduced)
        }
    }

    // The first-run list: the picture and welcome, the two setup steps, then "继续" (or "试打一下" once the keyboard
    // is enabled and chosen) and "稍后设置".
    @Suppress("UNCHECKED_CAST")
    fun LazyListScope.setupStepItems(
        checked: Boolean,
        onEnable: () -> Unit,
        selected: Boolean,
        onSelect: () -> Unit,
        onContinue: () -> Unit,
        onSkip: () -> Unit,
    ) {
        item(content = ButtonLambdas.HEADER_IMAGE as @Composable LazyItemScope.() -> Unit)
        item(content = ButtonLambdas.WELCOME_TEXT as @Composable LazyItemScope.() -> Unit)
        item(content = KeyboardSetupItem(checked, onEnable as functions.ClickHandler, selected, onSelect as functions.ClickHandler) as @Composable LazyItemScope.() -> Unit)
        item {
            // The main button's label switches to the try-typing text only when checked and
            // selected are both true; its click is onContinue either way.
            Button(onContinue, Modifier.fillMaxWidth(), content = (if (checked && selected) ButtonLambdas.TRY_TYPING else ButtonLambdas.CONTINUE) as @Composable RowScope.() -> Unit)
            TextButton(onSkip, Modifier.fillMaxWidth(), content = ButtonLambdas.SET_UP_LATER as @Composable RowScope.() -> Unit)
        }
        item(content = ButtonLambdas.BOTTOM_SPACER as @Composable LazyItemScope.() -> Unit)
    }

    // The settings list's items: its groups and the three switches, added by GroupListBuilder.
    fun LazyListScope.preferenceItems(
        items: List<*>,
        haptics: Boolean,
        onHaptics: (Boolean) -> Unit,
        keySound: Boolean,
        onKeySound: (Boolean) -> Unit,
        reduced: Boolean,
        onReduced: (Boolean) -> Unit,
    ) {
        GroupListBuilder(items, haptics, onHaptics as z2.c_2, keySound, onKeySound as z2.c_2, reduced, onReduced as z2.c_2).l(this)
    }

@JvmStatic
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToastDialog(settings: SettingsHolder, theme: KeyboardPalette, toast: (String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The sheet takes the palette's background color. SettingsSheetContent2 receives theme,
    // onDismiss, context, toast, scope and settings.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = Color(theme.background),
    ) {
        SettingsSheetContent2(theme, onDismiss as functions.ClickHandler, context, toast as functions.CandidateListener,
            scope as async.CoroutineScope2, settings).invoke(this, currentComposer, 0)
    }
}

@JvmStatic
@Composable
fun SettingsContent(settings: SettingsHolder) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(18.dp)) {
        // 表达难度
        val difficulty = settings.reader.getString("difficulty", "simple")
        // Each option change saves its key in the settings store; the reader and the word list
        // follow the store.
        OptionSection(
            "表达难度",
            listOf(
                "any" to "不限",
                "simple" to "简单",
                "intermediate" to "提高",
                "advanced" to "进阶",
            ),
            selected = difficulty,
            onSelect = { settings.store.save(it, "difficulty") },
        )

        // 目标词表
        val level = settings.reader.getString("level", "simple")
        // Without a stored wordbook, level decides the default. "simple" or "random", and a
        // missing level, which is read as "simple", give "" for 不限; any other level is used as the
        // wordbook id, for example "cet6".
        val wordbook = settings.reader.getString("wordbook", if (level in listOf("simple", "random")) "" else level)
        val customChips = buildList {
            add("cet4" to "四级")
            add("cet6" to "六级")
            add("ky" to "考研")
            add("toefl" to "托福")
            add("ielts" to "雅思")
            add("saved" to "收藏词本")
            // 导入词书 is offered only when customBookName is non-blank; a stored "custom" wordbook
            // without it matches no chip.
            if (!settings.reader.getString("customBookName", "").isNullOrBlank()) {
                add("custom" to "导入词书")
            }
        }
        OptionSection(
            "目标词表",
            listOf("" to "不限") + customChips,
            selected = wordbook,
            onSelect = { settings.store.save(it, "wordbook") },
        )

        // 推荐方式
        val strategy = settings.reader.getString("strategy", if (settings.reader.getString("level", "simple") == "random") "random" else "stable")
        // A stored strategy wins. Otherwise level "random" gives "random" and any other level
        // gives "stable".
        OptionSection(
            "推荐方式",
            listOf(
                "stable" to "固定优先",
                "random" to "随机显示",
            ),
            selected = strategy,
            onSelect = { settings.store.save(it, "strategy") },
        )

        // 收藏偏好
        val preferSaved = settings.reader.getBoolean("preferSaved", false)
        // The row reads preferSaved once for toggleable and again for the switch. Both show the
        // same stored value, and a toggle saves the new Boolean under "preferSaved".
        Row(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 52.dp)
                .toggleable(value = preferSaved, role = Role.Switch, onValueChange = {
                    settings.store.save(it, "preferSaved")
                }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("优先收藏词", Modifier.weight(1f), fontWeight = FontWeight.Bold, fontSize = 14.sp)
            // The whole row handles the toggle, so the switch itself takes no clicks.
            Switch(checked = settings.reader.getBoolean("preferSaved", false), onCheckedChange = null)
        }
        Text(
            "一个中文词可能对应多个英语表达。你可以设置难度、目标词表和收藏偏好，决定优先显示哪些表达。条件相同时，可固定排序或随机显示；没有符合设置的表达时，仍会显示这个中文词的其他英文对应。这些设置只影响英语提示，不改变中文候选。",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            lineHeight = 22.sp,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun OptionSection(
    title: String,
    options: List<Pair<String, String>>,
    selected: String,
    onSelect: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, fontWeight = FontWeight.Black, fontSize = 14.sp)
        FlowRow(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A chip is selected when its value equals selected, so a value that matches no option
            // leaves every chip unselected. Clicking the selected chip calls onSelect with the
            // same value again.
            options.forEach { (value, label) ->
                FilterChip(
                    selected = value == selected,
                    onClick = { onSelect(value) },
                    label = { Text(label) },
                )
            }
        }
    }
}

@JvmStatic
@Composable
fun SectionHeader(title: String, subtitle: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        // Title and subtitle split the width left after the 18dp gap in a 1 : 1.5 ratio. In a
        // 268dp row, 250dp remain and become 100dp and 150dp.
        Text(title, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Text(subtitle, Modifier.weight(1.5f), color = MaterialTheme.colorScheme.onBackground, fontSize = 13.sp, textAlign = TextAlign.End)
    }
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
}

@JvmStatic
@Composable
fun DownloadButton(
    canInstall: Boolean,
    downloading: Boolean,
    progress: DownloadProgress?,
    text: String,
    onClick: () -> Unit,
) {
    // canInstall wins over downloading: with canInstall true a disabled button is drawn even
    // mid-download. Otherwise an idle state gives an enabled button that calls onClick, and only
    // canInstall false with downloading true reaches the progress bar below.
    if (canInstall || !downloading) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            enabled = !canInstall,
        ) {
            Text(text)
        }
        return
    }
    // A null progress draws an empty bar labelled 等待下载. Fraction changes animate over 250 ms,
    // while the semantics report the unanimated fraction in 0..1.
    val fraction = progress?.progressFraction ?: 0f
    val animatedFraction by animateFloatAsState(fraction, animationSpec = tween(250))
    val colors = MaterialTheme.colorScheme
    val status = progress?.statusText ?: "等待下载"
    // The filled width is size.width × animatedFraction: at 0.4 on a 300dp box, the first 120dp
    // are drawn in the primary color.
    Box(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .clip(MaterialTheme.shapes.extraLarge)
            .background(colors.primaryContainer)
            .drawBehind { drawRect(colors.primary, size = Size(size.width * animatedFraction, size.height)) }
            .semantics(mergeDescendants = true) { progressBarRangeInfo = ProgressBarRangeInfo(fraction, 0f..1f) },
        contentAlignment = Alignment.Center,
    ) {
        // The first label spans the whole bar in onPrimaryContainer and carries the semantics
        // merged into the box.
        Text(
            status,
            Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            color = colors.onPrimaryContainer,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge,
        )
        // Same label again, drawn only over the filled part of the bar.
        Text(
            status,
            Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .drawWithContent {
                    // The second label keeps only the pixels left of the filled width, so text
                    // over the fill reads in onPrimary. clearAndSetSemantics stops screen readers
                    // from reading this copy as a second label.
                    clipRect(right = size.width * animatedFraction) { this@drawWithContent.drawContent() }
                }
                .clearAndSetSemantics { },
            color = colors.onPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

@JvmStatic
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun ModelListContent(filter: String = "all") {
    val context = LocalContext.current
    // The repository and both managers are fetched once with remember. Their flows drive the list
    // rows, the status buttons and the sheet's action row.
    val repository = remember { app.cloud.WordbookRepository.getInstance(context) }
    val session by repository.sessionStore.flow.collectAsState()
    val modelManager = remember { app.model.install.VoiceModelManager.getInstance(context) }
    val downloadManager = remember { app.cloud.CloudDownloadManager.getInstance(context) }
    val localModels = modelManager.installed.collectAsState()
    val downloadingIdsState = downloadManager.downloadingModelIds.collectAsState()
    val downloadingIds by downloadingIdsState
    val message by downloadManager.message.collectAsState()
    val cloudModelsState = downloadManager.pendingModels.collectAsState()
    val cloudModels by cloudModelsState
    val ownerLifecycle = androidx.compose.ui.platform.LocalLifecycleOwner.current
    // launchRepoRefresh runs each time the screen reaches STARTED and is cancelled when it stops,
    // so returning to the screen refreshes download state.
    LaunchedEffect(ownerLifecycle, downloadManager) {
        ownerLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ownerLifecycle.launchRepoRefresh(downloadManager)
        }
    }
    // models, loading and error are kept as state objects because loadModelMarket is passed the
    // objects themselves; the delegated vars read and write the same values.
    val modelsState = remember { mutableStateOf<List<JSONObject>>(emptyList()) }
    var models by modelsState
    val loadingState = remember { mutableStateOf(true) }
    var loading by loadingState
    val errorState = remember { mutableStateOf("") }
    var error by errorState
    // The expanded entry and its notes, which loadModelMarket resets with each load.
    val expandedState = remember { mutableStateOf<String?>(null) }
    val descState = remember { mutableStateOf<Boolean?>(null) }
    var reloadKey by remember { mutableIntStateOf(0) }
    // category survives configuration changes and starts over from filter whenever a different
    // filter is passed.
    var category by rememberSaveable(filter) { mutableStateOf(filter) }
    var selected by remember { mutableStateOf<JSONObject?>(null) }
    var downloadExternal by remember { mutableStateOf<JSONObject?>(null) }
    val scope = rememberCoroutineScope()
    // Reruns on manual refresh and whenever the session token changes, so logging in or out
    // rebuilds the catalog: loadModelMarket gives the models this device and version can use, and
    // a valid cloud session adds what the catalog shows it (an admin's drafts).
    LaunchedEffect(reloadKey, session?.token) {
        loadModelMarket(repository, modelManager, downloadManager, modelsState, expandedState, descState, loadingState, errorState)
        // The admin merge runs only when error is still blank after loadModelMarket and a valid
        // cloud session exists; otherwise the list stays as that call left it.
        if (error.isNotBlank() || !repository.hasValidCloudSession()) return@LaunchedEffect
        loading = true
        // Any failure from the admin fetch or the merge is reported in error; the public list stays.
        runCatching {
            // merge combines pendingModels, the loaded list plus repository.adminModels() fetched
            // on the IO dispatcher, and the installed list. Entries that isExplicitlyUnavailable
            // accepts are then dropped. models is replaced only when the whole chain succeeds.
            models = app.model.ModelMarketPlanner.merge(
                downloadManager.pendingModels.value,
                models + withContext(Dispatchers.IO) { repository.adminModels() },
                modelManager.installed.value,
            ).filterNot(app.model.ModelMarketPlanner::isExplicitlyUnavailable)
        }.onFailure {
            if (it is kotlinx.coroutines.CancellationException) throw it
            error = it.message ?: "模型市场暂不可用"
        }
        // loading is cleared after success or failure; only a rethrown cancellation skips this
        // step.
        loading = false
    }
    // Drafts (disabled entries) are only shown to admins.
    val isAdmin = session?.user?.role == "admin"
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("下载市场", Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
            // Refresh increments reloadKey, which restarts the loading effect; the button is
            // disabled while loading.
            TextButton(onClick = { reloadKey++ }, enabled = !loading) {
                Icon(Icons.Outlined.Refresh, contentDescription = "刷新")
            }
        }
        Text("下载后留在本机，随时可用。", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip key must match an item's "category" string exactly; "all" shows every
            // category.
            val categories = listOf("all" to "全部模型", "voice_model" to "语音模型", "expression_pack" to "表情资源")
            categories.forEach { (key, label) ->
                FilterChip(selected = category == key, onClick = { category = key }, label = { Text(label) })
            }
        }
        if (message.isNotBlank()) {
            Text(message, color = MaterialTheme.colorScheme.primary, fontSize = 13.sp)
        }
        if (error.isNotBlank()) {
            Text(error, color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
        }
        if (loading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        // An entry shows when it is enabled (a missing "enabled" counts as true) or the user is an
        // admin, and when category is "all" or equals the entry's "category".
        val visibleModels = models.filter { (it.optBoolean("enabled", true) || isAdmin) && (category == "all" || it.optString("category") == category) }
        // The empty-state text appears only after loading finishes without an error, so an error
        // alone does not also claim there are no models.
        if (!loading && visibleModels.isEmpty() && error.isBlank()) {
            Text("暂无适用于当前设备的模型", Modifier.padding(vertical = 32.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        visibleModels.forEach { item ->
            val modelId = item.getString("id")
            val installedVersion = isVersionInstalled(localModels, item)
            Row(Modifier.fillMaxWidth().clickable { selected = item }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(item.getString("name"), style = MaterialTheme.typography.titleMedium)
                    if (!item.optBoolean("enabled", true)) Text("草稿", color = MaterialTheme.colorScheme.primary, fontSize = 11.sp)
                    Text("${Formatter.formatFileSize(context, item.getLong("bytes"))} · v${item.getString("version")}", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                    item.optString("notes").takeIf(String::isNotBlank)?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis) }
                }
                // Tapping the row or the button opens the sheet by setting selected. The button's
                // label comes from DownloadStatusButton, which reads the downloading ids and the
                // pending models.
                TextButton(onClick = { selected = item }, content = DownloadStatusButton(installedVersion, modelId, downloadingIdsState as K.Z_2, cloudModelsState as K.Z_2) as @Composable RowScope.() -> Unit)
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
        }
    }
    // A selected draft is not shown to a non-admin, though selected itself stays set.
    val sheetModel = selected?.takeIf { it.optBoolean("enabled", true) || isAdmin }
    if (sheetModel != null) {
        ModalBottomSheet(onDismissRequest = { selected = null }, containerColor = MaterialTheme.colorScheme.background) {
            val modelId = sheetModel.getString("id")
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 18.dp), verticalArrangement = Arrangement.spacedBy(11.dp)) {
                Text(sheetModel.getString("name"), maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
                Text(listOf(Formatter.formatFileSize(context, sheetModel.getLong("bytes")), "v${sheetModel.getString("version")}", if (isVersionInstalled(localModels, sheetModel)) "已下载" else "未下载", if (sheetModel.optBoolean("enabled", true)) "已启用" else "草稿").joinToString(" · "), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                sheetModel.optString("notes").takeIf(String::isNotBlank)?.let { Text(it, maxLines = 2, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp) }
                // The action row gets three callbacks: one closes the sheet, one writes a message
                // into error, and one asks for the external-download dialog by setting
                // downloadExternal.
                app.keyboard.ModelDownloadActionRow(sheetModel, isAdmin, context, downloadManager, modelId, localModels.value, downloadingIds, cloudModels, { selected = null }, { error = it }, { downloadExternal = it })
            }
        }
    }
    val externalModel = downloadExternal?.takeIf { it.optBoolean("enabled", true) || isAdmin }
    if (externalModel != null) {
        // getString throws JSONException when the chosen entry has no externalUrl.
        val externalUrl = externalModel.getString("externalUrl")
        AlertDialog(
            onDismissRequest = { downloadExternal = null },
            confirmButton = {
                TextButton(onClick = {
                    downloadExternal = null
                    selected = null
                    scope.launch {
                        // Continue has already closed both the dialog and the sheet before this
                        // coroutine runs. A failure's message, or "", becomes error.
                        runCatching { repository.openExternalDownload(context, externalUrl, externalModel) }
                            .onFailure { error = it.message.orEmpty() }
                    }
                }) { Text("继续") }
            },
            dismissButton = {
                TextButton(onClick = { downloadExternal = null }) { Text("取消") }
            },
            title = { Text("外部下载") },
            text = { Text(externalUrl) },
        )
    }
}

/**
 * The check is true when any installed entry has the same id and a version at or above
 * versionCode. With installed version 3, a versionCode of 3 counts as installed and 4 does not;
 * another model's id never matches.
 */
@JvmStatic
fun isVersionInstalled(installed: State<List<app.model.install.InstalledModel>>, item: JSONObject): Boolean = installed.value.any { it.modelId == item.getString("id") && it.version >= item.getInt("versionCode") }

/**
 * The parameter named onClick is the card's content. It runs inside a Column with 16dp side
 * padding on a surface rounded by 22dp; nothing here handles clicks.
 */
@Composable
fun ItemCard(onClick: @Composable ColumnScope.() -> Unit) {
    Surface(
        shape = RoundedCornerShape(22.dp),
        color = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
        ) {
            onClick()
        }
    }
}

@JvmStatic
@Composable
fun LabeledValueRow(title: String, value: String, detail: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title sits in a fixed 42dp monospace column, so values in stacked rows line up; the
        // whole row is the click target.
        Text(
            title,
            modifier = Modifier.width(42.dp),
            fontSize = 20.sp,
            fontFamily = FontFamily.Monospace,
            color = getTitleColor(),
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(value, fontSize = 17.sp, color = getTextColor())
            Spacer(Modifier.height(5.dp))
            Text(
                detail,
                fontSize = 12.sp,
                color = getSecondaryTextColor()
            )
        }
        KindIcon("chevron", Modifier.size(17.dp), getSecondaryTextColor())
    }
    HorizontalDivider(color = getDividerColor())
}

/**
 * width drives the selected look: the highlighted background, the selected semantics, the radio
 * state, and the 已启用 label in place of the chevron. gap enables the row click (onHeight), the
 * radio and the play button. With content null, no radio is drawn and the category's glyph shows
 * instead.
 */
@JvmStatic
@Composable
fun VoiceSettingItem(
    item: LocalModelPresentation,
    width: Boolean,
    onHeight: () -> Unit,
    onWidth: () -> Unit,
    gap: Boolean,
    content: (() -> Unit)?
) {
    val colors = MaterialTheme.colorScheme
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(if (width) colors.secondaryContainer else colors.background)
                .clickable(enabled = gap, role = Role.Button, onClick = onHeight)
                .semantics {
                    contentDescription = item.name
                    selected = width
                }
                .padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // source is the model's category. It supplies the leading glyph kind and is also used
            // for the Voice test that decides the play button.
            val source = item.category
            // Leading element: a radio button when the item can be selected, otherwise the source icon.
            if (content != null) {
                RadioButton(
                    selected = width,
                    onClick = content,
                    modifier = Modifier
                        .size(40.dp)
                        .semantics { contentDescription = item.name },
                    enabled = gap
                )
            } else {
                KindIcon(
                    source.kind,
                    Modifier.size(24.dp),
                    colors.primary
                )
            }
            Spacer(Modifier.width(14.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    item.name,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    color = colors.onBackground,
                )
                Text(
                    item.source,
                    modifier = Modifier.padding(top = 6.dp),
                    fontSize = 12.sp,
                    color = colors.onSurfaceVariant,
                )
            }
            // Only VoiceModelType.Voice items get the play button, and it calls onWidth rather than
            // onHeight.
            if (source == VoiceModelType.Voice) {
                IconButton(
                    onClick = onWidth,
                    modifier = Modifier
                        .size(48.dp)
                        .semantics { contentDescription = item.name },
                    enabled = gap
                ) {
                    KindIcon("play", Modifier.size(24.dp), colors.primary)
                }
            }
            Spacer(Modifier.width(6.dp))
            // Trailing status: enabled label when selected, chevron otherwise.
            Box(modifier = Modifier.width(42.dp), contentAlignment = Alignment.CenterEnd) {
                if (width) {
                    Text("已启用", fontSize = 11.sp, color = colors.primary)
                } else {
                    KindIcon("chevron", Modifier.size(17.dp), colors.onSurfaceVariant)
                }
            }
        }
        // A selected item ends with a 4dp gap; any other item ends with a divider.
        if (!width) {
            HorizontalDivider(color = colors.outlineVariant)
        } else {
            Spacer(Modifier.height(4.dp))
        }
    }
}
}
