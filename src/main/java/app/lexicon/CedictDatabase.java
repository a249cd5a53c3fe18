/*
 * Installs a bundled SQLite dictionary in the app files directory when it is not already there,
 * opens it read-only, and turns query cursors into Sense lists. The constructor reads the sha256
 * value from the cedict-manifest.json asset and copies the cedict.db asset while hashing it. The
 * copy is moved to its final name only after both the digest and the schema version match.
 * readEntries works on cursors that the caller builds and closes each one itself, and close
 * releases the database. Every Sense it makes carries the manifest digest.
 */
package app.lexicon;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class CedictDatabase implements AutoCloseable {

    /**
     * Opened with flag 1, which is OPEN_READONLY, on the installed copy, and owned by this object
     * until close.
     */
    public final SQLiteDatabase database;
    /**
     * Digest taken from the manifest and checked at construction. The installed file's path is
     * built from it, and each Sense from readEntries is stamped with it.
     */
    public final String sha256;

    public CedictDatabase(Context context) {
        try {
            A2.m_2.e(context, "context");
            InputStream inputStreamOpen = context.getAssets().open("cedict-manifest.json");
            A2.m_2.d(inputStreamOpen, "open(...)");
            Charset charset = I2.a_2.a;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String string;
            try {
                string = new JSONObject(q0.e_2.g(bufferedReader)).getString("sha256");
            } catch (Throwable th) {
                q1.x_2.b(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            A2.m_2.b(string);
            this.sha256 = string;
            // A value that is not exactly 64 lowercase hex characters, such as an uppercase or
            // truncated one, fails here with IllegalArgumentException before any file is touched.
            // This matters because the value also goes into the file names below.
            Pattern patternCompile = Pattern.compile("[0-9a-f]{64}");
            A2.m_2.d(patternCompile, "compile(...)");
            if (!patternCompile.matcher(this.sha256).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            File file = new File(context.getFilesDir(), A2.k_2.m("cedict-", this.sha256, ".db"));
            // Locking on the class keeps two instances in one process from writing the same .tmp
            // at once. The exists check runs inside the lock, so the second instance sees the
            // finished file and skips copying. Only the final name is checked, so a .tmp left by a
            // failed run never passes as installed.
            synchronized (CedictDatabase.class) {
                if (!file.exists()) {
                    // Copy the bundled database to a temporary file, verify its digest and version, then move it into place.
                    File file2 = new File(context.getFilesDir(), "cedict-" + this.sha256 + ".tmp");
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    InputStream inputStreamOpen2 = context.getAssets().open("cedict.db");
                    // Hashing happens as the copy streams through, so the asset is read only once.
                    // The digest is complete only after the stream has been drained.
                    DigestInputStream digestInputStream = new DigestInputStream(inputStreamOpen2, messageDigest);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        try {
                            q1.q.c(digestInputStream, fileOutputStream);
                        } catch (Throwable th) {
                            q1.x_2.b(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                    } catch (Throwable th) {
                        q1.x_2.b(digestInputStream, th);
                        throw th;
                    }
                    digestInputStream.close();
                    byte[] bArrDigest = messageDigest.digest();
                    A2.m_2.d(bArrDigest, "digest(...)");
                    String hexDigest = m2.l_2.F0(bArrDigest, "", new H2.m_2(10), 30);
                    // On a mismatch the copy stays as .tmp and IllegalStateException is thrown, so
                    // an unverified file never reaches the final name.
                    if (!A2.m_2.a(hexDigest, this.sha256)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    SQLiteDatabase sQLiteDatabaseOpenDatabase = SQLiteDatabase.openDatabase(file2.getPath(), null, 1);
                    try {
                        // The temporary copy must report user version 1. It is closed before the
                        // rename so that no open handle points at the moved file.
                        if (sQLiteDatabaseOpenDatabase.getVersion() != 1) {
                            throw new IllegalStateException("Check failed.");
                        }
                    } catch (Throwable th) {
                        q1.x_2.b(sQLiteDatabaseOpenDatabase, th);
                        throw th;
                    }
                    sQLiteDatabaseOpenDatabase.close();
                    // A false result from renameTo is treated as a failure, rather than falling
                    // through to open a file that is not there.
                    if (!file2.renameTo(file)) {
                        throw new IllegalStateException("Check failed.");
                    }
                }
            }
            // When the file already exists it is opened without being hashed again; verification
            // happens only on the run that installs it.
            SQLiteDatabase sQLiteDatabaseOpenDatabase2 = SQLiteDatabase.openDatabase(file.getPath(), null, 1);
            A2.m_2.d(sQLiteDatabaseOpenDatabase2, "openDatabase(...)");
            this.database = sQLiteDatabaseOpenDatabase2;
        } catch (Throwable th) {
            // Checked exceptions from the asset, digest and SQLite calls leave the constructor
            // without being declared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void close() {
        this.database.close();
    }

    /**
     * Reads every remaining row by column position 0 to 6, so the query must select its columns in
     * that fixed order. The cursor is closed here once all rows are read, so the caller hands over
     * ownership of it.
     */
    public final n2.b_2 readEntries(Cursor cursor) {
        n2.b_2 result;
        try {
            n2.b_2 list = n0.c_2.s();
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                A2.m_2.d(id, "getString(...)");
                String simplified = cursor.getString(1);
                A2.m_2.d(simplified, "getString(...)");
                String traditional = cursor.getString(2);
                A2.m_2.d(traditional, "getString(...)");
                String gloss = cursor.getString(3);
                A2.m_2.d(gloss, "getString(...)");
                m2.w_2 emptySet = m2.w_2.d;
                int i = cursor.getInt(4);
                String sourcePinyin = cursor.getString(5);
                A2.m_2.d(sourcePinyin, "getString(...)");
                // The last key joins column 6 and a root-locale lowercase copy of column 2 after
                // cc: and a bar. For example, column 6 = 42 and column 2 = ABC give cc:42|abc.
                String string = cursor.getString(6);
                String string2 = cursor.getString(2);
                A2.m_2.d(string2, "getString(...)");
                String lowerCase = string2.toLowerCase(Locale.ROOT);
                A2.m_2.d(lowerCase, "toLowerCase(...)");
                list.add(new Sense(id, simplified, traditional, gloss, "", emptySet, 999999, "", "", null, null, sourcePinyin, i, "cc:" + string + "|" + lowerCase, this.sha256, null, null, 493056));
            }
            result = n0.c_2.k(list);
        } catch (Throwable th) {
            q1.x_2.b(cursor, th);
            throw th;
        }
        cursor.close();
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
