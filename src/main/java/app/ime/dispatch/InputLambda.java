/*
 * Routes a one-argument callback to one behavior chosen by the final caseIndex set in the
 * constructor, with the inherited field e cast to the object that behavior acts on. Branches cover
 * key input with dead-key composition and mapped actions, writing a translation back into the
 * editor after rechecking the saved text and selection, text-to-speech with ASCII cleanup and
 * voice fallback, candidate loading, toasts and queued keys, focus search, a map-driven job
 * launch, and change broadcasting to observers. Branches that report an outcome yield a Boolean;
 * the rest yield l2.o_2.a. Indexes 0 to 15 have their own branch and any other value takes the
 * default one.
 */
package app.ime.dispatch;

import android.graphics.Rect;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import app.audio.TtsSpeaker;
import app.cloud.ReleaseEventReporter;
import state.TapHandler;
import app.keyboard.ui.ClipboardSuggestion;
import app.keyboard.ui.CandidateLoadTask;
import keyboard.Snapshot;
import app.keyboard.ui.KeyAction;
import app.keyboard.ui.TranslatePanel;

import dev.lexi.keyboard.MainActivity;
import dev.lexi.keyboard.ime.LexiImeService;

import java.text.Normalizer;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Instances differ only by caseIndex and by the inherited field e, which each branch of l casts to
 * the type it needs; pairing an index with the wrong receiver fails with ClassCastException on the
 * first call.
 */
