package app.refresh;

import app.keyboard.ui.EmailSuffixContext;
import app.keyboard.ui.TranslatePanel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 3: the e-mail suffix chips of the translate panel's keyboard. A tapped domain is typed into
 * the panel's editor only while the cursor context is still the one the chips were built for.
 */
public final class RefreshCallback implements Function2 {
    public final TranslatePanel panel;
    public final int kind;

    public RefreshCallback(TranslatePanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmailSuffixContext context = (EmailSuffixContext) obj;
        TranslatePanel panel = this.panel;
        if (context.equals(panel.getContextAroundCursor())) {
            String suffix = context.suffixFor((String) obj2);
            if (suffix != null) {
                panel.connection.commitText(suffix, 1);
                panel.refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
