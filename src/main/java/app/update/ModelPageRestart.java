package app.update;

import kotlin.jvm.functions.Function0;

/**
 * The restart block of UpdateScreens.ModelPage: composes the page again with the arguments of the
 * pass that stored it and the caller's changed flags, marked as forced.
 */
public final class ModelPageRestart implements z2.e_2 {
    public final Function0 onSystemVoice;
    public final S.d_2 colors;
    public final String modelsDir;
    public final String voiceModelsDir;
    public final Function0 onClose;
    public final int changed;

    public ModelPageRestart(Function0 onSystemVoice, S.d_2 colors, String modelsDir, String voiceModelsDir, Function0 onClose, int changed) {
        this.onSystemVoice = onSystemVoice;
        this.colors = colors;
        this.modelsDir = modelsDir;
        this.voiceModelsDir = voiceModelsDir;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        UpdateScreens.INSTANCE.ModelPage(this.onSystemVoice, this.colors, this.modelsDir, this.voiceModelsDir, this.onClose, (K.o_2) composer, K.b_2.z(this.changed | 1));
        return l2.o_2.a;
    }
}
