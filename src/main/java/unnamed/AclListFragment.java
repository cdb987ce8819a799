package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The section of an audience picker's search (UnifiedAclModule) that lists the account's circles
 * (CircleSectionFragment) whose names hold the query, then the people of the account's circles
 * (the people service, PageLoader) whose names hold it; the browsing list shows the circles in
 * AclExtraFragment, which is empty while searching.
 */
public final class AclListFragment extends CircleSectionFragment implements SearchQueryListener, PeopleCallback {
  private final List<MediaItem2> matches = new ArrayList<>();
  private List people = new ArrayList();
  private String query = "";
  private PageLoader loader;
  /** The filter of the latest query's load of people; null while the query is empty. */
  private PeopleFilter peopleFilter;
  private int accountId;

  @Override
  protected void onAttachBinder(Bundle savedInstanceState) {
    super.onAttachBinder(savedInstanceState);
    accountId = binder.get(AccountStateSource.class).getCount();
    loader = binder.getOptional(PageLoader.class);
    ListenerRegistry queryListeners = binder.getOptional(ListenerRegistry.class);
    if (queryListeners != null) {
      queryListeners.addListener(this);
    }
  }

  @Override
  protected void onCirclesChanged() {
    filter();
  }

  @Override
  public void setQueryText(String queryText) {
    query = queryText == null ? "" : queryText.trim();
    filter();
    peopleFilter = null;
    if (loader != null && !TextUtils.isEmpty(query)) {
      String lower = query.toLowerCase(Locale.getDefault());
      peopleFilter = person -> person instanceof ItemEntry
          && ((ItemEntry) person).getDisplayName() != null
          && ((ItemEntry) person).getDisplayName().toLowerCase(Locale.getDefault()).contains(lower);
      loader.loadPages(this, accountId, Integer.MAX_VALUE, peopleFilter);
    }
  }

  /** Takes the people of the latest query only: a load for an earlier one may come in later. */
  @Override
  public void onPeopleLoaded(PeopleListObserver observer) {
    observer.unregister();
    if (observer.filter == peopleFilter) {
      people = observer.people;
      notifyChanged();
    }
  }

  @Override
  public void onFinished() {
  }

  /** Keeps the circles whose names hold the query (in any case); none for an empty query. */
  private void filter() {
    matches.clear();
    if (TextUtils.isEmpty(query)) {
      people = new ArrayList();
    } else {
      String lower = query.toLowerCase(Locale.getDefault());
      for (MediaItem2 circle : circles) {
        String name = circle.getName();
        if (name != null && name.toLowerCase(Locale.getDefault()).contains(lower)) {
          matches.add(circle);
        }
      }
    }
    notifyChanged();
  }

  @Override
  protected List<MediaItem2> shownCircles() {
    return matches;
  }

  @Override
  public int getCount() {
    return matches.size() + people.size();
  }

  /** A circle's row is its AclItem, a person's its PersonItem. */
  @Override
  public Parcelable getItem(int position) {
    if (position < matches.size()) {
      return super.getItem(position);
    }
    PersonItemBuilder builder = PersonItem.newBuilder();
    builder.value = people.get(position - matches.size());
    builder.resolved = true;
    return builder.createPending();
  }

  @Override
  public void bindRow(int position, View view, boolean selected) {
    if (position < matches.size()) {
      super.bindRow(position, view, selected);
    } else {
      ((TextView) view.findViewById(R.id.square_title))
          .setText(((ItemEntry) people.get(position - matches.size())).getDisplayName());
    }
  }

  /** A tap on a person adds them to the audience, or takes them out again. */
  @Override
  public void onItemClicked(Parcelable item) {
    ColorPickerController selection = binder.getOptional(ColorPickerController.class);
    if (!(item instanceof PersonItem) || selection == null) {
      super.onItemClicked(item);
    } else if (selection.isSelected(item)) {
      selection.remove(item);
    } else {
      selection.add(item);
    }
  }
}
