package app.update;

/**
 * The fixed slot lambdas of the local model page (UpdateScreens.ModelPage): the two tab labels,
 * the bottom bar's market button (a button's label, ButtonContent kind 1) and the delete dialog's title.
 */
public abstract class ModelPageSlots {
    public static final S.d_2 firstTab = new S.d_2(-1915432712, PromptContent.localLabel, false);
    public static final S.d_2 secondTab = new S.d_2(-1915432711, PromptContent.downloadMarket, false);
    public static final S.d_2 secondaryButton = new S.d_2(-1915432710, new ButtonContent(1, "\u4e0b\u8f7d\u5e02\u573a", false), false);
    public static final S.d_2 deleteTitle = new S.d_2(-1915432709, PromptContent.deleteModelPrompt, false);
}
