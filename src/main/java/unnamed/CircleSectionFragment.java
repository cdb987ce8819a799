package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared part of the audience pickers' circle sections (AclExtraFragment while browsing,
 * AclListFragment while searching): loads the account's circles, leaving out the audience types
 * (8 and 9, the type section's rows), and shows the ones that the subclass picks, each a row that a
 * tap chooses or unchooses.
 */
public abstract class CircleSectionFragment extends BaseFragment
    implements AclSection, SelectableSection, LoaderCallbacks {
  /** The account's circles, as last loaded. */
  protected final List<MediaItem2> circles = new ArrayList<>();
  private ObjectDelegate listener;
  private ColorPickerController selection;
  private AccountStateSource accountState;

  /** The circles that the section shows now. */
  protected abstract List<MediaItem2> shownCircles();

  /** Called when the loaded circles change; tells the picker by default. */
  protected void onCirclesChanged() {
    notifyChanged();
  }

  @Override
  protected void onAttachBinder(Bundle savedInstanceState) {
    super.onAttachBinder(savedInstanceState);
    accountState = binder.get(AccountStateSource.class);
    selection = binder.getOptional(ColorPickerController.class);
  }

  @Override
  public void onStart() {
    super.onStart();
    LoaderManager.getInstance(this).initLoader(0, null, this);
  }

  @Override
  public Loader onCreateLoader(int id, Bundle args) {
    return new CircleListLoader(context, accountState.getCount(), 5);
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    circles.clear();
    if (data instanceof AclTypeCursor) {
      for (MediaItem2 circle : ((AclTypeCursor) data).items) {
        if (circle.getType() != 8 && circle.getType() != 9 && AclHelper.SUPPORTED.matches(circle)) {
          circles.add(circle);
        }
      }
    }
    onCirclesChanged();
  }

  @Override
  public void onLoaderReset(Loader loader) {
    circles.clear();
    onCirclesChanged();
  }

  /** Tells the picker that the rows changed. */
  protected final void notifyChanged() {
    if (listener != null) {
      listener.notifyAdapterChanged();
    }
  }

  @Override
  public int getCount() {
    return shownCircles().size();
  }

  @Override
  public Parcelable getItem(int position) {
    AclItemBuilder builder = AclItem.newBuilder();
    builder.value = shownCircles().get(position);
    return builder.build();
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
    return LayoutInflater.from(context).inflate(2131624489, parent, false);
  }

  @Override
  public void bindRow(int position, View view, boolean selected) {
    TextView title = (TextView) view.findViewById(R.id.square_title);
    title.setText(shownCircles().get(position).getName());
  }

  @Override
  public void onItemClicked(Parcelable item) {
    if (selection == null || !(item instanceof AclItem)) {
      return;
    }
    if (selection.isSelected(item)) {
      selection.remove(item);
    } else {
      selection.add(item);
    }
  }

  @Override
  public void setListener(ObjectDelegate listener) {
    this.listener = listener;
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
