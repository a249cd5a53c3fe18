/*
 * Acts as a one-argument callback whose behaviour depends on kind. Kind 0 reads a text asset under
 * "licenses/", named by the argument, and returns it under a header line. Any other kind saves the
 * Boolean argument under "learningHints" in the activity's settings store. Every throwable,
 * checked or not, leaves unchanged through rethrow.
 */
package app.ui;

import app.lexicon.SettingsStore;

import dev.lexi.keyboard.MainActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class LicenseLoader implements z2.c_2 {

    public final int kind;

    public final MainActivity activity;

    public LicenseLoader(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object l(Object value) {
        try {
            switch (kind) {
                case 0: {
                    String name = (String) value;
                    InputStream stream = activity.getAssets().open("licenses/" + name);
                    Charset charset = I2.a_2.a;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    // The reader decodes with the charset held in I2.a_2.a and buffers 8192 chars.
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    String text;
                    try {
                        text = q0.e_2.g(bufferedReader);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            q1.x_2.b(bufferedReader, error);
                        }
                    }
                    // Reached only after a successful read. On failure, the catch calls q1.x_2.b
                    // with the reader and the error before the error propagates.
                    bufferedReader.close();
                    // For name "a.txt" the result is "—— a.txt ——", a newline, then the file text.
                    return "—— " + name + " ——\n" + text;
                }
                default: {
                    Boolean enabled = (Boolean) value;
                    app.settings.SettingsHolder settings = activity.settings;
                    // Without a settings holder, A2.m_2.i is called with "settings"; if it
                    // returns, throw null raises a NullPointerException.
                    if (settings == null) {
                        A2.m_2.i("settings");
                        throw null;
                    }
                    ((SettingsStore) settings.store).save(enabled, "learningHints");
                    return l2.o_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
