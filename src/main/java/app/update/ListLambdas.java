package app.update;

/** The shared placeholder item of the local model list, shown while the models load. */
public abstract class ListLambdas
{
	public static final S.d_2 placeholderItem = new S.d_2(-1210389447, new LoadingItemContent(0), false);
}
