/*
 * Holds fourteen static S.d_2 values. Each pairs a fixed integer with a PromptContent or
 * ButtonLambdas value and false.
 */
package app.update;

public abstract class RowLambdas
{
	public static final S.d_2 RowSlotA;
	public static final S.d_2 RowSlotB;
	public static final S.d_2 RowSlotC;
	public static final S.d_2 RowSlotD;
	public static final S.d_2 RowSlotE;
	public static final S.d_2 RowSlotF;
	public static final S.d_2 RowSlotG;
	public static final S.d_2 RowSlotH;
	public static final S.d_2 RowSlotI;
	public static final S.d_2 RowSlotJ;
	public static final S.d_2 RowSlotK;
	public static final S.d_2 RowSlotL;
	public static final S.d_2 RowSlotM;
	public static final S.d_2 RowSlotN;
	/**
	 * The fields are assigned only in this block, so the first use of any RowSlot field builds all
	 * fourteen at once.
	 */
	static
	{
		// The fourteen integers in this block are all distinct, so no two fields here share one.
		RowSlotA = new S.d_2(-1828965046, PromptContent.backIcon, false);
		RowSlotB = new S.d_2(1286968094, ButtonLambdas.TRY_TYPING, false);
		RowSlotC = new S.d_2(-1984821765, PromptContent.refreshIcon, false);
		RowSlotD = new S.d_2(186536356, PromptContent.searchIcon, false);
		RowSlotE = new S.d_2(1915165051, ButtonLambdas.BOTTOM_SPACER, false);
		RowSlotF = new S.d_2(1089462189, ButtonLambdas.WELCOME_TEXT, false);
		RowSlotG = new S.d_2(-1244834986, ButtonLambdas.HEADER_IMAGE, false);
		RowSlotH = new S.d_2(-2045820508, ButtonLambdas.CONTINUE, false);
		RowSlotI = new S.d_2(-69148169, ButtonLambdas.SET_UP_LATER, false);
		RowSlotJ = new S.d_2(238825279, PromptContent.soundIcon, false);
		RowSlotK = new S.d_2(125214784, PromptContent.closeIcon, false);
		RowSlotL = new S.d_2(1917255372, ButtonLambdas.GO_TRY_TYPING, false);
		RowSlotM = new S.d_2(1760642986, ButtonLambdas.SOFTER_HINT, false);
		RowSlotN = new S.d_2(1712253266, ButtonLambdas.WAVE_ITEM, false);
	}
}
