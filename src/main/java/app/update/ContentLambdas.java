package app.update;

/**
 * The fixed slot lambda of the dialogs' dismiss buttons (SettingsLambda): the "取消" label.
 */
public abstract class ContentLambdas {
    public static final S.d_2 ButtonLabel = new S.d_2(-1915432707, ButtonLambdas.CANCEL_SECONDARY, false);
}
