/*
 * Holds thirteen shared S.d_2 objects, each built from an int key, one label instance from
 * ButtonLabelContent or ActionLabelContent, and false. Each of the ten ButtonLabelContent and
 * three ActionLabelContent instances is wrapped exactly once. FeedbackContent passes lambda3 as
 * its button content, and VoiceModelDialogContent passes lambda4.
 */
package app.ui;

public abstract class ButtonLambdas {
    public static final S.d_2 lambda0 = new S.d_2(-1239517262, ButtonLabelContent.retryLabel, false);

    /**
     * The field numbers don't follow the label kind numbers; for example, lambda1 wraps kind 7 of
     * ButtonLabelContent.
     */
    public static final S.d_2 lambda1 = new S.d_2(1970947076, ButtonLabelContent.reloadDictionaryLabel, false);

    public static final S.d_2 lambda10 = new S.d_2(-450071451, ActionLabelContent.closeLabel, false);

    public static final S.d_2 lambda11 = new S.d_2(-468952591, ButtonLabelContent.listenLabel, false);

    public static final S.d_2 lambda12 = new S.d_2(1444210185, ButtonLabelContent.exportWordbookLabel, false);

    public static final S.d_2 lambda2 = new S.d_2(1618056159, ButtonLabelContent.setLaterLabel, false);

    public static final S.d_2 lambda3 = new S.d_2(1072082677, ButtonLabelContent.feedbackLabel, false);

    public static final S.d_2 lambda4 = new S.d_2(-1776303753, ButtonLabelContent.laterLabel, false);

    public static final S.d_2 lambda5 = new S.d_2(-1745781700, ActionLabelContent.previousCrashHint, false);

    public static final S.d_2 lambda6 = new S.d_2(-1022491267, ActionLabelContent.diagnosticHint, false);

    public static final S.d_2 lambda7 = new S.d_2(294171754, ButtonLabelContent.removeImportedBooksLabel, false);

    public static final S.d_2 lambda8 = new S.d_2(1274597663, ButtonLabelContent.voiceSettingsLabel, false);

    public static final S.d_2 lambda9 = new S.d_2(23653356, ButtonLabelContent.previewPlanLabel, false);
}
