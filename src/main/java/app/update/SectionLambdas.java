/*
 * Holds eight static S.d_2 values, each pairing a fixed integer with a ButtonLambdas or
 * PromptContent value and false, all built once at class initialization.
 */
package app.update;

public abstract class SectionLambdas
{
	public static final S.d_2 SectionSlotA;
	public static final S.d_2 SectionSlotB;
	public static final S.d_2 SectionSlotC;
	public static final S.d_2 SectionSlotD;
	public static final S.d_2 SectionSlotE;
	public static final S.d_2 SectionSlotF;
	public static final S.d_2 SectionSlotG;
	public static final S.d_2 SectionSlotH;
	/**
	 * The fields are assigned only here, so reading any SectionSlot field builds all eight.
	 */
	static
	{
		SectionSlotA = new S.d_2(2121497217, ButtonLambdas.SAVE_LOG, false);
		SectionSlotB = new S.d_2(-821772552, ButtonLambdas.SHARE_LOG, false);
		SectionSlotC = new S.d_2(-754380440, ButtonLambdas.VIEW_LOG, false);
		SectionSlotD = new S.d_2(1055381741, ButtonLambdas.LOGIN_AND_FEEDBACK, false);
		SectionSlotE = new S.d_2(1100294494, ButtonLambdas.RELOAD_FEEDBACK, false);
		SectionSlotF = new S.d_2(-947856736, PromptContent.suggestionsHint, false);
		SectionSlotG = new S.d_2(1048152153, ButtonLambdas.CLOSE, false);
		SectionSlotH = new S.d_2(-1487999118, PromptContent.diagnosticLog, false);
	}
}
