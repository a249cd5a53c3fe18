package app.update;

/** The label slot of SettingsComposable's kind 2 button, which ends a preview (PlayerAction kind 2). */
public abstract class PreviewLambdas {
    public static final S.d_2 buttonContent = new S.d_2(-1609241112, ButtonLambdas.CLOSE, false);
}
