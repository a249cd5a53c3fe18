/*
 * Recursively searches a view tree for a view registered in viewMap, checking children from last
 * to first before the view itself, and inspects the list stored in each visited view's R.id.one
 * tag. The search returns null when viewMap is null or the view is not in it.
 */
package ui.insets;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

@SuppressWarnings("rawtypes")
public final class ViewTagFinder {
  public WeakHashMap viewMap;
  public WeakReference hostRef;
  public SparseArray sparseTags;
  public static final ArrayList pendingViews = new ArrayList<>();

  public final View findTaggedView(View view) {
    // An unregistered view ends the search for its whole branch, so its children are never
    // visited.
    if (viewMap == null || !viewMap.containsKey(view)) return null;
    if (view instanceof ViewGroup group) {
      // Children go in reverse index order, last added first, and the first non-null result wins.
      for (int i = group.getChildCount() - 1; i >= 0; --i) {
        View result = findTaggedView(group.getChildAt(i));
        if (result != null) return result;
      }
    }
    // An absent tag or an empty list yields null for this view.
    ArrayList list = (ArrayList) view.getTag(R.id.one);
    if (list != null) {
      int last = list.size() - 1;
      if (last >= 0) {
        // the stored entry is not of the expected listener type
        list.get(last).getClass();
        throw new ClassCastException();
      }
    }
    return null;
  }
}
