package app.update;

/**
 * The fixed slot lambda of the external-download dialog (PanelContent): its "打开浏览器" button label.
 */
public abstract class ActionLambdas {
    public static final S.d_2 buttonContent = new S.d_2(-1915432708, ButtonLambdas.OPEN_BROWSER, false);
}
