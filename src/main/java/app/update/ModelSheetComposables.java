package app.update;

import H.w2_2;

/**
 * The fixed slot lambdas of the local model sheets: the sample text field's label, the detail
 * sheet's close icon and the delete dialog's "删除" button label (the label body is this class).
 */
public final class ModelSheetComposables implements z2.f_2 {
    public static final S.d_2 textFieldLabel = new S.d_2(-1915432706, PromptContent.englishWordHint, false);
    public static final S.d_2 closeButtonContent = new S.d_2(-1915432705, PromptContent.closeIconAlt, false);
    public static final S.d_2 confirmButtonContent = new S.d_2(-1915432704, new ModelSheetComposables(), false);

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        K.o_2 composer = (K.o_2) obj2;
        A2.m_2.e((t.g0_2) obj, "$this$TextButton");
        if ((((Number) obj3).intValue() & 17) != 16 || !composer.B()) {
            w2_2.b("\u5220\u9664", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            composer.R();
        }
        return l2.o_2.a;
    }
}
