/*
 * Holds fifteen static S.d_2 values, each pairing a fixed integer with a PromptContent or
 * ButtonLambdas value and false, all built once in the static block.
 */
package app.update;

public abstract class ScreenLambdas
{
	public static final S.d_2 ScreenSlotA;
	public static final S.d_2 ScreenSlotB;
	public static final S.d_2 ScreenSlotC;
	public static final S.d_2 ScreenSlotD;
	public static final S.d_2 ScreenSlotE;
	public static final S.d_2 ScreenSlotF;
	public static final S.d_2 ScreenSlotG;
	public static final S.d_2 ScreenSlotH;
	public static final S.d_2 ScreenSlotI;
	public static final S.d_2 ScreenSlotJ;
	public static final S.d_2 ScreenSlotK;
	public static final S.d_2 ScreenSlotL;
	public static final S.d_2 ScreenSlotM;
	public static final S.d_2 ScreenSlotN;
	/** The label of SettingsComposable's kind 1 button, which stores a value and goes on. */
	public static final S.d_2 buttonContent;
	/**
	 * The fields are assigned only here, so touching any of them initializes all fifteen together.
	 */
	static
	{
		ScreenSlotA = new S.d_2(-1114340314, PromptContent.emailLabel, false);
		ScreenSlotB = new S.d_2(-1530219006, PromptContent.passwordLabel, false);
		ScreenSlotC = new S.d_2(795803052, ButtonLambdas.SYNC_NOW, false);
		ScreenSlotD = new S.d_2(-2000375497, ButtonLambdas.LOG_OUT, false);
		ScreenSlotE = new S.d_2(1652655039, ButtonLambdas.INSTALL_DOWNLOADED_UPDATE, false);
		ScreenSlotF = new S.d_2(-264872571, ButtonLambdas.INSTALL_UPDATE, false);
		ScreenSlotG = new S.d_2(1522279854, ButtonLambdas.RETRY_DOWNLOAD, false);
		ScreenSlotH = new S.d_2(31882293, ButtonLambdas.EXTERNAL_DOWNLOAD, false);
		ScreenSlotI = new S.d_2(1581956504, ButtonLambdas.LATER, false);
		ScreenSlotJ = new S.d_2(-2048057569, PromptContent.newVersionFound, false);
		ScreenSlotK = new S.d_2(-142740223, ButtonLambdas.INSTALL, false);
		ScreenSlotL = new S.d_2(2010366595, ButtonLambdas.LATER_SECONDARY, false);
		ScreenSlotM = new S.d_2(-1072820024, PromptContent.updateDownloaded, false);
		ScreenSlotN = new S.d_2(3733385, PromptContent.integrityPassed, false);
		// Its integer, -1530219007, differs by one from ScreenSlotB's -1530219006. It wraps the
		// same ButtonLambdas.CONTINUE as RowLambdas.RowSlotH, but under a different integer.
		buttonContent = new S.d_2(-1530219007, ButtonLambdas.CONTINUE, false);
	}
}
