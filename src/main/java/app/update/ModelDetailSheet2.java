/*
 * Builds the body of a ModalBottomSheet that describes one local model, as the receiver check
 * names it. The body is one scrolling column with a header, a title row with a close button, the
 * model's icon, name and language, and a status chip. Below that come a voice button for Voice
 * models only, info rows, an optional description, a hint, an optional error line, an
 * enable/disable button and a secondary button. Each click handler is stored in the composer slot
 * and rebuilt only when one of its compared inputs reports a change. The busy state turns off the
 * voice, toggle and secondary buttons, and the canEdit state also turns off the toggle. Whether
 * the model's id is in activeModels decides the chip text and the hint text, and that list is also
 * passed to the toggle action.
 */
package app.update;

import H.W1_2;
import H.w2_2;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Map;

public final class ModelDetailSheet2 implements z2.Function3 {
    public final S.d_2 header;
    public final LocalModelPresentation model;
    public final H.L_2 theme;
    /**
     * Ids of enabled models. contains(entry.id) picks the chip label and the hint, and the list is
     * passed to PasswordTask and DictionaryPanels.
     */
    public final ArrayList activeModels;
    public final z2.Function0 onToggle;
    public final K.Z_2 selectedVoice;
    public final app.audio.AudioPlayer downloader;
    public final K.Z_2 sheetState;
    public final K.Z_2 canEdit;
    public final K2.y_2 scope;
    public final app.model.install.VoiceModelManager onDelete;
    public final K.Z_2 onRefresh;
    public final K.Z_2 progress;
    /**
     * Passed to PlayerDismissAction, SaveAction and RenameDisplayName alongside the player.
     */
    public final String modelId;
    public final K.Z_2 isBusy;
    public final K.Z_2 errorMessage;
    public final Context context;
    /**
     * State holding a map keyed "id@version". A hit adds a description paragraph below the info
     * rows.
     */
    public final K.Z_2 descriptions;
    public final W1_2 menuState;

