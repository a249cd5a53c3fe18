/*
 * A two-argument callback with two modes. Mode 0 commits an email domain suffix through
 * LexiImeService, and the other mode renders UpdateScreens.ModelListContent for the target string.
 * arg is a request token in mode 0 and is passed on as the last argument in the other mode.
 */
package app.keyboard.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.update.UpdateScreens;
import dev.lexi.keyboard.ime.LexiImeService;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * mode 0：光标上下文仍有效时提交邮箱域名后缀；mode 1：渲染模型列表内容。
 */
public final class ImeCommitCallback implements Function2 {
    public final int mode;
    public final Object target;
    public final int arg;
    public ImeCommitCallback(int arg, LexiImeService target) {
        this.mode = 0;
        this.target = target;
        this.arg = arg;
    }

    public ImeCommitCallback(int unused, int arg, String target) {
        this.mode = 1;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int utf16Length = this.arg;
        Object target = this.target;
        switch (this.mode) {
            case 0 -> {
                EmailSuffixContext context = (EmailSuffixContext) obj;
                String domain = (String) obj2;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(domain, "domain");
                LexiImeService service = (LexiImeService) target;
                int i = service.requestSeq;
                // The suffix is committed only while service.requestSeq still equals arg and the
                // mention candidate now at the cursor equals the context this call received;
                // otherwise the call is stale and nothing happens.
                if (i == utf16Length && Intrinsics.areEqual(service.getMentionCandidate(true), context)) {
                    String suffix = context.suffixFor(domain);
                    // A null suffix for the domain means nothing is committed and the panel stays
                    // as it is.
                    if (suffix != null) {
                        CandidateView candidateView = service.keyboardView;
                        if (candidateView != null) {
                            candidateView.hideDetailPanel();
                        }
                        service.clearComposition();
                        service.commitText(suffix, false);
                    }
                }
            }
            default -> {
                Composer composerView = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags are computed from 1 rather than taken from the second
                // argument.
                int z = RecomposeScopeImplKt.updateChangedFlags(1);
                UpdateScreens.ModelListContent((String) target, composerView, z, utf16Length);
            }
        }
        return unit;
    }
}
