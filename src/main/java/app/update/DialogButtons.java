package app.update;

/**
 * The fixed slot lambda of ModelContentLambda's kind-0 dialog button: the "继续" label.
 */
public abstract class DialogButtons {
    public static final S.d_2 startLabel = new S.d_2(-1915432703, ButtonLambdas.CONTINUE, false);
}
