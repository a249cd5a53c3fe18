/*
 * Coroutine that opens the emoji-16.json asset through the panels' service, reads it as UTF-8 text
 * and parses it into a JSONObject, which becomes the coroutine's result. The reader is closed on
 * both the success and the failure path. I/O and parse errors propagate unwrapped through
 * sneakyThrow.
 */
package app.keyboard.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public final class EmojiJsonLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyboardPanels this$0;

    public EmojiJsonLoader(KeyboardPanels keyboardPanels, Continuation continuation) {
        super(2, continuation);
        this.this$0 = keyboardPanels;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmojiJsonLoader(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EmojiJsonLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            InputStream openRawResource = this.this$0.service.getAssets().open("emoji-16.json");
            Intrinsics.checkNotNullExpressionValue(openRawResource, "open(...)");
            // 8192 is the reader's buffer size in chars.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, Charsets.UTF_8), 8192);
            JSONObject jSONObject;
            try {
                // readText loads the whole asset into one string before parsing.
                jSONObject = new JSONObject(TextStreamsKt.readText(bufferedReader));
            } catch (Throwable th) {
                try {
                    // On failure the original exception propagates after closeFinally closes the
                    // reader; a close error is added to it as suppressed.
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            // The success path closes the reader before returning the parsed object.
            bufferedReader.close();
            return jSONObject;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
