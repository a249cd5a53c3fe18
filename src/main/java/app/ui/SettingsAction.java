/*
 * Runs one of eight activity-bound actions from a(), picked by kind. Cases 0 to 3 read settings or
 * the launch intent and return a value. Case 4, case 5, case 6 and the default case act on the
 * speaker, the assets or the system settings and return l2.o_2.a. A null settings or speaker field
 * ends the call through A2.m_2.i and a throw, and anything thrown inside is passed on by rethrow$.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;

import app.audio.TtsSpeaker;

import dev.lexi.keyboard.MainActivity;

public final class SettingsAction implements z2.a_2 {

    // Selects which action a() runs.
    public final int kind;
    public final MainActivity activity;

    public SettingsAction(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        try {
            l2.o_2 sUnit = l2.o_2.a;
            String page = null;
            MainActivity activity = this.activity;
            switch (this.kind) {
                case 0: {
                    app.settings.SettingsHolder settings = activity.settings;
                    if (settings == null) {
                        A2.m_2.i("settings");
                        throw null;
                    }
                    // Returns the stored voice name, or the empty string when none is stored.
                    return ((app.lexicon.SettingsReader) settings.reader).getString("voice", "");
                }
                case 1: {
                    app.settings.SettingsHolder settings = activity.settings;
                    if (settings == null) {
                        A2.m_2.i("settings");
                        throw null;
                    }
                    // introStep defaults to 0 and is passed with 0 and 3 to M1.I_2.n; the result
                    // is wrapped in K.e0_2.
                    int step = M1.I_2.n(((app.lexicon.SettingsReader) settings.reader).getInt("introStep", 0), 0, 3);
                    return new K.e0_2(step);
                }
                case 2: {
                    int zero = MainActivity.$stable;
                    String stringExtra = activity.getIntent().getStringExtra("page");
                    String selected = "键盘";
                    if (stringExtra != null) {
                        // An extra is kept only if it equals one of the three page labels: "词本"
                        // selects that page, while an unknown value such as "x" leaves page null
                        // and falls back to "键盘", as does a missing extra.
                        if (m2.l_2.q0(new String[]{"键盘", "词本", "设置"}).contains(stringExtra)) {
                            page = stringExtra;
                        }
                        if (page != null) {
                            selected = page;
                        }
                    }
                    return K.b_2.s(selected);
                }
                case 3: {
                    app.settings.SettingsHolder settings = activity.settings;
                    if (settings == null) {
                        A2.m_2.i("settings");
                        throw null;
                    }
                    // The stored value is negated, so an absent intro key, which defaults to
                    // false, yields true and a stored true yields false.
                    return K.b_2.s(!((app.lexicon.SettingsReader) settings.reader).getBoolean("intro", false));
                }
                case 4: {
                    TtsSpeaker speaker2 = activity.speaker;
                    if (speaker2 == null) {
                        A2.m_2.i("speaker");
                        throw null;
                    }
                    speaker2.stopSpeaking();
                    return sUnit;
                }
                case 5: {
                    String[] list = activity.getAssets().list("licenses");
                    // A null listing becomes an empty array; each file name goes to a
                    // LicenseLoader bound to activity, and m2.l_2.G0 combines the results with 30.
                    String licenses = m2.l_2.G0(list == null ? new String[0] : list, new LicenseLoader(activity, 0), 30);
                    // The close button has a null listener, so pressing it only dismisses the
                    // dialog.
                    new AlertDialog.Builder(activity).setTitle("开源许可").setMessage(licenses).setPositiveButton("关闭", null).show();
                    return sUnit;
                }
                case 6: {
                    Object result;
                    try {
                        activity.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
                        result = sUnit;
                    } catch (Throwable failure) {
                        result = C2.a_2.n(failure);
                    }
                    if (l2.k_2.a(result) != null) {
                        int zero = MainActivity.$stable;
                        activity.showToast("此设备不提供 TTS 设置入口");
                    }
                    return sUnit;
                }
                // Reached by every kind outside 0 to 6, negative values included.
                default: {
                    TtsSpeaker speaker = activity.speaker;
                    if (speaker == null) {
                        A2.m_2.i("speaker");
                        throw null;
                    }
                    // Speaks "plan" with 2 as the last argument, and a false return shows the
                    // not-ready toast.
                    if (!TtsSpeaker.speakWithDefaults$default(speaker, "plan", 2)) {
                        activity.showToast("离线系统声音尚未就绪");
                    }
                    return sUnit;
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught object itself, so the outer throw is never reached and
            // checked exceptions, such as an IOException from getAssets().list, leave unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
