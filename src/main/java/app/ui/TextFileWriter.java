/*
 * Writes a captured string to a content URI through the activity's content resolver in one pass.
 * invokeSuspend opens the target in wt mode and wraps the stream in a buffered writer that uses
 * the charset held in I2.a_2.a. It then writes the whole text and closes the writer. Any
 * exception, checked or not, leaves through rethrow unchanged.
 */
package app.ui;

import android.net.Uri;

import concurrency.CoroutineScope;
import coroutines.Continuation;
import dev.lexi.keyboard.MainActivity;
import functions.Function2;
import internal.SuspendLambda;
import lang.Unit;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class TextFileWriter extends SuspendLambda implements Function2 {
    public final MainActivity this_MainActivity;
    public final Uri $uri;
    public final String $text;

    public TextFileWriter(MainActivity mainActivity, Uri uri, String str, Continuation continuation) {
        super(2, continuation);
        this.this_MainActivity = mainActivity;
        this.$uri = uri;
        this.$text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextFileWriter(this.this_MainActivity, this.$uri, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TextFileWriter writer = (TextFileWriter) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            C2.a_2.K(obj);
            // The wt mode opens for writing with truncation, so a shorter text does not leave the
            // tail of older content behind.
            OutputStream openOutputStream = this.this_MainActivity.getContentResolver().openOutputStream(this.$uri, "wt");
            // A provider that returns no stream is reported as an IllegalStateException.
            if (openOutputStream == null) {
                throw new IllegalStateException("Required value was null.");
            }
            Charset charset = I2.a_2.a;
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openOutputStream, charset);
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
            String text = this.$text;
            try {
                bufferedWriter.write(text);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    q1.x_2.b(bufferedWriter, e);
                }
            }
            // Closing the writer on success flushes the 8192-char buffer; without this step, text
            // still held in the buffer would not reach the stream.
            bufferedWriter.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked I/O exceptions pass without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
