/*
 * Click action whose behavior depends on which of four constructors built it; each constructor
 * sets variant and packs its arguments into the shared Object and MutableState fields with
 * different meanings. Variant 0 optionally validates a new password and then hands a
 * ModelActionTask to UpdateScreens.startRequest. Variant 1 builds a SubmitFeedback and passes it
 * to the stored function. Variants 2 and 3 build a ToggleSkin or a ModelActionTask for a local
 * model and hand it to UpdateScreens.startPlaybackIfIdle with three states and the host state.
 */
package app.update;

import androidx.compose.runtime.MutableState;

import app.audio.AudioPlayer;
import app.cloud.CharClassPredicate;
import app.cloud.WordbookRepository;
import app.diagnostics.DiagnosticsManager;
import app.model.install.VoiceModelManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class PasswordTask implements Function0 {
    /**
     * Ranges from 0 to 3 and is set by the constructor; invoke reads it to decide how to cast each
     * field.
     */
    public final int variant;
    // Captured values; what each holds depends on the variant.
    public final Object source;
    public final Object action;
    public final Object model;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final Object scope;
    public final Object owner;
    public final MutableState statusState;
    public final Object items;
    public final Object entry;

    /**
     * Variant 1: the dismiss callback goes to action and the success state to source, while the
     * remaining states fill primaryState, secondaryState, statusState, items and entry in argument
     * order.
     */
    public PasswordTask(Function1 onDismissRequest, WordbookRepository adminRepository, DiagnosticsManager errorState, MutableState isError, K.e0_2 feedbackState, MutableState password, MutableState passwordError, MutableState newPassword, MutableState newPasswordError, MutableState onSuccess) {
        this.variant = 1;
        this.action = onDismissRequest;
        this.owner = adminRepository;
        this.model = errorState;
        this.primaryState = isError;
        this.scope = feedbackState;
        this.secondaryState = password;
        this.statusState = passwordError;
        this.items = newPassword;
        this.entry = newPasswordError;
        this.source = onSuccess;
    }

    /**
     * Variant 0: the first state is the flag that turns on password validation, the second holds
     * the password text and the third receives error messages.
     */
    public PasswordTask(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, WordbookRepository wordbookRepository, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, CoroutineScope coroutineScope, MutableState mutableState8) {
        this.variant = 0;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.statusState = mutableState3;
        this.owner = wordbookRepository;
        this.items = mutableState4;
        this.entry = mutableState5;
        this.source = mutableState6;
        this.action = mutableState7;
        this.scope = coroutineScope;
        this.model = mutableState8;
    }

    /**
     * Variant 2: items is the list searched for the entry's id, and the host state goes to owner.
     */
    public PasswordTask(ArrayList arrayList, LocalModelPresentation localModelPresentation, AudioPlayer audioPlayer, Function0 onChanged, VoiceModelManager voiceModelManager, CoroutineScope coroutineScope, H.W1_2 hostState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 2;
        this.items = arrayList;
        this.entry = localModelPresentation;
        this.source = audioPlayer;
        this.action = onChanged;
        this.model = voiceModelManager;
        this.scope = coroutineScope;
        this.owner = hostState;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.statusState = mutableState3;
    }

    /**
     * Variant 3: unlike variant 2, action holds the voice model manager and model holds the
     * presentation.
     */
    public PasswordTask(H.W1_2 hostState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, CoroutineScope coroutineScope, AudioPlayer audioPlayer, VoiceModelManager voiceModelManager, LocalModelPresentation localModelPresentation) {
        this.variant = 3;
        this.owner = hostState;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.statusState = mutableState3;
        this.items = mutableState4;
        this.entry = mutableState5;
        this.scope = coroutineScope;
        this.source = audioPlayer;
        this.action = voiceModelManager;
        this.model = localModelPresentation;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState isError = this.primaryState;
                boolean checkPassword = (Boolean) isError.getValue();
                MutableState passwordState = this.secondaryState;
                MutableState feedbackState = this.statusState;
                // When the flag is false, the password is forwarded without any check.
                if (checkPassword) {
                    String newPasswordValue = (String) passwordState.getValue();
                    Intrinsics.checkNotNullParameter(newPasswordValue, "password");
                    // Length is counted in code points, so a character outside the Basic
                    // Multilingual Plane counts once, not twice.
                    int codePointCount = newPasswordValue.codePointCount(0, newPasswordValue.length());
                    // Rejects fewer than 8 code points, more than 72 UTF-8 bytes, or no code point
                    // matching either CharClassPredicate. For example, 30 three-byte characters
                    // pass the count but take 90 bytes and fail.
                    if (codePointCount < 8 || newPasswordValue.getBytes(Charsets.UTF_8).length > 72 || !newPasswordValue.codePoints().anyMatch(new CharClassPredicate(0)) || !newPasswordValue.codePoints().anyMatch(new CharClassPredicate(1))) {
                        // The error goes to the feedback state and no request starts.
                        feedbackState.setValue("密码至少 8 位，且必须包含字母和数字（最多 72 字节）");
                        return Unit.INSTANCE;
                    }
                }
                WordbookRepository wordbookRepository = (WordbookRepository) this.owner;
                ModelActionTask ownerPasswordTask = new ModelActionTask(wordbookRepository, isError, (MutableState) this.items, (MutableState) this.entry, passwordState, (MutableState) this.source, (MutableState) this.action, null);
                // Receives the scope, the state held in model and the feedback state along with
                // the task.
                UpdateScreens.startRequest((CoroutineScope) this.scope, (MutableState) this.model, feedbackState, (kotlin.jvm.functions.Function1) ownerPasswordTask);
                return Unit.INSTANCE;
            }
            case 1: {
                // The task is not run here; it is passed to the function stored in action.
                SubmitFeedback submitFeedback = new SubmitFeedback((WordbookRepository) this.owner, (DiagnosticsManager) this.model, this.primaryState, (K.e0_2) this.scope, this.secondaryState, this.statusState, (MutableState) this.items, (MutableState) this.entry, (MutableState) this.source, null);
                ((Function1) this.action).invoke(submitFeedback);
                return Unit.INSTANCE;
            }
            case 2: {
                LocalModelPresentation entryModel = (LocalModelPresentation) this.entry;
                // Whether the list contains the entry's id becomes the boolean given to
                // ToggleSkin.
                boolean contains = ((ArrayList) this.items).contains(entryModel.id);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                H.W1_2 hostState = (H.W1_2) this.owner;
                ToggleSkin toggleTask = new ToggleSkin(entryModel, (AudioPlayer) this.source, (Function0) this.action, (VoiceModelManager) this.model, contains, coroutineScope, hostState, null);
                // Receives the three states in their stored order plus the host state, cast to
                // SnackbarHostState.
                UpdateScreens.startPlaybackIfIdle(coroutineScope, this.primaryState, this.secondaryState, this.statusState, (androidx.compose.material3.SnackbarHostState) (Object) hostState, (kotlin.jvm.functions.Function2) (Object) toggleTask);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                H.W1_2 hostState = (H.W1_2) this.owner;
                // The first two states go to the task and the last three to startPlaybackIfIdle.
                ModelActionTask modelActionTask = new ModelActionTask((AudioPlayer) this.source, (VoiceModelManager) this.action, (LocalModelPresentation) this.model, this.primaryState, this.secondaryState, coroutineScope, hostState, null);
                // The lambda ignores its scope argument and runs the task with only the
                // continuation.
                UpdateScreens.startPlaybackIfIdle(coroutineScope, this.statusState, (MutableState) this.items, (MutableState) this.entry, (androidx.compose.material3.SnackbarHostState) (Object) hostState, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (s, c) -> modelActionTask.invoke(c));
                return Unit.INSTANCE;
            }
        }
    }
}
