package unnamed;

import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;

/**
 * The light screen that posts to a square: the visibility rows (VisibilityAdapter) read the
 * checkbox and the square's display name; a finished post tells the screen's StringListener the
 * square's id (ResultCallbackHandler kind 12).
 */
public class PhotosFragment extends BaseFragment {
  /** Shared by every visibility drop-down row. */
  public static final ViewGroup.LayoutParams dropDownLayoutParams =
      new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

  public CheckBox checkBox;
  public String displayName;
  public int dropDownPadding;
  public ComponentRegistry serviceLocator;
  public Spinner visibilitySpinner;

  /** Binds the visibility rows again, after the text or the checkbox changed. */
  public void refreshPhotos() {
    if (visibilitySpinner != null && visibilitySpinner.getAdapter() instanceof BaseAdapter) {
      ((BaseAdapter) visibilitySpinner.getAdapter()).notifyDataSetChanged();
    }
  }
}
