package app.update

import H.W1_2
import H.w2_2
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import app.audio.AudioPlayer
import common.DisposeCallback
import common.LauncherAction
import common.ModelDialogText
import common.ModelDialogTitle
import common.VoiceDismissButton
import state.StateInitializer
import app.model.install.InstalledModel
import app.model.install.VoiceModelManager
import java.util.UUID

object UpdateScreens {
    /**
     * The two palettes differ in every colour and in the final flag, which is false for the light
     * palette and true for the dark one.
     */
    val editorialPalette = KeyboardPalette("editorial", "纸页柔紫", "", 0xFFFAF9F6, 0xFFFAF9F6,
        0xFF302D38, 0xFF716B78, 0xFF7965B0, false)
    val editorialDarkTheme = KeyboardPalette("editorial-dark", "夜色柔紫", "", 0xFF211E28, 0xFF2B2734,
        0xFFF3EFF8, 0xFFBEB4CD, 0xFFB6A0EF, true)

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
        // Each parameter that is checked here adds one of two values, the higher one when the
        // check reports a change: onSystemVoice 4 or 2, modelsDir 256 or 128, voiceModelsDir 2048
        // or 1024, onClose 16384 or 8192. The colors parameter is not checked, so its bits come
        // only from `changed`.
        val dirty = changed or (if (composer.i(onSystemVoice)) 4 else 2) or (if (composer.g(modelsDir)) 256 else 128) or
            (if (composer.g(voiceModelsDir)) 2048 else 1024) or (if (composer.i(onClose)) 16384 else 8192)
        // The body is skipped only when the masked bits equal 9362 and `composer.B()` is true. All
        // four "unchanged" values give 2 + 128 + 1024 + 8192 = 9346. The remaining 16 must come
        // from the caller's `changed`. Any "changed" value, such as 4 for onSystemVoice, clears a
        // required bit and forces the body to run.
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
                // The random id is made only when the slot holds `empty`. Later passes read it
                // back, so the page keeps one owner id for the player and dispose callbacks.
                ownerSlot = "model-page-" + UUID.randomUUID()
                composer.h0(ownerSlot)
            }
            val ownerId = ownerSlot as String
            composer.p(false)
            val installedState = K.b_2.k(manager.models, composer)
            val progressState = K.b_2.k(manager.progress, composer)
            val downloadingId = K.b_2.k(manager.downloadingId, composer)
            val loadingId = K.b_2.k(manager.loadingId, composer)
            val busy = K.b_2.k(manager.busy, composer)
            val managerMessage = K.b_2.k(manager.message, composer)
            val playingId = K.b_2.k(player.playingId, composer)
            composer.X(1849434622)
            var importingSlot = composer.L()
            if (importingSlot === empty) {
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
            // 0x380 covers the three modelsDir bits. A result of 256 means modelsDir was reported
            // as changed above.
            val filterInputChanged = (dirty and 0x380) == 256
            var filterInitSlot = composer.L()
            // A new modelsDir rebuilds the filter initializer even when the slot is already
            // filled. The initial filter therefore follows the directory argument.
            if (filterInputChanged || filterInitSlot === empty) {
                filterInitSlot = StringStateInit(modelsDir, 2)
                composer.h0(filterInitSlot)
            }
            val filterInit = filterInitSlot as StringStateInit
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
            val showSecondTab = C2.a_2.E(tabInputs, null, tabInit, composer, 3072, 6) as K.Z_2
            // Ids of the models that are currently downloading or loading
            val busyIds = m2.n_2.T(arrayOf<String?>(downloadingId.getValue() as String?, loadingId.getValue() as String?))
            val sheetInputs = arrayOf<Any?>()
            composer.X(1849434622)
            var sheetInitSlot = composer.L()
            if (sheetInitSlot === empty) {
                sheetInitSlot = StateInitializer(20)
                composer.h0(sheetInitSlot)
            }
            val sheetInit = sheetInitSlot as StateInitializer
            composer.p(false)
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
            val snackbarHostState = snackbarSlot as W1_2
            composer.p(false)
            var scopeSlot = composer.L()
            if (scopeSlot === empty) {
                scopeSlot = K.b_2.l(composer)
                composer.h0(scopeSlot)
            }
            val scope = scopeSlot as K2.y_2
            val colorScheme = composer.k(H.N_2.a) as H.L_2
            // `ModelSink.valueOf` throws IllegalArgumentException when a stored type does not
            // exactly match an enum constant name. A single unknown type fails the whole page.
            val allModels = (installedState.getValue() as List<InstalledModel>).map {
                ModelConfig(it.id, it.name, ModelSink.valueOf(it.type), it.size, it.cover, it.manageable, it.addedAt)
            }
            // Keeps the models whose type matches the selected filter
            val visibleModels = allModels.filter {
                // "all" keeps every model. Any other value must equal the sink's enum name, so a
                // filter of "Voice" keeps only ModelSink.Voice entries.
                filter.getValue() == "all" || it.sink.name == filter.getValue()
            }
            // This comparison is case-sensitive. A filter of "voice" does not turn this flag on,
            // and it also matches no sink in the filter above.
            val voiceFilter = filter.getValue() == "Voice"
            val contract = f.a_2(1)
            composer.X(-1224400529)
            // The handler is rebuilt only when busy, scope, player or manager change. The
            // importing and statusText states it also captures come from slots that are filled
            // once, so they never change here.
            val importChanged = composer.g(busy) or composer.i(scope) or composer.i(player) or composer.i(manager)
            var importResultSlot = composer.L()
            if (importChanged || importResultSlot === empty) {
                importResultSlot = ImportResultHandler(player, manager, scope, snackbarHostState, importing, busy, statusText)
                composer.h0(importResultSlot)
            }
            val onImportResult = importResultSlot as ImportResultHandler
            composer.p(false)
            val importLauncher = C2.a_2.D(contract, onImportResult, composer)
            composer.X(-1746271574)
            val managerChanged = composer.i(manager)
            var startSlot = composer.L()
            if (managerChanged || startSlot === empty) {
                startSlot = InitialLoadEffect(manager, statusText, initialLoading, null)
                composer.h0(startSlot)
            }
            val startEffect = startSlot as InitialLoadEffect
            composer.p(false)
            // This effect is keyed on Unit, so its key never changes between passes. The message
            // effect below is keyed on the current message instead.
            K.b_2.e(composer, Unit, startEffect)
            val message = managerMessage.getValue() as String?
            composer.X(-1633490746)
            val messageChanged = composer.g(managerMessage)
            var messageSlot = composer.L()
            if (messageChanged || messageSlot === empty) {
                messageSlot = MessageEffect(managerMessage, statusText, null)
                composer.h0(messageSlot)
            }
            val messageEffect = messageSlot as MessageEffect
            composer.p(false)
            // Keyed by the message value, so each new message from the manager, including a change
            // to null, gives a new key.
            K.b_2.e(composer, message, messageEffect)
            composer.X(-1633490746)
            val playerChanged = composer.i(player)
            var disposeSlot = composer.L()
            if (playerChanged || disposeSlot === empty) {
                // The callback gets the same ownerId that the tab, sheet and dialog actions use.
                // Its key is Unit, so only a new player rebuilds the callback object.
                disposeSlot = DisposeCallback(13, player, ownerId)
                composer.h0(disposeSlot)
            }
            val disposeCallback = disposeSlot as DisposeCallback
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
            // Both tabs read one Boolean state. The first tab is selected exactly when
            // showSecondTab is false, so at most one tab shows as selected.
            val firstSelected = !(showSecondTab.getValue() as Boolean)
            composer.X(5004770)
            val firstTabChanged = composer.g(showSecondTab)
            var firstTabSlot = composer.L()
            if (firstTabChanged || firstTabSlot === empty) {
                firstTabSlot = StateAction(showSecondTab, 10)
                composer.h0(firstTabSlot)
            }
            val onFirstTab = firstTabSlot as () -> Unit
            composer.p(false)
            H.K_2.a(firstSelected, onFirstTab, ModelPageSlots.firstTab, null, false, null, null, null, null, composer,
                384, 0, 4088)
            val secondSelected = showSecondTab.getValue() as Boolean
            composer.X(-1224400529)
            val secondTabChanged = composer.g(showSecondTab) or composer.g(sheetModelId) or composer.g(voiceModelId) or
                composer.i(player)
            var secondTabSlot = composer.L()
            if (secondTabChanged || secondTabSlot === empty) {
                secondTabSlot = PlayerStateAction(player, ownerId, showSecondTab, sheetModelId, voiceModelId, 0)
                composer.h0(secondTabSlot)
            }
            val onSecondTab = secondTabSlot as () -> Unit
            composer.p(false)
            H.K_2.a(secondSelected, onSecondTab, ModelPageSlots.secondTab, null, false, null, null, null, null, composer,
                384, 0, 4088)
            composer.p(true)
            // The second tab shows only the voice settings column, with weight 1 and vertical
            // scroll. The list, the status text and the import buttons below are composed only
            // when this flag is false.
            if (showSecondTab.getValue() as Boolean) {
                composer.X(1200713143)
                // The weight is the constant 1.0f, so this check always passes.
                if (!(1.0f > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero")
                }
                val settingsModifier = androidx.compose.foundation.layout.a_2.k(
                    M1.I_2.P(LayoutWeightElement(1.0f, true).d(fillMaxWidth), M1.I_2.N(composer), true),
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
                VoiceSettingItem(filter.getValue() as String, composer, 0, 0)
                composer.r()
                composer.s()
            } else {
                composer.X(1201106905)
                if (!(1.0f > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero")
                }
                val listModifier = LayoutWeightElement(1.0f, true)
                // 24 of bottom padding sits under the last list item, and the horizontal padding
                // matches the 28 used by the tab row.
                val listPadding = androidx.compose.foundation.layout.a_2.c(2, horizontalPadding, horizontalPadding, 24f)
                composer.X(-1224400529)
                // The three dirty masks test whether onClose (0xe000 == 16384), voiceModelsDir
                // (0x1c00 == 2048) and onSystemVoice (0xe == 4) were reported as changed. Any of
                // these, or a change in one of the checked states, rebuilds the list content.
                val listChanged = (((dirty and 0xe000) == 16384) or (composer.g(colorScheme) or composer.g(filter) or
                    composer.g(sheetModelId) or composer.i(visibleModels) or composer.h(voiceFilter) or
                    composer.g(downloadingId) or ((dirty and 0x1c00) == 2048) or composer.g(busy) or
                    composer.i(scope) or composer.i(player)) or composer.i(manager) or ((dirty and 0xe) == 4) or
                    composer.g(busyIds) or composer.g(voiceModelId) or composer.g(selectionState))
                var listSlot = composer.L()
                if (listChanged || listSlot === empty) {
                    listSlot = ModelListContent(visibleModels, voiceFilter, colorScheme, filter, sheetModelId,
                        initialLoading, voiceModelsDir, downloadingId, busy, scope, player, onClose, manager,
                        onSystemVoice, importing, statusText, snackbarHostState, ownerId, busyIds, voiceModelId,
                        selectionState)
                    composer.h0(listSlot)
                }
                val listContent = listSlot as ModelListContent
                composer.s()
                q1.q.a(listModifier, null, listPadding, null, null, null, false, null, listContent, composer, 384, 506)
                composer.s()
            }
            composer.X(1147276838)
            // The bottom bar mirrors the tab branch above, so it is hidden while the second tab is
            // selected.
            if (!(showSecondTab.getValue() as Boolean)) {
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
                val status = statusText.getValue() as String?
                composer.X(1140631860)
                // A null status composes no text at all. The divider and buttons still follow.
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
                    secondarySlot = PlayerStateAction(player, ownerId, showSecondTab, sheetModelId, voiceModelId, 1)
                    composer.h0(secondarySlot)
                }
                val onSecondary = secondarySlot as () -> Unit
                composer.s()
                val secondaryWeight = t.g0_2.a(1.0f)
                val buttonHeight = 48f
                H.s1_2.b(onSecondary, androidx.compose.foundation.layout.c_2.e(secondaryWeight, buttonHeight, 0.0f, 2),
                    false, A.e_2.a(verticalPadding), null, null, null, null, ModelPageSlots.secondaryButton, composer,
                    805306368, 500)
                // Importing is possible only while nothing is importing, busy or still loading
                val importEnabled = !readBooleanState(importing) && !readBooleanStateAlt(busy) &&
                    !(initialLoading.getValue() as Boolean)
                val importModifier = androidx.compose.foundation.layout.c_2.e(t.g0_2.a(1.0f), buttonHeight, 0.0f, 2)
                val importShape = A.e_2.a(verticalPadding)
                composer.X(5004770)
                val launcherChanged = composer.i(importLauncher)
                var importClickSlot = composer.L()
                if (launcherChanged || importClickSlot === empty) {
                    importClickSlot = LauncherAction(importLauncher, 2)
                    composer.h0(importClickSlot)
                }
                val onImport = importClickSlot as () -> Unit
                composer.s()
                H.s1_2.g(onImport, importModifier, importEnabled, importShape, null, null, null,
                    S.j_2.d(-1680148173, BusyButtonContent(importing, busy, 1), composer), composer, 805306368, 496)
                composer.r()
                composer.r()
            }
            composer.s()
            composer.r()
            H.s1_2.h(snackbarHostState, androidx.compose.foundation.layout.a_2.m(boxScope.a(modifier, W.c_2.k), 0.0f,
                0.0f, 0.0f, 70f, 7), null, composer, 6)
            composer.r()
            // A sheet id that matches no current model gives null, so the sheet simply disappears
            // once its model is gone from the list.
            val sheetModel = allModels.firstOrNull { it.id == sheetModelId.getValue() }
            composer.X(396430789)
            // The delete dialog takes precedence. While dialogModelId is set, the sheet is not
            // composed even if sheetModelId still points at a model.
            if (sheetModel != null && (dialogModelId.getValue() as String?) == null) {
                composer.X(-1746271574)
                val sheetChanged = composer.i(player) or composer.g(sheetModelId)
                var sheetDismissSlot = composer.L()
                if (sheetChanged || sheetDismissSlot === empty) {
                    sheetDismissSlot = PlayerDismissAction(player, ownerId, sheetModelId, 0)
                    composer.h0(sheetDismissSlot)
                }
                val onSheetDismiss = sheetDismissSlot as () -> Unit
                composer.s()
                H.S0_2.a(onSheetDismiss, null, null, 0.0f, null, colorScheme.n, 0L, 0.0f, 0L, null, null, null,
                    S.j_2.d(-1642682735,
                        ModelSheetContent(colors, sheetModel, colorScheme, busyIds, onClose, voiceModelId, player,
                            selectionState, busy, scope, manager, dialogModelId, sheetModelId, ownerId, importing,
                            statusText, context, progressState, snackbarHostState), composer), composer, 0, 4062)
            }
            composer.s()
            // The delete dialog is looked up in allModels, not visibleModels. It stays open even
            // if the active filter hides its model.
            val dialogModel = allModels.firstOrNull { it.id == dialogModelId.getValue() }
            composer.X(396535185)
            if (dialogModel != null) {
                val containerColor = colorScheme.n
                composer.X(5004770)
                val dialogChanged = composer.g(dialogModelId)
                var dialogDismissSlot = composer.L()
                if (dialogChanged || dialogDismissSlot === empty) {
                    dialogDismissSlot = StateAction(dialogModelId, 11)
                    composer.h0(dialogDismissSlot)
                }
                val onDialogDismiss = dialogDismissSlot as () -> Unit
                composer.s()
                val confirmButton = S.j_2.d(-239072093,
                    DeleteConfirmButton(snackbarHostState, busy, sheetModelId, dialogModelId, importing, statusText,
                        scope, player, manager, dialogModel), composer)
                val dismissButton = S.j_2.d(-1742170399, StateDismissButton(dialogModelId, 7), composer)
                val icon = S.j_2.d(1801247744, DialogIcon(colorScheme, 1), composer)
                val title = ModelPageSlots.deleteTitle
                val text = S.j_2.d(298149438, ModelDialogText(busyIds, dialogModel, statusText, colorScheme), composer)
                H.s1_2.a(onDialogDismiss, confirmButton, null, dismissButton, icon, title, text, null, containerColor,
                    0L, 0L, 0L, 0.0f, null, composer, 1797168, 16004)
            }
            composer.s()
            // The voice dialog is shown only for a model of the Voice type
            val voiceModel = allModels.firstOrNull { it.id == voiceModelId.getValue() && it.sink == ModelSink.Voice }
            // This check ignores the sheet and delete dialog ids. The voice dialog can therefore
            // be composed in the same pass as either of them.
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
                        VoiceConfirmButton(playingId, voiceModelId, selectionState, statusText, player, ownerId,
                            voiceModel, onClose), composer),
                    null, S.j_2.d(-1820160670, VoiceDismissButton(player, voiceModelId, ownerId, 2), composer),
                    S.j_2.d(1723257473, DialogIcon(colorScheme, 2), composer),
                    S.j_2.d(971708320, ModelDialogTitle(voiceModel, 2), composer),
                    S.j_2.d(220159167, VoiceDialogText(colorScheme, selectionState, ownerId, playingId, statusText),
                        composer), null, containerColor, 0L, 0L, 0L, 0.0f, null, composer, 1797168, 16004)
            }
        } else {
            composer.R()
        }
        // The stored restart gets the caller's original `changed`, not `dirty`, so the next run
        // recomputes every parameter check from scratch.
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = ModelPageRestart(onSystemVoice, colors, modelsDir, voiceModelsDir, onClose, changed)
        }
    }
}
