/*
 * Coroutine body that writes a string to a content Uri as UTF-8 text. The stream is opened through
 * the context's ContentResolver in "wt" mode, so existing content is truncated. It is wrapped in a
 * buffered writer and closed when the write ends or fails. A null stream raises
 * IllegalStateException, and every throwable is rethrown unchecked.
 */
package app.update;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class TextWriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final String text;

    public TextWriteTask(Context context, Uri uri, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured context, Uri and text into a fresh instance bound to the new
        // continuation.
        return new TextWriteTask(this.context, this.uri, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body once with Unit, returning Unit rather than any
        // suspension marker.
        TextWriteTask textWriterTask = (TextWriteTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        textWriterTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            C2.a_2.K(obj);
            OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(this.uri, "wt");
            if (openOutputStream != null) {
                Charset charset = Charsets.UTF_8;
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openOutputStream, charset);
                // 8192 is the buffer size in chars.
                BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
                String str = this.text;
                Throwable th = null;
                try {
                    BufferedWriter bufferedWriter2 = bufferedWriter;
                    bufferedWriter2.write(str);
                } catch (Throwable th2) {
                    th = th2;
                    throw th;
                } finally {
                    // Closes the writer, and through it the stream, passing along any write
                    // failure so that a close error does not hide it.
                    CloseableKt.closeFinally(bufferedWriter, th);
                }
                return Unit.INSTANCE;
            }
            // Reached only when openOutputStream returned null.
            throw new IllegalStateException("Required value was null.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
