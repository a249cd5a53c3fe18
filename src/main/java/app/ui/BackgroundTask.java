/*
 * Bundles several small UI and keyboard actions into one ClickHandler, choosing the action by an
 * integer kind and casting two untyped arguments to whatever that kind needs. run switches on kind
 * and returns Unit, except kind 3, which returns the fetched translation text, and kind 6, which
 * returns an opened input stream. The kinds include status-bar styling, speaking a word, starting
 * a wordbook coroutine, an HTTP translation fallback, flushing keyboard input before another
 * handler, opening a picked file and exporting diagnostics. Every exception leaves run through
 * rethrow.
 */
package app.ui;

import a.InsetsAppearanceController;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Window;

import app.audio.TtsSpeaker;
import app.keyboard.ui.ItemHolder;
import app.lexicon.Sense;
import app.model.install.VoiceModelManager;
import app.update.KeyboardPalette;
import dev.lexi.keyboard.MainActivity;
import dev.lexi.keyboard.ime.LexiImeService;
import functions.DiagnosticsExporter;
import K2.BuildersKt;
import K2.CoroutineScope2;
import K.AttemptCounter;
import l2.ResultUtils;
import l2.Unit;
import A2.Intrinsics;
import C2.ResultKt;
import I2.Charsets;
import I2.StringsKt;
import I2.StringsKt2;
import p2.CoroutineContext;
import q1.CloseableKt;
import ui.insets.InsetsControllerApi30;
import ui.insets.InsetsControllerLegacy;
import z2.CandidateListener;
import z2.ClickHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements ClickHandler {
    /**
     * The types of arg1 and arg2 depend on kind; if a caller pairs a kind with the wrong argument
     * types, run fails with a ClassCastException.
     */
    public final Object arg1;
    public final Object arg2;
    public final int kind;
    /**
     * Shortcut for kind 2: the scope goes in arg2 and the activity in arg1, matching the casts in
     * that case.
     */
    public BackgroundTask(CoroutineScope2 scope, MainActivity activity) {
        this.kind = 2;
        this.arg2 = scope;
        this.arg1 = activity;
    }

    /**
     * The caller must pair kind with the argument types its case casts to; any kind other than 0
     * to 8 falls into the default branch.
     */
    public BackgroundTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object run() {
        try {
            Object outcome = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    int zero = MainActivity.$stable;
                    Activity activity = (MainActivity) this.arg1;
                    Window window = activity.getWindow();
                    activity.getWindow().getDecorView();
                    // API 30 and newer get the API-30 controller and older releases the legacy
                    // one; both then receive the same two settings.
                    InsetsAppearanceController controller = Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) : new InsetsControllerLegacy(window);
                    KeyboardPalette keyboardPalette = (KeyboardPalette) this.arg2;
                    // Bars are set light only when the palette is not dark; a dark palette sets
                    // both to false.
                    controller.setLightStatusBars(!keyboardPalette.dark);
                    controller.setLightNavigationBars(!keyboardPalette.dark);
                    break;
                }
                case 1: {
                    Sense entry = (Sense) this.arg2;
                    MainActivity activity = (MainActivity) this.arg1;
                    TtsSpeaker ttsSpeaker = activity.speaker;
                    // speaker is late-initialized, so reading it before setup throws the
                    // uninitialized-property error instead of yielding null.
                    if (ttsSpeaker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("speaker");
                        throw null;
                    }
                    // When speaking the word fails, a toast about the offline voice is shown; on
                    // success nothing more happens.
                    if (!TtsSpeaker.speakWithDefaults$default(ttsSpeaker, entry.word, 6)) {
                        activity.showToast("离线英语声音尚未就绪或未安装，请到系统文字转语音设置检查");
                        break;
                    }
                    break;
                }
                case 2:
                    // Only starts the coroutine; run returns Unit at once without waiting for it.
                    BuildersKt.launch((CoroutineScope2) this.arg2, null, 0, new RemoveWordbookCoroutine((MainActivity) this.arg1, null), 3);
                    break;
                case 3: {
                    // Fetches a fallback translation from MyMemory; the connection is always closed.
                    CoroutineContext context = (CoroutineContext) this.arg1;
                    HttpURLConnection httpURLConnection = (HttpURLConnection) this.arg2;
                    try {
                        // Cancellation is checked before connecting, before each read and before
                        // parsing, so a cancelled caller stops the transfer early.
                        BuildersKt.ensureActive(context);
                        // Redirects are not followed, so a 3xx answer fails the status check below
                        // like any other non-200 code.
                        httpURLConnection.setInstanceFollowRedirects(false);
                        // A connect timeout of 10 s or a read timeout of 20 s raises an
                        // IOException, which is reported as a connection failure.
                        httpURLConnection.setConnectTimeout(10000);
                        httpURLConnection.setReadTimeout(20000);
                        httpURLConnection.setRequestProperty("Accept", "application/json");
                        if (httpURLConnection.getResponseCode() != 200) {
                            throw new IllegalStateException("备用翻译暂不可用，请稍后重试");
                        }
                        InputStream inputStream = httpURLConnection.getInputStream();
                        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                        String body;
                        try {
                            StringBuilder builder = new StringBuilder();
                            char[] buffer = new char[4096];
                            while (true) {
                                BuildersKt.ensureActive(context);
                                int read = bufferedReader.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                // Caps the body at 1,048,576 chars: with 1,046,000 already
                                // buffered, a 4,096-char read gives 1,050,096 and aborts.
                                if (builder.length() + read > 1048576) {
                                    throw new IllegalStateException("备用翻译响应过大");
                                }
                                builder.append(buffer, 0, read);
                            }
                            body = builder.toString();
                        } catch (Throwable throwable) {
                            CloseableKt.closeFinally(bufferedReader, throwable);
                            throw throwable;
                        }
                        bufferedReader.close();
                        Intrinsics.checkNotNullExpressionValue(body, "use(...)");
                        BuildersKt.ensureActive(context);
                        JSONObject jSONObject = new JSONObject(body);
                        // The quota flag is checked before the status, so a spent quota gets its
                        // own message even when responseStatus is also not 200.
                        if (jSONObject.optBoolean("quotaFinished", false)) {
                            throw new IllegalStateException("MyMemory 今日额度已用完，请稍后再试");
                        }
                        // optInt yields 0 when responseStatus is missing, so a body without it
                        // counts as unavailable.
                        if (jSONObject.optInt("responseStatus") != 200) {
                            throw new IllegalStateException("备用翻译暂不可用，请稍后重试");
                        }
                        JSONObject optJSONObject = jSONObject.optJSONObject("responseData");
                        String optString = optJSONObject != null ? optJSONObject.optString("translatedText") : null;
                        // A missing responseData or translatedText ends up as an empty string,
                        // which the blank check then rejects.
                        if (optString == null) {
                            optString = "";
                        }
                        if (StringsKt.isBlank(optString)) {
                            throw new IllegalStateException("备用翻译未返回结果");
                        }
                        // Angle brackets are escaped first, so fromHtml only decodes entities and
                        // never parses tags. For example, "a &amp; <b>" yields "a & <b>".
                        Spanned fromHtml = Html.fromHtml(StringsKt2.replace(StringsKt2.replace(optString, "<", "&lt;"), ">", "&gt;"), 0);
                        outcome = fromHtml.toString();
                    } catch (IOException ioException) {
                        // Only I/O and JSON errors are rewrapped here; the IllegalStateExceptions
                        // thrown above pass through with their own messages.
                        throw new IllegalStateException("无法连接 MyMemory，请检查网络", ioException);
                    } catch (JSONException jsonException) {
                        throw new IllegalStateException("备用翻译响应无效，请稍后重试", jsonException);
                    } finally {
                        httpURLConnection.disconnect();
                    }
                    break;
                }
                // The order matters: pending commits are flushed before the wrapped handler runs.
                case 4: {
                    int defaultValue = LexiImeService.DEFAULT_VALUE;
                    ((LexiImeService) this.arg1).flushPendingCommits();
                    ((ClickHandler) this.arg2).run();
                    break;
                }
                case 5: {
                    Object holder = this.arg2;
                    int defaultValue = LexiImeService.DEFAULT_VALUE;
                    LexiImeService lexiImeService = (LexiImeService) this.arg1;
                    // Input is reset and blocked before the item check, so this happens on every
                    // run, even once the item has already run.
                    lexiImeService.resetInput();
                    lexiImeService.blockedInput = true;
                    ItemHolder itemHolder = (ItemHolder) holder;
                    // pinned is set before the item runs, so each holder's item runs at most once.
                    if (!itemHolder.pinned) {
                        itemHolder.pinned = true;
                        itemHolder.item.run();
                        break;
                    }
                    break;
                }
                case 6: {
                    // The stream is returned unclosed, so the caller owns it and must close it; a
                    // null from the resolver becomes an IllegalStateException.
                    InputStream openInputStream = ((VoiceModelManager) this.arg1).context.getContentResolver().openInputStream((Uri) this.arg2);
                    if (openInputStream != null) {
                        return openInputStream;
                    }
                    throw new IllegalStateException("无法打开所选文件");
                }
                case 7: {
                    String paletteId = ((KeyboardPalette) this.arg2).id;
                    ((CandidateListener) this.arg1).invoke(paletteId);
                    break;
                }
                case 8: {
                    DiagnosticsExporter diagnosticsExporter = (DiagnosticsExporter) this.arg1;
                    Object result = outcome;
                    try {
                        // Any Throwable from launching the save screen is captured as a failure
                        // value instead of propagating.
                        diagnosticsExporter.launch("lexi-diagnostics-42.json");
                    } catch (Throwable throwable) {
                        result = ResultKt.createFailure(throwable);
                    }
                    // Only a failure reaches the listener, with a fallback message; success stays
                    // silent.
                    if (ResultUtils.exceptionOrNull(result) != null) {
                        ((CandidateListener) this.arg2).invoke("无法打开保存界面，可使用分享日志");
                    }
                    break;
                }
                // Sends an empty string to the listener, then raises the counter by one, e.g. 2
                // becomes 3.
                default: {
                    ((CandidateListener) this.arg1).invoke("");
                    Object counter = this.arg2;
                    ((AttemptCounter) counter).setCount(((AttemptCounter) counter).getCount() + 1);
                    break;
                }
            }
            return outcome;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
