/*
 * Keeps clipboard text as a JSON array of strings in one AtomicFile under the app files directory,
 * with the newest first as applyLimit assumes. readHistory and writeHistory are static and take
 * the instance. readHistory caps and filters what it loads, and writeHistory replaces the whole
 * file in one step. applyLimit reads, trims and writes back, in that order.
 */
package app.lexicon;

import android.content.Context;
import android.util.AtomicFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;

public final class ClipboardHistory {
    /**
     * Set by LexiconRepository.getClipboardHistory with double-checked locking. It is volatile so
     * that other threads see the fully built object.
     */
    public static volatile ClipboardHistory instance;
    /**
     * AtomicFile keeps a .bak copy while writing and openRead falls back to it, which is why
     * readHistory checks for either file.
     */
    public final AtomicFile file;
    public final T2.d_2 entries = new T2.d_2();
    public final AtomicLong sequence = new AtomicLong();
    public static final LexiconRepository LEXICON = new LexiconRepository();

    public ClipboardHistory(Context context) {
        this.file = new AtomicFile(new File(context.getFilesDir(), "clipboard-history.json"));
    }

    public static final List readHistory(ClipboardHistory history) {
        try {
            AtomicFile file = history.file;
            // With neither file present there is no history yet, so the shared constant is
            // returned without reading the disk.
            if (!file.getBaseFile().exists() && !new File(file.getBaseFile().getPath() + ".bak").exists()) {
                return m2.u_2.d;
            }
            // Only the main file is measured. Above 32 MiB (33554432 bytes) the read fails instead
            // of loading the whole file into memory.
            if (file.getBaseFile().length() > 33554432L) {
                throw new IllegalStateException("剪贴板历史文件过大");
            }
            FileInputStream fileInputStream = file.openRead();
            A2.m_2.d(fileInputStream, "openRead(...)");
            Charset charset = I2.a_2.a;
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            JSONArray jSONArray;
            try {
                jSONArray = new JSONArray(q0.e_2.g(bufferedReader));
            } catch (Throwable th) {
                q1.x_2.b(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            // Reads at most 500 entries, then keeps the non-blank ones of up to 10000 chars without duplicates.
            int count = Math.min(jSONArray.length(), 500);
            int index = 0;
            F2.b_2 range = M1.I_2.Y(0, count);
            ArrayList list = new ArrayList<>(m2.o_2.Y(range));
            F2.c_2 rangeIterator = range.iterator();
            while (rangeIterator.f) {
                list.add(jSONArray.getString(rangeIterator.a()));
            }
            ArrayList filtered = new ArrayList<>();
            int size = list.size();
            while (index < size) {
                Object item = list.get(index);
                index++;
                String text = (String) item;
                A2.m_2.b(text);
                if (!I2.f_2.t0(text) && text.length() <= 10000) {
                    filtered.add(item);
                }
            }
            // LinkedHashSet drops repeats and keeps each first position, so a, a, b, c becomes a,
            // b, c.
            return m2.m_2.v0(new LinkedHashSet<>(filtered));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Replaces the whole file with list written as a JSON array. On any Exception, failWrite
     * discards the partial write so the previous content stays, and the exception is rethrown.
     */
    public static final void writeHistory(ClipboardHistory history, List list) {
        try {
            AtomicFile file = history.file;
            FileOutputStream fileOutputStream = file.startWrite();
            try {
                String json = new JSONArray(list).toString();
                A2.m_2.d(json, "toString(...)");
                byte[] bytes = json.getBytes(I2.a_2.a);
                A2.m_2.d(bytes, "getBytes(...)");
                fileOutputStream.write(bytes);
                file.finishWrite(fileOutputStream);
            } catch (Exception e) {
                file.failWrite(fileOutputStream);
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Keeps the newest max entries (the file lists the newest first). The history holds plain text only, so
     * includeSecure has nothing more to select here.
     */
    public final void applyLimit(int max, boolean includeSecure) {
        // For example, 7 stored entries and max 5 write back the first 5. When size is not above
        // max, nothing is written. A negative max is clamped to 0, which writes an empty list.
        List history = readHistory(this);
        if (history.size() > max) {
            writeHistory(this, history.subList(0, Math.max(max, 0)));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
