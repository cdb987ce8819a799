/*
 * Prepares views for reuse. In mode 0 only the view itself is reset, if it is Resettable. In any
 * other mode the whole tree is walked children first: each Resettable is reset, and each MediaView
 * loses its tag, click listeners and clickability.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.media.ui.MediaView;

public final class ViewRecycler2 implements ViewRecyclerBase {
  @Override
  public void recycle(View view) {
    if (mode == 0) {
      if (view instanceof Resettable) {
        ((Resettable) view).reset();
      }
      return;
    }
    recycleView(view);
  }

  private final int mode;

  public ViewRecycler2(int mode) {
    this.mode = mode;
  }

  private void recycleView(View view) {
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Children are visited from last to first, and each is handled before its parent.
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        recycleView(group.getChildAt(i));
      }
    }

    if (view instanceof Resettable) {
      ((Resettable) view).reset();
    }

    if (view instanceof MediaView) {
      MediaView mediaView = (MediaView) view;
      mediaView.setTag(null);
      mediaView.setOnClickListener(null);
      mediaView.setOnLongClickListener(null);
      mediaView.setClickable(false);
    }
  }
}
