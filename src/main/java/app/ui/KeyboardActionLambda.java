/*
 * Runs one of six keyboard and settings callbacks, chosen by kind, using up to three captured
 * objects and the call argument. The kinds launch a dictionary export, sync a bookmark glyph with
 * the shown word, or apply an engine result to the editor through the translate panel's
 * InputConnection. Others turn text into phoneme ids for a voice preview, hand a diagnostics query
 * to a callback, or fill a lazy row with voice model filter options. Most kinds return Unit; the
 * phoneme kind returns the converted id list.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.view.inputmethod.InputConnection;

import dev.lexi.keyboard.MainActivity;
import dev.lexi.keyboard.audio.SanoNative;

import app.keyboard.ui.CandidateView;
import app.keyboard.ui.GlyphView;
import app.keyboard.ui.TranslatePanel;

import app.lexicon.Sense;
import app.lexicon.UserRepository;
import app.diagnostics.DiagnosticsManager;
import app.diagnostics.RepoQuery;
import engine.EngineState;
import app.model.install.VoiceModelManager;
import app.audio.IllegalSoundArgumentException;
import app.update.ModelListItem;
import app.update.VoiceModelType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class KeyboardActionLambda implements z2.Function1 {
    /**
     * Values outside 0 to 4 fall to the default branch, which casts first and second to K.Z_2 and
     * third to H.L_2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public KeyboardActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        l2.Unit unit = l2.Unit.INSTANCE;
        // Each kind is a separate callback that shares this class.
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                int i = MainActivity.$stable;
                // A null uri does nothing; otherwise an export task for the repository in second
                // and the activity in third is passed to K2.A_2.v with the scope in first.
                if (uri != null) {
                    K2.CoroutineScope coroutineScope = (K2.CoroutineScope) this.first;
                    DictionaryExportTask dictionaryExportTask = new DictionaryExportTask((UserRepository) this.second, (MainActivity) this.third, uri, null);
                    K2.A_2.v(coroutineScope, null, 0, dictionaryExportTask, 3);
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                CandidateView candidateBar = (CandidateView) this.first;
                Sense sense = (Sense) this.second;
                // The answer is applied only if the candidate bar still shows this sense, so a
                // reply for an earlier word cannot change the current glyph; a null answer only
                // re-enables the glyph.
                if (A2.Intrinsics.areEqual(candidateBar.detailWord, sense.id)) {
                    GlyphView glyphView = (GlyphView) this.third;
                    glyphView.setEnabled(true);
                    if (bool != null) {
                        String str = sense.id;
                        // true adds the sense id to selectedWords and shows the saved glyph with
                        // the remove label; false removes the id and shows the add label.
                        if (bool.booleanValue()) {
                            candidateBar.selectedWords.add(str);
                        } else {
                            candidateBar.selectedWords.remove(str);
                        }
                        glyphView.setGlyph(bool.booleanValue() ? "bookmarkSaved" : "bookmark");
                        glyphView.setContentDescription(bool.booleanValue() ? "从词本移除" : "加入词本");
                    }
                }
                return unit;
            case 2:
                l2.Result result = (l2.Result) obj;
                TranslatePanel translatePanel = (TranslatePanel) this.first;
                // A closed panel ignores late results entirely, and refresh and drainPending are
                // skipped too.
                if (translatePanel.closed) {
                    return unit;
                }
                translatePanel.busy = false;
                Object value = result.value;
                boolean failed = value instanceof l2.Result.Failure;
                z2.Function0 clickHandler = (z2.Function0) this.second;
                z2.Function0 clickHandler2 = (z2.Function0) this.third;
                InputConnection inputConnection = translatePanel.connection;
                if (!failed) {
                    EngineState engineState = (EngineState) value;
                    String commit = engineState.commit;
                    EngineState inputState = translatePanel.inputState;
                    int length = inputState.preedit.length();
                    // hadPreedit records whether a composition was open before this result
                    // replaces inputState.
                    boolean hadPreedit = true;
                    if (length <= 0) {
                        hadPreedit = false;
                    }
                    translatePanel.inputState = engineState;
                    // The edits are grouped between beginBatchEdit and endBatchEdit, and
                    // endBatchEdit sits in finally so the batch closes even if a call throws.
                    inputConnection.beginBatchEdit();
                    String preedit = engineState.preedit;
                    try {
                        int length2 = commit.length();
                        if (length2 > 0) {
                            inputConnection.commitText(commit, 1);
                        }
                        A2.Intrinsics.e(preedit, "preedit");
                        A2.Intrinsics.e(commit, "commit");
                        int length3 = preedit.length();
                        // An empty preedit is still written when an old composition existed and
                        // nothing was committed, which clears the shown text. Example: old preedit
                        // ni, commit 你, new preedit empty: the commit is sent, setComposingText is
                        // skipped and finishComposingText ends the old composition.
                        if (length3 > 0 || (hadPreedit && commit.length() == 0)) {
                            inputConnection.setComposingText(preedit, 1);
                        }
                        if (hadPreedit) {
                            int length4 = preedit.length();
                            if (length4 == 0) {
                                inputConnection.finishComposingText();
                            }
                        }
                        // When the engine did not handle the key and committed nothing, the
                        // handler in second runs; the handler in third runs after every successful
                        // result.
                        if (!engineState.handled && commit.length() == 0) {
                            clickHandler.invoke();
                        }
                    } finally {
                        inputConnection.endBatchEdit();
                    }
                    clickHandler2.invoke();
                }
                // When l2.Result.a returns non-null for the value, the panel switches to English,
                // resets inputState to a new EngineState, ends any composition, runs both handlers
                // and shows the pinyin-unavailable notice.
                if (l2.Result.a(value) != null) {
                    translatePanel.english = true;
                    translatePanel.inputState = new EngineState(null, null, 0, false, false, null, 255);
                    inputConnection.finishComposingText();
                    clickHandler.invoke();
                    clickHandler2.invoke();
                    translatePanel.panels.onSwipe.l("拼音暂不可用，可继续英文输入");
                }
                // refresh and drainPending run after both outcomes while the panel is open.
                translatePanel.refresh();
                translatePanel.drainPending();
                return unit;
            case 3:
                String part = (String) obj;
                A2.Intrinsics.e(part, "part");
                K2.A_2.j((p2.CoroutineContext) this.first);
                SanoNative sanoNative = SanoNative.INSTANCE;
                // Phonemes come from SanoNative, using the espeak-ng-data folder inside the
                // directory in second.
                String path = new File((File) this.second, "espeak-ng-data").getPath();
                A2.Intrinsics.d(path, "getPath(...)");
                String phonemes = sanoNative.phonemes(path, part);
                Map<Character, Integer> map = (Map) ((VoiceModelManager) this.third).translations.getValue();
                A2.Intrinsics.e(phonemes, "ipa");
                A2.Intrinsics.e(map, "mapping");
                // Drop parenthesised segments from the phoneme string.
                Pattern compile = Pattern.compile("\\([^)]*\\)");
                A2.Intrinsics.d(compile, "compile(...)");
                String replaceAll = compile.matcher(phonemes).replaceAll("");
                A2.Intrinsics.d(replaceAll, "replaceAll(...)");
                // The ids start as 1, 0. Each character whose mapped id is above 2 appends that id
                // and then 0, and characters that are unmapped or map to 0 to 2 are skipped.
                // Example: two characters mapping to 5 and 7 give 1, 0, 5, 0, 7, 0, then the
                // closing 2.
                ArrayList ids = m2.n_2.U(new Integer[]{1, 0});
                int count = replaceAll.length();
                for (int index = 0; index < count; index++) {
                    Integer num = map.get(Character.valueOf(replaceAll.charAt(index)));
                    if (num != null) {
                        Integer num2 = num.intValue() > 2 ? num : null;
                        if (num2 != null) {
                            ids.add(Integer.valueOf(num2.intValue()));
                            ids.add(0);
                        }
                    }
                }
                // A list holding only the two starting entries means no character matched, and
                // that text is rejected.
                if (ids.size() <= 2) {
                    throw new IllegalArgumentException("这段文字无法转换为 Amy 发音");
                }
                ids.add(2);
                // With the closing 2, the limit of 265 entries allows at most 131 mapped
                // characters, since 2 + 2 × 131 + 1 = 265; longer text throws
                // IllegalSoundArgumentException.
                if (ids.size() <= 265) {
                    return m2.m_2.u0(ids);
                }
                throw new IllegalSoundArgumentException("Amy 文字过长，请缩短后再试听");
            case 4:
                Uri uri2 = (Uri) obj;
                // A null uri does nothing; otherwise a RepoQuery of kind 3, built for the
                // diagnostics manager in second and the context in third, is passed to the
                // function in first.
                if (uri2 != null) {
                    RepoQuery repoQuery = new RepoQuery((DiagnosticsManager) this.second, (Context) this.third, uri2, null, 3);
                    ((z2.Function1) this.first).invoke(repoQuery);
                }
                return unit;
            default:
                v.h_2 lazyRowScope = (v.h_2) obj;
                A2.Intrinsics.e(lazyRowScope, "$this$LazyRow");
                // The option list starts with the all entry and follows with one pair of enum name
                // and label for each VoiceModelType in ENTRIES order, so index 0 is always all.
                List allOption = n0.c_2.G(new l2.Pair("all", "全部"));
                m2.e_2 entries = VoiceModelType.ENTRIES;
                ArrayList arrayList = new ArrayList(m2.o_2.Y(entries));
                for (VoiceModelType voiceModelType : (Iterable<VoiceModelType>) entries) {
                    String name = voiceModelType.name();
                    arrayList.add(new l2.Pair(name, voiceModelType.label));
                }
                ArrayList options = m2.m_2.p0(allOption, arrayList);
                int size = options.size();
                F.M_2 contentType = new F.M_2(4, options);
                ModelListItem modelListItem = new ModelListItem(options, (K.Z_2) this.first, (K.Z_2) this.second, (H.L_2) this.third);
                // One item is registered per option, and each is built by the ModelListItem that
                // holds the full list and the captured states.
                lazyRowScope.b.a(size, new v.f_2(null, contentType, new S.d_2(-632812321, modelListItem, true)));
                return unit;
        }
    }
}
