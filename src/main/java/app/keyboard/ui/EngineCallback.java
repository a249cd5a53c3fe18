/*
 * Runs one of four callbacks chosen by mode, with arg as a token or number and target as the
 * object acted on. Modes 0 to 2 act on a LexiImeService only while arg still matches its current
 * inputSession or requestSeq, so results for an older session or request are dropped. The default
 * mode builds an EditText from a Context. Every mode but the default returns Unit.
 */
package app.keyboard.ui;

import keyboard.ServiceTextAction;
import android.content.Context;
import android.widget.EditText;

import app.diagnostics.DiagnosticEvent;
import app.diagnostics.DiagnosticsManager;
import dev.lexi.keyboard.ime.LexiImeService;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * LexiImeService 的单参数回调；mode 0=候选点击，1=提交匹配的剪贴板建议，2=引擎加载结果，其余=创建输入框。
 */
public final class EngineCallback implements Function1 {
    public final int mode;
    public final Object target;
    public final int arg;
    /**
     * Always mode 1, the clipboard-suggestion path, bound to the service.
     */
    public EngineCallback(int arg, LexiImeService target) {
        this.mode = 1;
        this.arg = arg;
        this.target = target;
    }

    /**
     * state becomes the mode and result the target: a LexiImeService for modes 0 and 2, and the
     * hint String for the default mode.
     */
    public EngineCallback(int arg, int state, Object result) {
        this.mode = state;
        this.target = result;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int utf16Length = this.arg;
        Object target = this.target;
        switch (this.mode) {
            case 0 -> {
                int index = ((Integer) obj).intValue();
                LexiImeService service = (LexiImeService) target;
                // Candidate taps are ignored while keys are still pending, when input is not
                // active or not started, or when arg names another session.
                if (service.pendingKeys == 0 && service.inputActive && service.inputStarted && utf16Length == service.inputSession) {
                    service.editSeq++;
                    CandidateView candidateView = service.keyboardView;
                    if (candidateView != null) {
                        candidateView.hideDetailPanel();
                    }
                    LexiImeService.sendRequest(service, 1, index, null, null, 28);
                }
            }
            case 1 -> {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                LexiImeService service = (LexiImeService) target;
                // Commits only into a live, non-password field that has a connection and an empty
                // preedit, so a suggestion is never typed into a password field or over a
                // composition.
                if (utf16Length == service.inputSession
                && service.inputActive
                && service.inputStarted
                    && !service.passwordField
                    && service.getCurrentInputConnection() != null && service.composition.preedit.length() <= 0) {
                    ClipboardWatcher state = service.getState();
                    state.refresh();
                    Object checked = state.consumedRecord.getValue();
                    ClipboardSuggestion suggestion = (ClipboardSuggestion) checked;
                    String valueString = null;
                    if (suggestion != null) {
                        String consumedText = suggestion.text;
                        // The suggestion is used only if its text equals the value exactly. A
                        // recorded "abc" with value "abc" is consumed and committed, while value
                        // "abd" leaves it in place and commits nothing.
                        if (!consumedText.equals(value)) {
                            consumedText = null;
                        }
                        if (consumedText != null) {
                            state.consume();
                            valueString = consumedText;
                        }
                    }
                    if (valueString != null) {
                        service.flushThen(new ServiceTextAction(service, valueString, 0));
                    }
                }
            }
            case 2 -> {
                core.ResultHolder result = (core.ResultHolder) obj;
                LexiImeService service = (LexiImeService) target;
                // Only the answer to the latest request counts; an older requestSeq leaves
                // pendingKeys and the keyboard untouched.
                if (service.requestSeq == utf16Length) {
                    service.pendingKeys = 0;
                    Object ready = result.value;
                    Throwable failure = ready instanceof Result.Failure ? ((Result.Failure) ready).exception : null;
                    if (failure != null) {
                        DiagnosticsManager.poolHolder.recordFailure(service, DiagnosticEvent.EngineFailed, failure);
                    }
                    // On failure, input is reset and blocked, and the toast points the user to
                    // English input. Either way the keyboard is refreshed and queued keys are
                    // drained afterwards.
                    if (ready instanceof Result.Failure) {
                        service.resetInput();
                        service.blockedInput = true;
                        service.showToast("拼音暂不可用，可继续英文输入，点 EN 重试拼音");
                    } else {
                        DiagnosticsManager.poolHolder.record(service, DiagnosticEvent.EngineReady);
                    }
                    service.refreshKeyboard();
                    service.keyQueue.drain();
                }
            }
            default -> {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                EditText text = new EditText(context);
                String hint = (String) target;
                text.setHint(hint);
                // Here arg is used as the Android input type, and the EditText is returned instead
                // of Unit.
                text.setInputType(utf16Length);
                text.setContentDescription(hint);
                return text;
            }
        }
        return unit;
    }
}
