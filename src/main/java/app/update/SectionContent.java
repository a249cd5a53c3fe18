/*
 * Composable content that redraws a download button with stored arguments. The `enabled`,
 * `readOnly`, `style`, `text` and `onClick` values are forwarded unchanged to
 * `UpdateScreens.DownloadButton`. Both variants do the same work, and each returns unit.
 */
package app.update;

import app.cloud.DownloadProgress;

public final class SectionContent implements z2.e_2 {
    public final int changed;

    public final boolean enabled;
    public final boolean readOnly;

    public final String text;
    public final z2.a_2 onClick;

    public final DownloadProgress style;
    public final int variant;

    public SectionContent(boolean enabled, boolean readOnly, DownloadProgress style, String text, z2.a_2 onClick, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.style = style;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object j(Object o, Object o2) {
        switch (this.variant) {
            case 0:
            {
                K.o_2 composer = (K.o_2) o;
                ((Integer) o2).getClass();

                boolean enabled = this.enabled;
                // The stored `changed` flags get bit 0 set before being passed through `K.b_2.z`;
                // e.g. `changed` 6 becomes 7.
                int startRestartGroup = K.b_2.z(this.changed | 1);
                String text = this.text;
                z2.a_2 onClick = this.onClick;

                // `onClick` is cast to Function0, so it must implement that interface or this
                // throws ClassCastException.
                UpdateScreens.DownloadButton(enabled, readOnly, style, text, (kotlin.jvm.functions.Function0) onClick, composer, startRestartGroup);

                return l2.o_2.a;
            }

            default:
            {
                K.o_2 composer = (K.o_2) o;
                ((Integer) o2).getClass();

                boolean enabled = this.enabled;
                int startRestartGroup = K.b_2.z(this.changed | 1);
                String text = this.text;
                z2.a_2 onClick = this.onClick;

                // Same call as in variant 0.
                UpdateScreens.DownloadButton(enabled, readOnly, style, text, (kotlin.jvm.functions.Function0) onClick, composer, startRestartGroup);

                return l2.o_2.a;
            }
        }
    }
}
