package unnamed;

import android.view.View;

/** Clears a view before it is used again for other content. */
public interface ViewRecyclerBase {
  void recycle(View view);
}
