package unnamed;

import android.support.v4.app.Fragment;
import android.util.SparseArray;

/**
 * A fragment without a view that keeps the loaded pages of a stream while its screen is made
 * again, as after a rotation.
 */
public final class PageCacheFragment extends Fragment {
  /** The pages by index, shared with the stream's StreamState. */
  public final SparseArray pages = new SparseArray();
  public int pageSize;

  public PageCacheFragment() {
    setRetainInstance(true);
  }
}
