package app.update;

/** The shared items of the skin grid: the loading indicator and the text of an empty grid. */
public abstract class GridLambdas
{
	public static final S.d_2 LoadingItem = new S.d_2(-1487216391, new LoadingItemContent(0), false);
	public static final S.d_2 EmptyItem = new S.d_2(-1487216390, new LoadingItemContent(1), false);
}
