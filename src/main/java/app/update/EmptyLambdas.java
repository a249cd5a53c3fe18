/*
 * Wraps ButtonLambdas.CLEAR_PERSONAL_PREDICTIONS in one static S.d_2 value, built once at class
 * initialization.
 */
package app.update;

public 
abstract class EmptyLambdas
{
	public static final S.d_2 EmptySlotA;
	static
	{
		EmptySlotA = new S.d_2(-2007216602, ButtonLambdas.CLEAR_PERSONAL_PREDICTIONS, false);
	}
}
