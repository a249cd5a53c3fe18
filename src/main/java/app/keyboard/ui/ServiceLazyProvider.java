package app.keyboard.ui;

import app.audio.SoundEffectPlayer;
import app.core.Dispatchers;
import app.lexicon.SettingsReader;
import app.ime.dispatch.InputLambda;
import app.settings.SettingsHolder;
import app.support.SettingsCompanion;
import dev.lexi.keyboard.ime.LexiImeService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy value provider for the service. kind selects which value is produced; several kinds return
 * a Boolean and others return Unit.
 */
public final class ServiceLazyProvider implements Function0 {
    public final int kind;
    public final LexiImeService service;

    public ServiceLazyProvider(int kind, LexiImeService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        boolean fallback = false;
        switch (this.kind) {
            case 0:
                {
                    LexiImeService service = this.service;
                    SettingsCompanion lock = SoundEffectPlayer.cache;
                    SoundEffectPlayer player = SoundEffectPlayer.instance;
                    // The instance is checked again while holding the lock, so two callers that
                    // both saw null cannot each create a player.
                    if (player == null) {
                        synchronized (lock) {
                            player = SoundEffectPlayer.instance;
                            if (player == null) {
                                player = new SoundEffectPlayer(service);
                                SoundEffectPlayer.instance = player;
                            }
                        }
                    }
                    return player;
                }
            case 1:
                {
                    LexiImeService service = this.service;
                    // True only while input is active, the keyboard is visible and the field is
                    // not a password field.
                    return service.inputActive && service.visible && !service.passwordField ? true : fallback;
                }
            case 2:
                {
                    KeyboardPanels panels = service.controller;
                    if (panels != null) {
                        Dispatchers.refresh(panels, null, false, null, 15);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int defaultValue = LexiImeService.DEFAULT_VALUE;
                    LexiImeService service = this.service;
                    service.savePrediction();
                    service.clearComposition();
                    // The blocked-input toggle is skipped for password, suppressed-prediction and
                    // numeric fields. The composition is still cleared and the keyboard still
                    // refreshed.
                    if (!service.passwordField && !service.suppressPredict && !service.numericInput) {
                        boolean blocked = service.blockedInput;
                        service.blockedInput = !blocked;
                        service.shifted = false;
                        // The engine starts only when input moves from blocked to unblocked and no
                        // predictor exists yet.
                        if (blocked && service.predictor == null) {
                            service.startEngine();
                        }
                    }
                    service.refreshKeyboard();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int defaultValue = LexiImeService.DEFAULT_VALUE;
                    service.commitText(" ", true);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    LexiImeService service = this.service;
                    SettingsHolder settings = service.settings;
                    // An unset settings field throws an uninitialized-property exception instead
                    // of returning null.
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // The database gets a kind 1 provider as its notice check, plus references to
                    // the service's notice and showClipboardSuggestion methods.
                    ServiceLazyProvider notice = new ServiceLazyProvider(1, service);
                    InputLambda noticeRef = new InputLambda(1, service, LexiImeService.class, "notice", "notice(Ljava/lang/String;)V", 0, 9);
                    InputLambda clipboardRef = new InputLambda(1, service, LexiImeService.class, "showClipboardSuggestion", "showClipboardSuggestion(Ldev/lexi/keyboard/ime/ClipboardSuggestion;)V", 0, 10);
                    P2.e_2 scope = service.scope;
                    return new ClipboardWatcher(service, settings, scope, notice, noticeRef, clipboardRef);
                }
            case 6:
                // True while any keys are still pending.
                return service.pendingKeys > 0 ? true : fallback;
            default:
                {
                    SettingsHolder settings = service.settings;
                    if (settings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settings");
                        throw null;
                    }
                    // Reads the voice setting, passing "" as the default.
                    return ((SettingsReader) settings.reader).getString("voice", "");
                }
        }
    }
}
