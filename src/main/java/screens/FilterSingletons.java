package screens;

import app.update.PromptContent;

/** Composable slots of the skin grid's filter row. */
public final class FilterSingletons {
    /** The "installed only" chip's label. */
    public static final S.d_2 toggleChipLabel = new S.d_2(-1369470911, PromptContent.installedLabel, false);

    private FilterSingletons() {
    }
}
