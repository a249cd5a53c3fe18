/*
 * Loads a user-chosen text file into a wordbook name and a word list, which invoke returns as a
 * Pair. The name comes from the provider's display-name column, with a fixed default as fallback.
 * The bytes are read with a cap just over 1 MB, decoded with the charset in I2.a_2.a, and passed
 * through a chain of H2 helpers to build the list. An oversized file, an empty list or more than
 * 20000 words each raise an IllegalArgumentException carrying a message for the user. Other
 * exceptions pass through rethrow unchanged.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import concurrency.CoroutineScope;
import coroutines.Continuation;
import dev.lexi.keyboard.MainActivity;
import functions.Function2;
import internal.SuspendLambda;
import jvm.Intrinsics;
import lang.Pair;
import lang.Unit;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class WordbookImporter extends SuspendLambda implements Function2 {
    public final MainActivity this_MainActivity;
    public final Uri $uri;

    public WordbookImporter(MainActivity mainActivity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.this_MainActivity = mainActivity;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WordbookImporter(this.this_MainActivity, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unlike the other coroutines here, this returns invokeSuspend's result, so the caller
        // receives the name and the word list.
        return ((WordbookImporter) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            C2.a_2.K(obj);
            Context context = this.this_MainActivity;
            ContentResolver contentResolver = context.getContentResolver();
            String[] projection = {"_display_name"};
            // Only the display-name column is requested. A null cursor, an empty cursor and a null
            // value all lead to the default name.
            Cursor query = contentResolver.query(this.$uri, projection, null, null, null);
            String str;
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        str = query.getString(0);
                    } else {
                        str = null;
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        q1.x_2.b(query, e);
                    }
                }
                query.close();
                if (str == null) {
                    str = "我的词书";
                }
            } else {
                str = "我的词书";
            }
            InputStream openInputStream = context.getContentResolver().openInputStream(this.$uri);
            if (openInputStream == null) {
                throw new IllegalStateException("Required value was null.");
            }
            byte[] byteArray;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bArr = new byte[8192];
                // Reads at most one byte past 1 MB so an oversized file can be detected
                while (byteArrayOutputStream.size() <= 1048576) {
                    // The read length shrinks to the bytes left before the cap. With 1048576 bytes
                    // held, it asks for min(8192, 1) = 1 byte, so a file of exactly 1 MB reaches
                    // end of stream and passes, while a larger file yields one extra byte.
                    int read = openInputStream.read(bArr, 0, Math.min(8192, 1048577 - byteArrayOutputStream.size()));
                    if (read < 0) {
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    q1.x_2.b(openInputStream, e);
                }
            }
            openInputStream.close();
            // One byte past 1048576 is enough to reject the file, so an oversized file is never
            // read in full.
            if (byteArray.length > 1048576) {
                throw new IllegalArgumentException("词书请控制在 1 MB 以内");
            }
            // newDecoder reports malformed input by default, so bytes that are invalid for the
            // charset throw a CharacterCodingException instead of being replaced.
            String text = I2.a_2.a.newDecoder().decode(ByteBuffer.wrap(byteArray)).toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            H2.n_2 lines = I2.f_2.v0(I2.f_2.y0(text, "\ufeff"));
            H2.m_2 lineMapper = new H2.m_2(4);
            H2.c_2 mappedLines = new H2.c_2(2, lines, lineMapper);
            H2.m_2 linePredicate = new H2.m_2(5);
            H2.g_2 keptLines = new H2.g_2(mappedLines, true, linePredicate);
            H2.m_2 wordMapper = new H2.m_2(2);
            List words = H2.k_2.d0(new H2.c_2(0, keptLines, wordMapper));
            // An empty list after the helper chain is treated as a wrong file format.
            if (words.isEmpty()) {
                throw new IllegalArgumentException("请使用 UTF-8 文本，每行一个英语单词或短语");
            }
            // 20000 words pass; 20001 are rejected.
            if (words.size() > 20000) {
                throw new IllegalArgumentException("每本词书最多 20000 个词");
            }
            // The pair holds the display name first and the words second.
            return new Pair(str, words);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked I/O and decoding exceptions pass without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
