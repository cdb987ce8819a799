package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The section of an audience picker's search (UnifiedAclModule) that lists the account's circles
 * whose names hold the query, each a row that a tap chooses or unchooses; the browsing list shows
 * them in AclExtraFragment, which is empty while searching. The audience types (8 and 9) are left
 * out, as there.
 */
public final class AclListFragment extends BaseFragment
    implements AclSection, SelectableSection, SearchQueryListener, LoaderCallbacks {
  private final List<MediaItem2> circles = new ArrayList<>();
  private final List<MediaItem2> matches = new ArrayList<>();
  private ObjectDelegate listener;
  private ColorPickerController selection;
  private AccountStateSource accountState;
  private String query = "";

  @Override
  protected void onAttachBinder(Bundle savedInstanceState) {
    super.onAttachBinder(savedInstanceState);
    accountState = (AccountStateSource) binder.get(AccountStateSource.class);
    selection = (ColorPickerController) binder.getOptional(ColorPickerController.class);
    ListenerRegistry queryListeners = (ListenerRegistry) binder.getOptional(ListenerRegistry.class);
    if (queryListeners != null) {
      queryListeners.addListener(this);
    }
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
    filter();
  }

  @Override
  public void onLoaderReset(Loader loader) {
    circles.clear();
    filter();
  }

  @Override
  public void setQueryText(String queryText) {
    query = queryText == null ? "" : queryText.trim();
    filter();
  }

  /** Keeps the circles whose names hold the query (in any case); none for an empty query. */
  private void filter() {
    matches.clear();
    if (!TextUtils.isEmpty(query)) {
      String lower = query.toLowerCase(Locale.getDefault());
      for (MediaItem2 circle : circles) {
        String name = circle.getName();
        if (name != null && name.toLowerCase(Locale.getDefault()).contains(lower)) {
          matches.add(circle);
        }
      }
    }
    if (listener != null) {
      listener.notifyAdapterChanged();
    }
  }

  @Override
  public int getCount() {
    return matches.size();
  }

  @Override
  public Parcelable getItem(int position) {
    AclItemBuilder builder = AclItem.newBuilder();
    builder.value = matches.get(position);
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
    title.setText(matches.get(position).getName());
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
