package unnamed;

import android.util.SparseArray;
import android.view.View;
import java.util.ArrayList;

/** Views kept for reuse, by view type; the recycler adds them and takes them back. */
public final class ViewPool {
  public final SparseArray<ArrayList<View>> viewsByType = new SparseArray<>();

  /** Takes a kept view of the type, or null when there is none. */
  public View poll(int type) {
    ArrayList<View> views = viewsByType.get(type);
    if (views == null || views.isEmpty()) {
      return null;
    }
    return views.remove(views.size() - 1);
  }
}
