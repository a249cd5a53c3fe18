/*
 * Holds five static S.d_2 values. Each pairs a fixed integer with an existing ButtonLambdas or
 * PromptContent value and false.
 */
package app.update;

public abstract class PanelLambdas
{
	public static final S.d_2 PanelIconLambda;
	public static final S.d_2 PanelDividerLambda;
	public static final S.d_2 PanelTitleLambda;
	public static final S.d_2 PanelRowLambda;
	public static final S.d_2 PanelSwitchLambda;
	/**
	 * All five fields are assigned only here, once, when the class is initialized.
	 */
	static
	{
		PanelRowLambda = new S.d_2(2072389355, ButtonLambdas.CLEAR_HISTORY, false);
		PanelTitleLambda = new S.d_2(-534406190, ButtonLambdas.CLEAR, false);
		PanelIconLambda = new S.d_2(1660229588, ButtonLambdas.CANCEL, false);
		PanelSwitchLambda = new S.d_2(1633303129, PromptContent.clearHistoryPrompt, false);
		PanelDividerLambda = new S.d_2(-1564346278, PromptContent.clipboardNotice, false);
	}
}
