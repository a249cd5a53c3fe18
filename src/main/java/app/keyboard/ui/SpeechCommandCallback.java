/*
 * Handles one string from LexiImeService in one of three ways chosen by mode: speak it through the
 * service's TtsSpeaker, commit it as text, or run it as a key label command.
 */
package app.keyboard.ui;

import app.audio.TtsSpeaker;
import app.diagnostics.DiagnosticEvent;
import app.diagnostics.DiagnosticsManager;
import dev.lexi.keyboard.ime.LexiImeService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import keyboard.ServiceTextAction;

/**
 * LexiImeService 的字符串回调；mode 0=用 TTS 朗读英文，1=提交文本，其余=执行键标签命令。
 */
public final class SpeechCommandCallback implements Function1 {
    public final int mode;
    public final LexiImeService service;
    public SpeechCommandCallback(int mode, LexiImeService service) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LexiImeService service = this.service;
        int mode = this.mode;
        String text = (String) obj;
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(text, "it");
                TtsSpeaker speaker = service.speaker;
                if (speaker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speaker");
                    throw null;
                }
                // A false result means no voice could speak it, so the user gets a toast asking
                // for an offline English voice rather than silence.
                if (!TtsSpeaker.speakWithDefaults$default(speaker, text, 6)) {
                    service.showToast("未找到可用离线英语声音，请在系统设置安装声音");
                }
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(text, "value");
                // Text is never committed into a password field; the value is dropped there.
                if (!service.passwordField) {
                    service.flushThen(new ServiceTextAction(service, text, 1));
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(text, "label");
                try {
                    service.onKeyLabel(text);
                } catch (Exception error) {
                    DiagnosticsManager.poolHolder.recordFailure(service, DiagnosticEvent.ImeCommandFailed, error);
                    service.resetInput();
                    service.blockedInput = true;
                    service.showToast("当前输入框暂不可用，请重新点击输入框");
                    service.refreshKeyboard();
                }
            }
        }
        return unit;
    }
}