public final class InputLambda
        extends A2.j_2
        implements z2.c_2 {

    /**
     * Final, so one instance always runs the same branch of l.
     */
    public final int caseIndex;

    /**
     * Parameters arrive in a different order than the superclass constructor takes them: flags
     * moves to second place and receiver to fourth, so callers must follow this constructor's
     * order.
     */
    public InputLambda(int arity, Object receiver, Class owner, String name,
            String signature, int flags, int caseIndex
    ) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * The argument's type depends on caseIndex (a key event wrapper, a string, a boolean, a set
     * and so on), and a mismatched argument fails at its cast.
     */
    @Override
    public final Object l(Object p0) {
        return switch (caseIndex) {
        case 0 -> {
            // The key event is read from n0.b_2.a; segment stays null unless a printable key-down
            // yields a character.
            KeyEvent event = ((n0.b_2) p0).a;
            B.C0_2 receiver = (B.C0_2) e;
            L0.a_2 segment = null;
            // Only key-down events with a non-control Unicode character produce text; releases and
            // control keys go straight to the mapping lookup below.
            if (event.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.getUnicodeChar()))
            {
                B.X_2 hints = receiver.i;
                Integer ch = null;
                int unicodeChar = event.getUnicodeChar();
                // a dead key is remembered and combined with the next typed character
                if ((unicodeChar & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    // The accent is stored without the combining flag in hints.a, and no segment
                    // is built for this key, so the event continues to the mapping lookup.
                    hints.a = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
                } else {
                    Integer pendingDeadKey = hints.a;
                    // The pending accent is cleared before combining, so it affects only the next
                    // keystroke.
                    if (pendingDeadKey != null) {
                        hints.a = null;
                        // getDeadChar returns 0 when the pair has no combined form; then the typed
                        // character is used alone and the accent is dropped. For example a grave
                        // accent then 'a' gives 'à', while a grave accent then 'q' gives 'q'.
                        int combined = KeyCharacterMap.getDeadChar(pendingDeadKey, unicodeChar);
                        ch = combined;
                        if (combined == 0) { ch = null; }
                        if (ch == null) { ch = unicodeChar; }
                    } else {
                        ch = unicodeChar;
                    }
                }
                if (ch != null) {
                    int cp = ch;
                    // appendCodePoint yields one or two chars, so characters outside the Basic
                    // Multilingual Plane stay whole.
                    segment = new L0.a_2(new StringBuilder().appendCodePoint(cp).toString(), 1);
                }
            }
            F.h0_2 resultHolder = receiver.f;
            boolean enabled = receiver.d;
            // A typed character is consumed only while receiver.d is true: the segment is wrapped
            // by n0.c_2.G, passed to receiver.a, and resultHolder.a is cleared. When receiver.d is
            // false the key is reported unhandled and no mapping is tried.
            if (segment != null) {
                if (enabled) {
                    receiver.a(n0.c_2.G(segment));
                    resultHolder.a = null;
                    yield true;
                }
                yield false;
            }
            // Events that produced no text proceed only when n0.c_2.z returns 2; any other value
            // yields false.
            if (n0.c_2.z(event) != 2) {
                yield false;
            }
            B.e0_2 mapping = receiver.j.a(event);
            // A mapping with its d flag set runs only while receiver.d is true; mappings without
            // it run either way.
            if (mapping != null && (!mapping.d || enabled)) {
                A2.t_2 mutableFlag = new A2.t_2();
                // The flag starts true and is yielded at the end, so the result is true unless
                // code holding mutableFlag clears d while senseFilter runs.
                mutableFlag.d = true;
                B.k_2 senseFilter = new B.k_2(mapping, receiver, mutableFlag, 3);
                B.U0_2 session = receiver.a.d();
                final L0.w_2 textState = receiver.c;
                final L0.p_2 selection = receiver.g;
                // senseFilter.l receives this context; afterwards its fields f and g are compared
                // with the current text state.
                F.P_2 actionContext = new F.P_2(textState, selection, session, resultHolder);
                senseFilter.l(actionContext);
                // Only when f differs from textState.b or g differs from textState.a is a new
                // state built from textState with g and f and sent to receiver.k, so an unchanged
                // context triggers no update.
                if (!G0.L_2.a(actionContext.f, textState.b)
                        || !A2.m_2.a(actionContext.g, textState.a)) {
                    L0.w_2 textExcluding = L0.w_2.a(textState, actionContext.g, actionContext.f, 4);
                    receiver.k.l(textExcluding);
                }
                B.V0_2 wordQueryTask = receiver.h;
                // The task's e flag is set after every mapped action that ran, whether or not the
                // text changed.
                if (wordQueryTask != null) {
                    wordQueryTask.e = true;
                }
                yield mutableFlag.d;
            }
            yield false;
        }

        case 1 -> {
            String p0_ = (String) p0;
            MainActivity receiver = (MainActivity) e;
            TtsSpeaker speaker = receiver.speaker;
            // A false result from the speaker means nothing was spoken, and the user gets a toast
            // instead.
            if (!TtsSpeaker.speakWithDefaults$default(speaker, p0_, 6)) {
                receiver.showToast("离线英语声音尚未就绪或未安装，请到系统文字转语音设置检查");
            }
            yield l2.o_2.a;
        }
        case 2 -> {
            String p0_ = (String) p0;
            ((MainActivity) e).showToast(p0_);
            yield l2.o_2.a;
        }
        case 3 -> {
            String p0_ = (String) p0;
            // Hands the string to the service's static queueKey with this service as target.
            LexiImeService.queueKey((LexiImeService) e, p0_);
            yield l2.o_2.a;
        }
        case 4 -> {
            String translated = (String) p0;
            LexiImeService ime = (LexiImeService) e;
            // Nothing is written into a password field or while input is inactive; false tells the
            // caller nothing was committed.
            if (!ime.inputActive || ime.passwordField) {
                yield false;
            }
            InputConnection currentInputConnection = ime.getCurrentInputConnection();
            int requestSeq = ime.requestSeq;
            TapHandler tap = ime.tapHandler;
            Snapshot snapshot = tap.snapshot;
            // All failure messages go through the callback stored in tapHandler, which is itself
            // an instance of this class.
            InputLambda callback = (InputLambda) tap.callback;
            boolean success = false;
                // Without a snapshot there is no saved range to replace, so the user is told to
                // copy the translation.
                if (snapshot == null) {
                    callback.l("无法确认输入位置，请复制译文");
                } else {
                    InputConnection connection = snapshot.connection;
                    // The current connection and request sequence must be the ones saved in the
                    // snapshot (its epoch), and I2.f_2.t0 must be false for the translation;
                    // otherwise the snapshot is dropped.
                    if (currentInputConnection == connection
                            && requestSeq == snapshot.epoch
                            && !I2.f_2.t0(translated)) {
                        boolean batchStarted = false;
                        // the text and selection must still be what they were when translation started
                        try {
                            ExtractedTextRequest extractedTextRequest = new ExtractedTextRequest();
                            // At most 4000 characters are asked for; the returned text may start
                            // after the document start, so startOffset converts snapshot positions
                            // into indexes inside it.
                            extractedTextRequest.hintMaxChars = 4000;
                            ExtractedText extractedText0 = connection.getExtractedText(extractedTextRequest, 0);
                            // If the editor returns no extracted text, no batch starts, nothing is
                            // committed, no message is shown and the snapshot stays set.
                            if (extractedText0 != null) {
                                CharSequence text = extractedText0.text;
                                String currentText = text != null ? text.toString() : null;
                                if (currentText == null) { currentText = ""; }
                                // Example: startOffset 100 with snapshot.start 105 and
                                // snapshot.end 110 gives local range 5 to 10; the text there must
                                // equal snapshot.text, and the current selection plus 100 must
                                // equal the saved selection.
                                int startOffset = extractedText0.startOffset;
                                int localStart = snapshot.start - startOffset;
                                int localEnd = snapshot.end - startOffset;
                                // The bounds tests short-circuit before substring, so a shrunk or
                                // shifted document is reported as changed instead of throwing
                                // StringIndexOutOfBoundsException.
                                if (localStart < 0 || localEnd > currentText.length() || localStart > localEnd
                                        || !currentText.substring(localStart, localEnd).equals(snapshot.text)
                                        || extractedText0.selectionStart + startOffset != snapshot.selectionStart
                                        || extractedText0.selectionEnd + startOffset != snapshot.selectionEnd) {
                                    tap.snapshot = null;
                                    callback.l("原文或选区已改变，请重新翻译");
                                } else {
                                    // The batch opens only after validation, so the selection
                                    // change and the commit below reach the editor as one edit;
                                    // batchStarted ensures endBatchEdit is paired with it.
                                    connection.beginBatchEdit();
                                    batchStarted = true;
                                }
                            }
                        } catch (RuntimeException ex) {
                            tap.snapshot = null;
                            callback.l("译文填入未能确认，请检查输入框");
                        }
                        if (batchStarted) {
                            try {
                                // The saved range is selected first so commitText replaces it; if
                                // the editor refuses, the snapshot is kept and the user is asked
                                // to copy.
                                if (!connection.setSelection(snapshot.start, snapshot.end)) {
                                    callback.l("当前应用不支持填入，请复制译文");
                                } else {
                                    // The snapshot is cleared before committing so it cannot drive
                                    // a second insert; newCursorPosition 1 leaves the cursor after
                                    // the inserted text.
                                    tap.snapshot = null;
                                    success = connection.commitText(translated, 1);
                                    if (!success) {
                                        // On a rejected commit the user's earlier selection is
                                        // restored before reporting.
                                        connection.setSelection(snapshot.selectionStart, snapshot.selectionEnd);
                                        callback.l("当前应用未接收译文");
                                    }
                                }
                            } catch (RuntimeException ex) {
                                tap.snapshot = null;
                                callback.l("译文填入未能确认，请检查输入框");
                            } finally {
                                // Runs after success and failure alike, and its own errors are
                                // swallowed so they cannot replace the result.
                                try { connection.endBatchEdit(); } catch (Throwable ignored) {}
                            }
                        }
                    } else {
                        tap.snapshot = null;
                        callback.l("输入框已改变，请重新翻译");
                    }
                }
            // Only a successful commit sets translationCommitted and notifies the service.
            if (success) {
                ime.translationCommitted = true;
                ime.onTranslationCommitted();
            }
            yield success;
        }

        case 5 -> {
            String toastMessage = (String) p0;
            ((LexiImeService) e).showToast(toastMessage);
            yield l2.o_2.a;
        }
        case 6 -> {
            String text = (String) p0;
            TtsSpeaker speaker = (TtsSpeaker) e;
            boolean spoken = false;
            // After release, or when I2.f_2.t0 is true for the text, nothing is spoken and spoken
            // stays false.
            if (!speaker.released && !I2.f_2.t0(text)) {
                // Each request takes a new token from utteranceCounter; it is passed to speakFrom
                // and built into the utterance ids below, so separate calls get distinct ids.
                speaker.utteranceCounter += 1L;
                long utteranceToken = speaker.utteranceCounter;
                speaker.errorState.i(null);
                // NFKC folds compatibility forms first, for example a full-width 'Ａ' becomes 'A',
                // before the explicit replacements.
                String normalized = Normalizer.normalize(text, Normalizer.Form.NFKC);
                // typographic quotes, dashes, ellipsis and control whitespace become plain ASCII
                String word = I2.f_2.F0(I2.m_2.f0(I2.m_2.f0(I2.m_2.g0(I2.m_2.f0(I2.m_2.f0(I2.m_2.f0(I2.m_2.f0(I2.m_2.f0(I2.m_2.f0(normalized,
                        '’', '\''), '‘', '\''), '“', '"'), '”', '"'), '–', '-'),
                        '—', '-'), "…", "..."), '\r', ' '), '\t', ' ')).toString();
                // sanitizedWord stays null when I2.f_2.t0 is true for the cleaned text or any char
                // lies outside space to tilde other than newline; for example "café" keeps é and
                // stays null, sending the call to the fallback path.
                String sanitizedWord = null;
                // only non-blank printable ASCII (plus newlines) is kept
                cleanCheck: {
                    invalidChar: {
                        if (I2.f_2.t0(word)) break cleanCheck;
                        for (int i = 0; i < word.length(); i++) {
                            char ch = word.charAt(i);
                            if (!(' ' <= ch && ch < 127) && ch != '\n')
                                break invalidChar;
                        }
                        sanitizedWord = word;
                    }
                }
                // A stored voice name plus a cleaned ASCII text selects speakFrom; otherwise the
                // original uncleaned text is spoken with a voice picked from the engine's list.
                String voiceName = (String) speaker.settings.activeVoice.getValue();
                if (voiceName != null && sanitizedWord != null) {
                    try {
                        TextToSpeech tts = speaker.tts;
                        // Current speech is stopped first, and any error from stopping is ignored
                        // so the new request still starts.
                        if (tts != null) { tts.stop(); }
                    } catch (Throwable ignored) {
                    }
                    // speakFrom gets 0, the token, the voice name and the pieces n0.c_2.N makes
                    // with 96; spoken becomes true without waiting for any result.
                    TtsSpeaker.speakFrom(0, utteranceToken, speaker, voiceName, n0.c_2.N(sanitizedWord, 96));
                    spoken = true;
                } else {
                    // Fallback: voiceStore.stop(null) is called, and nothing is spoken unless
                    // speaker.ready is true.
                    speaker.voiceStore.stop(null);
                    if (speaker.ready) {
                        // Voice choice order: the voice named by voiceNameSource.current(), then
                        // the first US-locale voice, then m2.m_2.h0 of the list; with no voice,
                        // spoken stays false.
                        List voices = speaker.loadEnglishVoices();
                        Voice voice = null;
                        for (Object element : voices) {
                            if (A2.m_2.a(((Voice) element).getName(), speaker.voiceNameSource.current())) {
                                voice = (Voice) element;
                                break;
                            }
                        }
                        if (voice == null) {
                            for (Object element : voices) {
                                if (A2.m_2.a(((Voice) element).getLocale(), Locale.US)) {
                                    voice = (Voice) element;
                                    break;
                                }
                            }
                            if (voice == null) {
                                voice = (Voice) m2.m_2.h0(voices);
                            }
                        }
                        if (voice != null) {
                            Object result;
                            try {
                                TextToSpeech tts = speaker.tts;
                                // setVoice must return 0, TextToSpeech.SUCCESS; otherwise the
                                // throw is caught below and becomes a failure.
                                if (tts == null || tts.setVoice(voice) != 0) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                int index = 0;
                                // Pieces fit the engine's maximum input length; the first uses
                                // queue mode 0, QUEUE_FLUSH, to replace anything queued, and later
                                // ones use 1, QUEUE_ADD, to follow it. Ids end in token and index,
                                // so token 7 gives 7-0, 7-1 and so on.
                                for (Object chunk : n0.c_2.N(text, TextToSpeech.getMaxSpeechInputLength())) {
                                    int acc = index + 1;
                                    String str = (String) chunk;
                                    TextToSpeech tts2 = speaker.tts;
                                    if (tts2 == null || tts2.speak(str, index == 0 ? 0 : 1, null, "lexi-" + utteranceToken + "-" + index) != 0) {
                                        throw new IllegalStateException("Check failed.");
                                    }
                                    index = acc;
                                }
                                result = Boolean.TRUE;
                            } catch (Throwable t) {
                                // Any throw, including from a null engine, is wrapped by C2.a_2.n;
                                // l2.k_2.a then returns non-null, speech is stopped and the result
                                // becomes false.
                                result = C2.a_2.n(t);
                            }
                            if (l2.k_2.a(result) != null) {
                                try {
                                    TextToSpeech tts3 = speaker.tts;
                                    if (tts3 != null) { tts3.stop(); }
                                } catch (Throwable ignored) {
                                }
                                result = Boolean.FALSE;
                            }
                            spoken = (Boolean) result;
                        }
                    }
                }
            }
            yield spoken;
        }

        case 7 -> {
            String char_ = (String) p0;
            LexiImeService.queueKey((LexiImeService) e, char_);
            yield l2.o_2.a;
        }
        case 8 -> {
            String query = (String) p0;
            LexiImeService ime = (LexiImeService) e;
            // Candidates load only outside password fields and while candidateLimit is zero or
            // negative; the branch yields l2.o_2.a either way.
            if (!ime.passwordField && ime.candidateLimit <= 0) {
                int requestSeq = ime.requestSeq;
                // editSeq is incremented for every accepted query and passed with requestSeq, so
                // each task carries the sequence values current when it was created.
                int editSeq = ++ime.editSeq;
                String composingText = ime.composition.preedit;
                // The cursor value is read once from the prefs store's cursorFlow and passed to
                // the task as a long.
                long cursor = ((Number)
                        ReleaseEventReporter.INSTANCE
                            .getPrefsStore(ime)
                            .cursorFlow
                            .getValue()
                        ).longValue();
                CandidateLoadTask candidateLoadTask = new CandidateLoadTask(
                    requestSeq,
                    ime,
                    editSeq,
                    query,
                    composingText,
                    cursor,
                    null
                );
                K2.A_2.v(ime.scope, null, 0, candidateLoadTask, 3);
            }
            yield l2.o_2.a;
        }

        case 9 -> {
            String p0_ = (String) p0;
            LexiImeService receiver = (LexiImeService) e;
            receiver.showToast(p0_);
            yield l2.o_2.a;
        }
        case 10 -> {
            ClipboardSuggestion clipboardSuggestion = (ClipboardSuggestion) p0;
            LexiImeService receiver = (LexiImeService) e;
            // pushViewState runs only when A2.m_2.a finds the new suggestion different from the
            // stored one, so repeated equal suggestions cause no push.
            if (!A2.m_2.a(receiver.dictionary, clipboardSuggestion)) {
                receiver.dictionary = clipboardSuggestion;
                receiver.pushViewState();
            }
            yield l2.o_2.a;
        }
        case 11 -> {
            String p0_ = (String) p0;
            LexiImeService receiver = (LexiImeService) e;
            receiver.showToast(p0_);
            yield l2.o_2.a;
        }
        case 12 -> {
            String p0_ = (String) p0;
            TranslatePanel panel = (TranslatePanel) e;
            // The string is wrapped in a KeyAction bound to this panel and handed to runOrQueue.
            panel.runOrQueue(new KeyAction(p0_, panel, 0));
            yield l2.o_2.a;
        }
        case 13 -> {
            boolean booleanValue = (Boolean) p0;
            n.w_2 self = (n.w_2) e;
            // true calls M0; false launches one n.e_2 job per occupied entry of self.E while
            // self.t is set, then clears the map.
            if (booleanValue) {
                self.M0();
            } else {
                r.j_2 tracked = self.t;
                j.A_2 itemsMap = self.E;
                if (tracked != null) {
                    Object[] values = itemsMap.c;
                    long[] metadata = itemsMap.a;
                    // metadata packs one byte per slot, eight slots per long; lastIndex is length
                    // minus 2, so the scan stops before the final long.
                    int lastIndex = metadata.length - 2;
                    // scans the map's metadata groups for occupied slots
                    if (lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            long bitMask = metadata[i];
                            // A group meeting this mask test is skipped whole; otherwise its bytes
                            // are read one by one, lowest first.
                            if ((((~bitMask) << 7) & bitMask & -9187201950435737472L) != -9187201950435737472L) {
                                // bitCount is 8 for groups before lastIndex and 7 at lastIndex:
                                // there i minus lastIndex is 0, ~0 is -1, and -1 >>> 31 is 1.
                                int bitCount = 8 - (~(i - lastIndex) >>> 31);
                                for (int index2 = 0; index2 < bitCount; index2++) {
                                    // A byte below 128 marks an occupied slot; its value index is
                                    // group times 8 plus byte position, so group 2 byte 3 reads
                                    // values[19].
                                    if ((bitMask & 255) < 128) {
                                        r.l_2 item = (r.l_2) values[(i << 3) + index2];
                                        K2.A_2.v(self.v0(), null, 0, new n.e_2(self, item, null), 3);
                                    }
                                    bitMask >>= 8;
                                }
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                // Cleared even when self.t is null, so a false value always empties the map.
                itemsMap.a();
            }
            yield l2.o_2.a;
        }

        case 14 -> {
            z2.a_2 clickHandler = (z2.a_2) p0;
            j.E_2 handlerList = ((w0.u_2) e).x0_2;
            // A negative result from f means the handler is absent, so each handler is added at
            // most once.
            if (handlerList.f(clickHandler) < 0) {
                handlerList.a(clickHandler);
            }
            yield l2.o_2.a;
        }

        case 15 -> {
            int result = ((b0.d_2) p0).a;
            w0.u_2 receiver = (w0.u_2) e;
            // Values 7 and 8 yield false without any search.
            if (result == 7 || result == 8) {
                yield false;
            }
            Number frameworkFocusDirection = b0.f_2.D(result);
            // A value b0.f_2.D cannot map throws instead of yielding false.
            if (frameworkFocusDirection == null)
                throw new IllegalStateException("Invalid focus direction");
            int frameworkDirection = frameworkFocusDirection.intValue();
            c0.c_2 currentFocusRect = receiver.z();
            Rect convertToAndroidRect = currentFocusRect != null ? d0.F_2.v(currentFocusRect) : null;
            FocusFinder focusFinder = FocusFinder.getInstance();
            View found;
            // Without a focus rectangle the search starts from the currently focused view inside
            // receiver; with one it starts from that rectangle after conversion by d0.F_2.v.
            if (convertToAndroidRect == null) {
                found = focusFinder.findNextFocus(
                    receiver,
                    receiver.findFocus(),
                    frameworkDirection
                );
            } else {
                found = focusFinder.findNextFocusFromRect(
                    receiver,
                    convertToAndroidRect,
                    frameworkDirection
                );
            }
            // A found view counts only if b0.f_2.z also accepts it for the direction and
            // rectangle.
            yield found != null && b0.f_2.z(found, frameworkDirection, convertToAndroidRect);
        }

        default -> {
            Set changed = (Set) p0;
            x1.j_2 tracker = (x1.j_2) e;
            // The map values go through m2.m_2.v0 while the lock is held, and the loop below walks
            // that result after unlocking.
            ReentrantLock lock = tracker.e;
            lock.lock();
            Iterable snapshotList;
            try {
                snapshotList = m2.m_2.v0((Iterable) tracker.d.values());
            } finally {
                lock.unlock();
            }
            for (x1.t_2 observer : (Iterable<x1.t_2>) snapshotList) {
                int[] ids = observer.b;
                int length = ids.length;
                // matchedTables stays m2.w_2.d for an empty id list; one id takes observer.d whole
                // if it changed, and several ids collect observer.c names at matching positions.
                // Example: ids [3, 5], names [x, y] and changed {5} give [y].
                Object matchedTables = m2.w_2.d;
                if (length != 0) {
                    if (length != 1) {
                        n2.h_2 matched = new n2.h_2();
                        int index = 0;
                        for (int tableId : ids) {
                            if (changed.contains(tableId)) {
                                matched.add(observer.c[index]);
                            }
                            index++;
                        }
                        matchedTables = M1.I_2.g(matched);
                    } else if (changed.contains(ids[0])) {
                        matchedTables = observer.d;
                    }
                }
                // Observers with no match, or whose holder.e flag is set, get no broadcast.
                if (!((Collection) matchedTables).isEmpty()) {
                    V1.l_2 ref = observer.a;
                    x1.o_2 holder = (x1.o_2) ref.b;
                    if (holder.e.get()) {
                        continue;
                    }
                    try {
                        x1.f_2 broadcaster = holder.g;
                        if (broadcaster != null) {
                            // Matched names go to holder.g.b with holder.f; a null holder.g skips
                            // sending, and a RemoteException is logged, not rethrown, so the
                            // remaining observers are still processed.
                            broadcaster.b(holder.f, (String[]) ((Collection) matchedTables).toArray(new String[0]));
                        }
                    } catch (RemoteException ex) {
                        Log.w("ROOM", "Cannot broadcast invalidation", ex);
                    }
                }
            }
            yield l2.o_2.a;
        }
        };
    }
}
