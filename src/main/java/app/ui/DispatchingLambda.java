/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. The constructor stores a
 * captured object and a branch number. invoke switches on that number and casts both its argument
 * and the captured object to the types that branch expects. The branches cover layer and draw
 * adjustments, login expiry, error reports, clipboard and candidate-bar handling, a word lookup
 * through a prepared statement, relative-path building, text field colours, collection and map
 * formatting, and hand-offs of a database handle and a config object. Cases 0–5, 8, 9 and 13
 * return Unit; the others return a computed value.
 */
package app.ui;

import android.database.sqlite.SQLiteStatement;
import android.widget.EditText;
import android.widget.TextView;

import app.diagnostics.DiagnosticsManager;
import functions.Function0;
import functions.Function1;
import app.keyboard.ui.CandidateView;
import app.keyboard.ui.ClipboardWatcher;
import jvm.BooleanRef;
import jvm.Intrinsics;
import lang.Failure;
import lang.Result;
import lang.Unit;
import runtime.State;
import app.cloud.ExpiredLoginContinuation;
import app.cloud.WordbookRepository;
import app.update.KeyboardPalette;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class DispatchingLambda implements Function1 {
    /**
     * Selects the branch of invoke that runs. A value not listed falls to the default branch,
     * which expects f$0 to be a Function0.
     */
    public final int $r8$classId;
    /**
     * The captured object. Its real type depends on the branch, and a mismatch fails with
     * ClassCastException at that branch's cast.
     */
    public final Object f$0;

    public DispatchingLambda(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                d0.G_2 layerScope = (d0.G_2) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // The value from q_2.b() is scaled by -32 and then reduced by state.f(); for
                // example, 2 and 10 give -64 - 10 = -74.
                float offset = layerScope.q_2.b() * -32;
                v.w_2 state = (v.w_2) this.f$0;
                layerScope.s(offset - state.f());
                // Passes 1.0 only while state.e() is 0, and 0.0 otherwise.
                layerScope.a(state.e() == 0 ? 1.0f : 0.0f);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "expired");
                WordbookRepository wordbookRepository = (WordbookRepository) this.f$0;
                // The expired string and the repository are captured in a continuation, which is
                // handed to K2.A_2.v together with the repository's scope.
                ExpiredLoginContinuation continuation = new ExpiredLoginContinuation(wordbookRepository, str, null);
                K2.A_2.v(wordbookRepository.scope, null, 0, continuation, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                ((DiagnosticsManager) this.f$0).writeReport(th, true);
                return Unit.INSTANCE;
            }
            case 3: {
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                ((ClipboardWatcher) this.f$0).prefs.edit().putString("consumed", str2).apply();
                return Unit.INSTANCE;
            }
            case 4: {
                // A Result counts as success when its value is not a Failure instance, so a
                // successful null value also sets the flag to true.
                boolean succeeded = !(((Result) obj).value instanceof Failure);
                ((BooleanRef) this.f$0).element = succeeded;
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue = (Integer) obj;
                CandidateView candidateBar = (CandidateView) this.f$0;
                // Pages only when the bar is idle and another page exists in that direction
                if (!candidateBar.longPressActive && !candidateBar.relatedShown && candidateBar.pageState == 0 && !candidateBar.expanded && !candidateBar.inputLocked
                        && (intValue > 0 && !candidateBar.currentState.lastPage || intValue < 0 && candidateBar.currentState.page > 0)) {
                    // A positive delta picks the forward-page command and a negative one the
                    // backward command. A delta of zero never gets here, because neither direction
                    // condition holds for it.
                    String command = intValue > 0 ? "下一页" : "上一页";
                    ((Function1) candidateBar.listener).invoke(command);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "word");
                SQLiteStatement sQLiteStatement = (SQLiteStatement) this.f$0;
                // Binding parameter 1 on each call replaces the previous word, so one prepared
                // statement serves every lookup.
                sQLiteStatement.bindString(1, str3);
                // Returns true only when the query's single long result is exactly 1, so a result
                // of 0 or 2 gives false. A query that returns no row throws from
                // simpleQueryForLong.
                return Boolean.valueOf(sQLiteStatement.simpleQueryForLong() == 1L);
            }
            case 7: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                File base = (File) this.f$0;
                w2.b_2 fileComponents = w2.i_2.g(q2.d_2.e(file));
                w2.b_2 baseComponents = w2.i_2.g(q2.d_2.e(base));
                // Paths whose first components differ cannot be related, so relative stays null
                // and the exception below is thrown.
                boolean sameRoot = fileComponents.a.equals(baseComponents.a);
                String relative = null;
                // Builds the path of file relative to base; stays null when no such path exists
                relativize:
                {
                    if (sameRoot) {
                        Object baseSegments = baseComponents.b;
                        int baseCount = ((List) baseSegments).size();
                        Object fileSegments = fileComponents.b;
                        int fileCount = ((List) fileSegments).size();
                        int min = Math.min(fileCount, baseCount);
                        int common;
                        // Counts the leading segments that both paths share; for base /a/b/c and
                        // file /a/d this stops at 1.
                        for (common = 0; common < min && Intrinsics.areEqual(((List) fileSegments).get(common), ((List) baseSegments).get(common)); common++) {}
                        StringBuilder builder = new StringBuilder();
                        // Walks base's segments from the last one down to the first unshared one,
                        // writing one .. per segment with separators between them; the example
                        // above yields ../.. here.
                        int index = baseCount - 1;
                        // When base is a prefix of file, common equals baseCount and no .. is
                        // written.
                        if (common <= index) {
                            while (true) {
                                // A .. in the unshared part of base cannot be undone by going up,
                                // so the whole computation aborts with relative still null and the
                                // different-roots error is thrown.
                                if (Intrinsics.areEqual(((File) ((List) baseSegments).get(index)).getName(), "..")) {
                                    break relativize;
                                }
                                builder.append("..");
                                if (index != common) {
                                    builder.append(File.separatorChar);
                                }
                                if (index == common) {
                                    break;
                                }
                                index--;
                            }
                        }
                        if (common < fileCount) {
                            // A separator joins the .. part to the file's remaining segments only
                            // when at least one .. was written.
                            if (common < baseCount) {
                                builder.append(File.separatorChar);
                            }
                            List remaining = m2.m_2.f0(common, (List) fileSegments);
                            String separator = File.separator;
                            Intrinsics.checkNotNullExpressionValue(separator, "separator");
                            m2.m_2.k0(remaining, builder, separator, null, 124);
                        }
                        relative = builder.toString();
                    }
                }
                // Both differing roots and a .. among base's unshared segments end up here.
                if (relative == null) {
                    String message = "this and base files have different roots: " + file + " and " + base + ".";
                    throw new IllegalArgumentException(message);
                }
                File relativeFile = new File(relative);
                char separatorChar = File.separatorChar;
                String path;
                // When the platform separator is not '/', the path goes through I2.m_2.f0 with
                // that separator and '/'. On '/' platforms, getPath is returned unchanged.
                if (separatorChar != '/') {
                    String rawPath = relativeFile.getPath();
                    Intrinsics.checkNotNullExpressionValue(rawPath, "getPath(...)");
                    path = I2.m_2.f0(rawPath, separatorChar, '/');
                } else {
                    path = relativeFile.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                }
                return path;
            }
            case 8: {
                TextView textView = (EditText) obj;
                Intrinsics.checkNotNullParameter(textView, "it");
                KeyboardPalette keyboardPalette = (KeyboardPalette) this.f$0;
                textView.setTextColor((int) keyboardPalette.ink);
                textView.setHintTextColor((int) keyboardPalette.muted);
                return Unit.INSTANCE;
            }
            case 9: {
                v0.I_2 drawScope = (v0.I_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                f0.b_2 canvasScope = drawScope.d;
                // canvasScope.d() packs two floats into one long: the high 32 bits hold the
                // width's bits and the low 32 bits the height's.
                float width = Float.intBitsToFloat((int) (canvasScope.d() >> 32));
                // The state value scales the width; 0.5 on a canvas 200 wide gives a clip width of
                // 100.
                float clipWidth = ((Number) ((State) this.f$0).getValue()).floatValue() * width;
                float height = Float.intBitsToFloat((int) (canvasScope.d() & 0xffffffffL));
                V1.m_2 drawContext = canvasScope.e;
                // The value saved here is passed back through A2.k_2.u in the finally block, even
                // when drawing the content throws.
                long previousSize = drawContext.i();
                drawContext.f().i();
                try {
                    ((V1.m_2) ((A1.c_2) drawContext.d).d).f().r(0.0f, 0.0f, clipWidth, height, 1);
                    drawScope.a();
                } finally {
                    A2.k_2.u(drawContext, previousSize);
                }
                return Unit.INSTANCE;
            }
            case 10:
                // An element that is the collection itself prints as a placeholder, which stops a
                // collection that contains itself from formatting itself recursively.
                return obj == (m2.a_2) this.f$0 ? "(this Collection)" : String.valueOf(obj);
            case 11: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                m2.f_2 map = (m2.f_2) this.f$0;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Keys and values are compared with the map by identity, so a map that holds
                // itself prints a placeholder instead of recursing. Every other entry prints as
                // key=value.
                StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 12:
                Intrinsics.checkNotNullParameter((F1.a_2) obj, "it");
                return ((V1.p_2) this.f$0).call();
            case 13: {
                G1.b_2 database = (G1.b_2) obj;
                Intrinsics.checkNotNullParameter(database, "db");
                ((x1.x_2) this.f$0).g = database;
                return Unit.INSTANCE;
            }
            case 14: {
                x1.a_2 config = (x1.a_2) obj;
                Intrinsics.checkNotNullParameter(config, "config");
                return ((x1.A_2) this.f$0).f(config);
            }
            default:
                Intrinsics.checkNotNullParameter((F1.a_2) obj, "it");
                // Any branch number not listed above lands here: f$0 is treated as a Function0 and
                // its result is returned.
                return ((Function0) this.f$0).invoke();
        }
    }
}
