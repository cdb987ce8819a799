package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * The section that UnifiedAclModule puts last in every audience search, whatever the audience
 * mode. No file tells rows of its own, so it holds none: it ends the search list.
 */
public final class AclTrailingFragment extends BaseFragment implements AclSection {
  @Override
  public int getCount() {
    return 0;
  }

  @Override
  public Parcelable getItem(int position) {
    throw new IndexOutOfBoundsException("No row " + position);
  }

  @Override
  public boolean hasHeader() {
    return false;
  }

  @Override
  public View createHeaderView(Context context) {
    return null;
  }

  @Override
  public View createRowView(Context context, ViewGroup parent) {
    return null;
  }

  @Override
  public void bindRow(int position, View view, boolean selected) {
  }

  @Override
  public void setListener(ObjectDelegate listener) {
  }

  @Override
  public void onSectionShown() {
  }

  @Override
  public void onSectionHidden() {
  }

  @Override
  public void onSectionReleased() {
  }
}