    public ModelDetailSheet2(S.d_2 header, LocalModelPresentation model, H.L_2 theme, ArrayList activeModels, z2.Function0 onToggle, K.Z_2 selectedVoice, app.audio.AudioPlayer downloader, K.Z_2 sheetState, K.Z_2 canEdit, K2.y_2 scope, app.model.install.VoiceModelManager onDelete, K.Z_2 onRefresh, K.Z_2 progress, String modelId, K.Z_2 isBusy, K.Z_2 errorMessage, Context context, K.Z_2 descriptions, W1_2 menuState) {
        this.header = header;
        this.model = model;
        this.theme = theme;
        this.activeModels = activeModels;
        this.onToggle = onToggle;
        this.selectedVoice = selectedVoice;
        this.downloader = downloader;
        this.sheetState = sheetState;
        this.canEdit = canEdit;
        this.scope = scope;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.progress = progress;
        this.modelId = modelId;
        this.isBusy = isBusy;
        this.errorMessage = errorMessage;
        this.context = context;
        this.descriptions = descriptions;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        t.t_2 sheetScope = (t.t_2) scopeArg;
        K.o_2 composer = (K.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        A2.Intrinsics.e(sheetScope, "$this$ModalBottomSheet");
        // When bits 0x11 of the flags equal exactly 16 and B() returns true, only R() runs and
        // nothing is drawn.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            this.header.j(composer, 0);
            W.m_2 modifier = W.m_2.a;
            var fillWidth = androidx.compose.foundation.layout.c_2.a;
            W.p_2 scrollModifier = M1.I_2.P(fillWidth, M1.I_2.N(composer), true);
            // Used as the horizontal padding on both sides and again as the icon size argument at
            // c_2.i.
            float horizontalPadding = 28;
            // Applies 28 at both horizontal sides, 0 at the top and 24 at the bottom of the
            // scrolling content.
            W.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, horizontalPadding, 0.0F, horizontalPadding, 24, 2);
            t.K_2 topArrangement = t.i_2.a;
            // Puts 14 units of space between the outer column's children.
            t.f_2 spacing = new t.f_2(14);
            W.f_2 startAlignment = W.c_2.o;

            // Outer column holding the whole sheet content
            t.s_2 columnPolicy = t.r_2.a(spacing, startAlignment, composer, 6);
            // Each nested layout below repeats the same sequence: a0(), then l(nodeFactory) when O
            // is true or k0() otherwise, then writes of the policy, locals, key and modifier, and
            // finally p(true).
            int columnKey = composer.P;
            K.l0_2 columnLocals = composer.m();
            W.p_2 columnModifier = W.a_2.c(composer, paddedModifier);
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.b_2.w(composer, columnPolicy, setMeasurePolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.b_2.w(composer, columnLocals, setLocals);
            v0.h_2 setKey = v0.j_2.g;
            if (composer.O || !A2.Intrinsics.a(composer.L(), columnKey)) {
                A2.k_2.s(columnKey, composer, columnKey, setKey);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.b_2.w(composer, columnModifier, setModifier);

            // Title row with the close button
            W.g_2 centerVertically = W.c_2.n;
            t.f0_2 rowPolicy = t.e0_2.a(t.i_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            K.l0_2 rowLocals = composer.m();
            W.p_2 rowModifier = W.a_2.c(composer, fillWidth);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.b_2.w(composer, rowPolicy, setMeasurePolicy);
            K.b_2.w(composer, rowLocals, setLocals);
            if (composer.O || !A2.Intrinsics.a(composer.L(), rowKey)) {
                A2.k_2.s(rowKey, composer, rowKey, setKey);
            }
            K.b_2.w(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 lets the title take the row width that the close button leaves free.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            long titleSize = V1.f_2.C(13);
            H.L_2 colors = this.theme;
            w2_2.b("模型详情", weight, colors.s, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
            composer.X(-1746271574);
            app.audio.AudioPlayer audioPlayer = this.downloader;
            boolean playerChanged = composer.i(audioPlayer);
            K.Z_2 progressState = this.progress;
            boolean closeChanged = playerChanged | composer.g(progressState);
            Object closeAction = composer.L();
            K.U_2 empty = K.k_2.a;
            String str = this.modelId;
            if (closeChanged || closeAction == empty) {
                // The close action captures the player, modelId and progress state with code 3. It
                // is rebuilt when i(player) or g(progress) reports a change.
                closeAction = new PlayerDismissAction(audioPlayer, str, progressState, 3);
                composer.h0(closeAction);
            }
            z2.Function0 onClose = (z2.Function0) closeAction;
            // The semantics block has no inputs, so it is created once when the slot is empty and
            // reused after that.
            Object semanticsBlock = A2.k_2.h(1849434622, composer, false);
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLabelFunction(9);
                composer.h0(semanticsBlock);
            }
            z2.Function1 semantics = (z2.Function1) semanticsBlock;
            composer.p(false);
            H.s1_2.e(onClose, D0.l_2.a(modifier, false, semantics), false, null, ModelSheetComposables.closeButtonContent, composer, 196608, 28);
            composer.p(true);

            LocalModelPresentation entry = this.model;
            VoiceModelType type = entry.category;
            // Draws the icon for the model's kind at size 28 in colors.a.
            UpdateScreens.KindIcon(type.kind, androidx.compose.foundation.layout.c_2.i(modifier, horizontalPadding), colors.a, composer, 48, 0);
            long nameSize = V1.f_2.C(30);
            K0.m_2 nameWeight = K0.p_2.c;
            w2_2.b(entry.name, null, colors.o, nameSize, null, nameWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
            long descriptionSize = V1.f_2.C(13);
            w2_2.b(entry.language, null, colors.s, descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            ArrayList arrayList = this.activeModels;
            String str2 = entry.id;
            // The chip reads "当前启用" when the model's id is in activeModels, otherwise "已添加".
            String str3 = arrayList.contains(str2) ? "当前启用" : "已添加";
            float chipPadding = 5;
            // The chip is clipped with corner size 5, filled with colors.h, and padded 10 and 5.
            W.p_2 clipped = a.a_2.A(modifier, A.e_2.a(chipPadding));
            var rectangle = d0.F_2.a;
            W.p_2 chipModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(clipped, colors.h, rectangle), 10, chipPadding);
            long chipSize = V1.f_2.C(12);
            w2_2.b(str3, chipModifier, colors.a, chipSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);

            composer.X(29815376);
            VoiceModelType voice = VoiceModelType.Voice;
            z2.Function0 toggle = this.onToggle;
            K.Z_2 busy = this.isBusy;
            K.Z_2 error = this.errorMessage;
            // The voice button exists only for VoiceModelType.Voice. It is disabled while the busy
            // state reports busy.
            if (type == voice) {
                // idle is read before the button is built. When readBooleanStateAlt(busy) returns
                // true, the button is disabled.
                boolean idle = !UpdateScreens.readBooleanStateAlt(busy);
                W.p_2 voiceButtonModifier = androidx.compose.foundation.layout.c_2.e(fillWidth, 48, 0.0F, 2);
                A.d_2 voiceButtonShape = A.e_2.a(8);
                composer.X(-1224400529);
                boolean toggleChanged = composer.g(toggle);
                K.Z_2 voiceState = this.selectedVoice;
                boolean voiceChanged = toggleChanged | composer.g(voiceState) | composer.i(audioPlayer);
                K.Z_2 sheet = this.sheetState;
                // The voice action is rebuilt when the toggle, the selected voice, the player, the
                // sheet state or the entry reports a change.
                boolean voiceActionChanged = voiceChanged | composer.g(sheet) | composer.g(entry);
                Object voiceAction = composer.L();
                if (voiceActionChanged || voiceAction == empty) {
                    // SaveAction receives the entry, the toggle callback, the player, modelId, and
                    // the selected voice, error and sheet states.
                    voiceAction = new SaveAction(entry, (z2.a_2) (Object) toggle, audioPlayer, str, voiceState, error, sheet);
                    composer.h0(voiceAction);
                }
                z2.Function0 onVoice = (z2.Function0) voiceAction;
                composer.p(false);
                // The button label comes from ModelItemContent in mode 2. The secondary button
                // uses mode 1 of the same class.
                S.d_2 voiceLabel = S.j_2.d(1303307246, new ModelItemContent(colors, 2), composer);
                H.s1_2.g(onVoice, voiceButtonModifier, idle, voiceButtonShape, null, null, null, voiceLabel, composer, 805306416, 496);
            }
            composer.p(false);

            // Info rows: type, source, version, storage size
            t.s_2 infoPolicy = t.r_2.a(t.i_2.c, startAlignment, composer, 0);
            int infoKey = composer.P;
            K.l0_2 infoLocals = composer.m();
            W.p_2 infoModifier = W.a_2.c(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.b_2.w(composer, infoPolicy, setMeasurePolicy);
            K.b_2.w(composer, infoLocals, setLocals);
            if (composer.O || !A2.Intrinsics.a(composer.L(), infoKey)) {
                A2.k_2.s(infoKey, composer, infoKey, setKey);
            }
            K.b_2.w(composer, infoModifier, setModifier);
            UpdateScreens.SectionHeader("类型", type.label, composer, 6);
            UpdateScreens.SectionHeader("来源", entry.source, composer, 6);
            int version = entry.version;
            // The version is shown with a "v" prefix, so 3 becomes "v3".
            UpdateScreens.SectionHeader("版本", "v" + version, composer, 6);
            // formatFileSize turns the byte count into a size string for the context's locale. d()
            // then checks that the result is not null.
            String strFormatFileSize = Formatter.formatFileSize(this.context, entry.bytes);
            A2.Intrinsics.d(strFormatFileSize, "formatFileSize(...)");
            UpdateScreens.SectionHeader("存储占用", strFormatFileSize, composer, 6);
            composer.p(true);

            // Example key: id "zh" at version 2 looks up "zh@2". A missing key gives null, and no
            // description is drawn.
            String str4 = (String) ((Map) this.descriptions.getValue()).get(str2 + "@" + version);
            composer.X(29840854);
            if (str4 != null) {
                long noteSize = V1.f_2.C(14);
                w2_2.b(str4, null, colors.s, noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            // The hint is checked in order: an active Voice model gets the system English voice
            // note, any other active model gets the stays-local note, and an inactive model gets
            // the note that other models of its kind will be disabled.
            String str5 = arrayList.contains(str2) && type == voice ? "停用后，将使用系统英语发音。" : arrayList.contains(str2) ? "停用后，该模型将保留在本地。" : "启用后，同类的其他模型会停用。";
            long hintSize = V1.f_2.C(13);
            w2_2.b(str5, null, colors.s, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            String str6 = (String) error.getValue();
            composer.X(29852043);
            // The error line is drawn only when the error state holds a non-null string, in
            // colors.w at size 12.
            if (str6 != null) {
                long errorSize = V1.f_2.C(12);
                w2_2.b(str6, null, colors.w, errorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.p(false);

            // Enable / disable button
            boolean busyNow = UpdateScreens.readBooleanStateAlt(busy);
            K.Z_2 editState = this.canEdit;
            // The toggle is enabled only when both busy and canEdit read false. For example, busy
            // false and canEdit true leaves it disabled.
            boolean toggleEnabled = !busyNow && !UpdateScreens.readBooleanState(editState);
            W.p_2 toggleModifier = androidx.compose.foundation.layout.c_2.e(fillWidth, 49, 0.0F, 2);
            A.d_2 toggleShape = A.e_2.a(8);
            composer.X(-1224400529);
            // The toggle action is rebuilt when any of the list, entry, canEdit, scope, player,
            // toggle callback or manager reports a change.
            boolean listChanged = composer.g(arrayList) | composer.g(entry) | composer.g(editState);
            K2.y_2 coroutineScope = this.scope;
            boolean scopeChanged = listChanged | composer.i(coroutineScope) | composer.i(audioPlayer) | composer.g(toggle);
            app.model.install.VoiceModelManager voiceModelManager = this.onDelete;
            boolean toggleActionChanged = scopeChanged | composer.i(voiceModelManager);
            Object toggleAction = composer.L();
            if (toggleActionChanged || toggleAction == empty) {
                // PasswordTask receives the list, entry, player, toggle callback, manager, scope,
                // menuState, and the busy, canEdit and error states.
                PasswordTask passwordTask = new PasswordTask(arrayList, entry, audioPlayer, (kotlin.jvm.functions.Function0) (Object) toggle, voiceModelManager, coroutineScope, this.menuState, busy, editState, error);
                composer.h0(passwordTask);
                toggleAction = passwordTask;
            }
            z2.Function0 onToggleClick = (z2.Function0) toggleAction;
            composer.p(false);
            // The button label is DictionaryPanels in mode 5, built from the list and the entry.
            H.s1_2.b(onToggleClick, toggleModifier, toggleEnabled, toggleShape, null, null, null, null, S.j_2.d(971720043, new app.ui.DictionaryPanels(5, arrayList, entry), composer), composer, 805306416, 496);

            // Secondary action button, disabled while busy
            boolean notBusy = !(Boolean) busy.getValue();
            composer.X(-1224400529);
            boolean secondaryPlayerChanged = composer.i(audioPlayer);
            K.Z_2 refreshState = this.onRefresh;
            boolean secondaryChanged = secondaryPlayerChanged | composer.g(refreshState) | composer.g(entry);
            Object secondaryAction = composer.L();
            if (secondaryChanged || secondaryAction == empty) {
                // RenameDisplayName is built with code 5 from the player, modelId, entry and
                // refresh state. It is rebuilt when any of the player, the refresh state or the
                // entry reports a change.
                secondaryAction = new W1.RenameDisplayName(audioPlayer, str, entry, refreshState, 5);
                composer.h0(secondaryAction);
            }
            z2.Function0 onSecondary = (z2.Function0) secondaryAction;
            composer.p(false);
            H.s1_2.i(onSecondary, fillWidth, notBusy, null, null, null, S.j_2.d(1758631678, new ModelItemContent(colors, 1), composer), composer, 805306416, 504);
            // Ends the outer column that began after the header.
            composer.p(true);
        }
        return l2.Unit.INSTANCE;
    }
}
