/*
 * Renders the list entry at a given index from a list of `LocalModelPresentation` options and
 * passes it to `UpdateScreens.VoiceSettingItem` with selection, save and optional confirm
 * callbacks. Each callback is stored in a composer slot and rebuilt only when one of the inputs it
 * captures reports a change. The many `MutableState` fields come from whoever built this object;
 * they are read or captured here, not created. A confirm callback exists only when `showActions`
 * is true.
 */
package app.update;

import H.W1_2;

import app.audio.AudioPlayer;
import app.model.install.VoiceModelManager;

import java.util.ArrayList;

public final class PinyinItemContent extends intrinsics.LambdaBase implements functions.ContentRenderer {
    /**
     * Options indexed by the `index` argument of `invoke`; each element is cast to
     * `LocalModelPresentation`.
     */
    public final ArrayList items;
    /**
     * An option counts as enabled when its `id` is in this list.
     */
    public final ArrayList enabledKeys;
    public final runtime.MutableState selectedItem;
    public final functions.ClickHandler onItemClick;
    public final runtime.MutableState editing;
    public final AudioPlayer dictionary;
    public final runtime.MutableState pending;
    public final boolean showActions;
    public final runtime.MutableState detailExpanded;
    public final runtime.MutableState candidateText;
    public final async.CoroutineScope2 settings;
    public final VoiceModelManager tracker;
    public final String tag;
    public final runtime.MutableState focused;
    public final runtime.MutableState warning;
    public final W1_2 theme;

    public PinyinItemContent(ArrayList list, ArrayList keys, runtime.MutableState mutableState, functions.ClickHandler clickHandler, runtime.MutableState mutableState2, AudioPlayer audioPlayer, runtime.MutableState mutableState3, boolean showActions, runtime.MutableState mutableState4, runtime.MutableState mutableState5, async.CoroutineScope2 coroutineScope2, VoiceModelManager voiceModelManager, String str, runtime.MutableState mutableState6, runtime.MutableState mutableState7, W1_2 themeColors) {
        // The 4 passed up equals the number of parameters `invoke` takes.
        super(4);
        this.items = list;
        this.enabledKeys = keys;
        this.selectedItem = mutableState;
        this.onItemClick = clickHandler;
        this.editing = mutableState2;
        this.dictionary = audioPlayer;
        this.pending = mutableState3;
        this.showActions = showActions;
        this.detailExpanded = mutableState4;
        this.candidateText = mutableState5;
        this.settings = coroutineScope2;
        this.tracker = voiceModelManager;
        this.tag = str;
        this.focused = mutableState6;
        this.warning = mutableState7;
        this.theme = themeColors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        lazy.LazyItemScope lazyItemScope = (lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        runtime.Composer composer = (runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags = changed;
        // Bit 4 or 2 is added from `composer.g` on the scope only when the caller left both bits
        // of 6 clear. The next step does the same for the index with bits 32 and 16.
        if ((changed & 6) == 0) {
            flags |= composer.g(lazyItemScope) ? 4 : 2;
        }

        if ((flags & 48) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }

        // `composer.O` gets bit 1 and whether `flags` masked with 147 differs from 146. For
        // example, `flags` 146 passes false as the second argument.
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            // `ArrayList.get` throws `IndexOutOfBoundsException` when `index` is outside the list.
            LocalModelPresentation option = (LocalModelPresentation) this.items.get(index);
            composer.X(-1294603047);
            String key = option.id;
            // `contains` compares with `equals`, scanning the whole list for each item drawn.
            boolean enabled = this.enabledKeys.contains(key);
            composer.X(-1633490746);
            runtime.MutableState mutableState = this.selectedItem;
            boolean selectChanged = composer.g(mutableState) | composer.g(option);
            Object selectAction = composer.L();
            runtime.EmptySlot empty = runtime.ComposerKeys.a;
            // A new `ClickAction2` is built and passed to `composer.h0` when the selected state or
            // the option reports a change, or when `composer.L` returned the `ComposerKeys.a`
            // marker. Otherwise the object already in the slot is reused.
            if (selectChanged || selectAction == empty) {
                selectAction = new ClickAction2(1, option, mutableState);
                composer.h0(selectAction);
            }
            composer.p(false);
            functions.ClickHandler onSelect = (functions.ClickHandler) selectAction;
            composer.X(-1224400529);
            functions.ClickHandler onClick = this.onItemClick;
            boolean clickChanged = composer.g(onClick) | composer.g(this.editing);
            AudioPlayer audioPlayer = this.dictionary;
            boolean playerChanged = clickChanged | composer.i(audioPlayer);
            runtime.MutableState pendingState = this.pending;
            // The save action is checked against `onClick`, `editing`, the audio player, `pending`
            // and the option. `tag` and `focused` are captured but not checked, so the stored
            // action keeps the values it was built with until a checked input changes.
            boolean saveChanged = playerChanged | composer.g(pendingState) | composer.g(option);
            Object saveAction = composer.L();
            if (saveChanged || saveAction == empty) {
                SaveAction save = new SaveAction(option, onClick, audioPlayer, this.tag, (K.Z_2) this.editing, (K.Z_2) this.focused, (K.Z_2) pendingState);
                composer.h0(save);
                saveAction = save;
            }
            composer.p(false);
            functions.ClickHandler onSave = (functions.ClickHandler) saveAction;
            boolean warningShown = UpdateScreens.readBooleanState(this.warning);
            runtime.MutableState candidateState = this.candidateText;
            // For example, with the warning state false and the candidate state true, `clickable`
            // is false; only both false makes the item clickable.
            boolean clickable = !warningShown && !UpdateScreens.readBooleanStateAlt(candidateState);
            composer.X(-1427228232);
            // Stays null when `showActions` is false, and that null is what `VoiceSettingItem`
            // receives as its confirm callback.
            functions.ClickHandler onConfirm = null;
            if (this.showActions) {
                composer.X(-1224400529);
                // The confirm action captures the most inputs here. Any change in
                // `detailExpanded`, the option, the candidate state, `settings`, the audio player,
                // `onClick` or `tracker` rebuilds it.
                boolean confirmInputsChanged = composer.g(this.detailExpanded) | composer.g(option) | composer.g(candidateState) | composer.i(this.settings) | composer.i(audioPlayer) | composer.g(onClick);
                VoiceModelManager voiceModelManager = this.tracker;
                boolean confirmChanged = confirmInputsChanged | composer.i(voiceModelManager);
                Object confirmAction = composer.L();
                if (confirmChanged || confirmAction == empty) {
                    ConfirmAction confirm = new ConfirmAction(option, (K.Z_2) this.detailExpanded, audioPlayer, onClick, voiceModelManager, (K2.y_2) this.settings, (K.Z_2) this.warning, (K.Z_2) candidateState, (K.Z_2) this.focused, this.theme);
                    composer.h0(confirm);
                    confirmAction = confirm;
                }
                onConfirm = (functions.ClickHandler) confirmAction;
                composer.p(false);
            }
            // Matches the `composer.X(-1427228232)` call, whether or not the `showActions` block
            // ran.
            composer.p(false);
            UpdateScreens.VoiceSettingItem(option, enabled, (kotlin.jvm.functions.Function0) onSelect, (kotlin.jvm.functions.Function0) onSave, clickable, (kotlin.jvm.functions.Function0) onConfirm, composer, 0);
            // Matches the `composer.X(-1294603047)` call that opened this item.
            composer.p(false);
        } else {
            // The else branch calls only `composer.R()` and passes nothing to `VoiceSettingItem`.
            composer.R();
        }

        return core.Unit.a;
    }
}
