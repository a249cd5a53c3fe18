/*
 * Produces one of two objects depending on kind. Kind 0 installs and opens a bundled SQLite
 * prediction database; any other kind builds a WordSegmenter that asks the owner's user store
 * whether a word exists. For kind 0 the manifest's SHA-256 names the target file. The asset is
 * copied to a .tmp file while being hashed, then checked by digest, schema version and
 * quick_check, and only then renamed to .db. Any throwable, checked or not, leaves a() unwrapped
 * through sneakyThrow.
 */
package app.prediction;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.ui.DispatchingLambda;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class PredictionBaseLoader implements z2.a_2 {
  /**
   * 0 selects the database branch and every other value selects the segmenter branch.
   */
  public final int kind;
  public final UserPredictionStore owner;

  public PredictionBaseLoader(UserPredictionStore owner, int i) {
    this.kind = i;
    this.owner = owner;
  }

  @Override
  public final Object a() {
    try {
      switch (this.kind) {
        case 0: {
          // copies the bundled prediction database once, checked against the manifest's SHA-256
          Context appContext = this.owner.appContext;
          InputStream manifest = appContext.getAssets().open("predictions-manifest.json");
          A2.m_2.d(manifest, "open(...)");
          InputStreamReader in = new InputStreamReader(manifest, I2.a_2.a);
          BufferedReader bufferedReader = new BufferedReader(in, 8192);
          String hash;
          try {
            // The whole manifest is read as text and parsed as JSON, and only its "sha256" string
            // is used.
            hash = new JSONObject(q0.e_2.g(bufferedReader)).getString("sha256");
          } catch (Throwable throwable) {
            q1.x_2.b(bufferedReader, throwable);
            throw throwable;
          }
          bufferedReader.close();
          A2.m_2.b(hash);
          // Only exactly 64 lowercase hex characters pass, which is the length of a SHA-256 hex
          // digest, so the hash can be used directly as a file name inside baseDir.
          Pattern compile = Pattern.compile("[0-9a-f]{64}");
          A2.m_2.d(compile, "compile(...)");
          if (!compile.matcher(hash).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          File baseDir = new File(appContext.getFilesDir(), "prediction-base");
          // A missing directory that mkdirs cannot create aborts the load.
          if (!baseDir.isDirectory() && !baseDir.mkdirs()) {
            throw new IllegalStateException("Check failed.");
          }
          File file = new File(baseDir, hash.concat(".db"));
          // An existing .db with this hash in its name is reused without checking it again. A new
          // manifest hash leads to a new file name and a fresh copy.
          if (!file.exists()) {
            // The copy is written under .tmp so that a partial or failed copy never carries the
            // final .db name.
            File tmpFile = new File(baseDir, hash.concat(".tmp"));
            // The digest is updated as bytes flow through the DigestInputStream during the copy,
            // so the asset is read only once.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            DigestInputStream digestInputStream = new DigestInputStream(
                appContext.getAssets().open("predictions-v1.db"),
                digest);
            try {
              FileOutputStream fileOutputStream = new FileOutputStream(tmpFile);
              try {
                q1.q.c(digestInputStream, fileOutputStream);
              } catch (Throwable throwable) {
                q1.x_2.b(fileOutputStream, throwable);
                throw throwable;
              }
              fileOutputStream.close();
            } catch (Throwable throwable) {
              q1.x_2.b(digestInputStream, throwable);
              throw throwable;
            }
            digestInputStream.close();

            // the hex digest of the copy must match the manifest
            byte[] bytes = digest.digest();
            A2.m_2.d(bytes, "digest(...)");
            if (!A2.m_2.a(m2.l_2.F0(bytes, "", new H2.m_2(25), 30), hash)) {
              throw new IllegalStateException("Check failed.");
            }
            // Flag 1 is SQLiteDatabase.OPEN_READONLY, so verification never writes to the copy.
            SQLiteDatabase database = SQLiteDatabase.openDatabase(tmpFile.getPath(), null, 1);
            try {
              // The database's user_version must be exactly 1.
              if (database.getVersion() != 1) {
                throw new IllegalStateException("Check failed.");
              }
              Cursor rawQuery = database.rawQuery("PRAGMA quick_check", null);
              try {
                if (!rawQuery.moveToFirst() || !A2.m_2.a(rawQuery.getString(0), "ok")) {
                  throw new IllegalStateException("Check failed.");
                }
              } catch (Throwable throwable) {
                q1.x_2.b(rawQuery, throwable);
                throw throwable;
              }
              rawQuery.close();
            } catch (Throwable throwable) {
              q1.x_2.b(database, throwable);
              throw throwable;
            }
            database.close();
            // The rename happens only after every check has passed and the verifying connection is
            // closed.
            if (!tmpFile.renameTo(file)) {
              throw new IllegalStateException("Check failed.");
            }
          }
          // The final file is reopened read-only, and the returned database belongs to the caller.
          return SQLiteDatabase.openDatabase(file.getPath(), null, 1);
        }
        default: {
          // The compiled statement asks whether a word exists in tokens. It is given to the
          // segmenter wrapped in a DispatchingLambda.
          SQLiteStatement statement = ((SQLiteDatabase) this.owner.userStore.getValue())
              .compileStatement("SELECT EXISTS(SELECT 1 FROM tokens WHERE word=?)");
          return new WordSegmenter(new DispatchingLambda(statement, 6));
        }
      }
    } catch (Throwable t) {
      // The original throwable, including checked ones from asset I/O or MessageDigest, propagates
      // unchanged.
      throw sneakyThrow(t);
    }
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
