package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The section of an audience picker's search (UnifiedAclModule) that lists the account's circles
 * (CircleSectionFragment) whose names hold the query; the browsing list shows them in
 * AclExtraFragment, which is empty while searching.
 */
public final class AclListFragment extends CircleSectionFragment implements SearchQueryListener {
  private final List<MediaItem2> matches = new ArrayList<>();
  private String query = "";

  @Override
  protected void onAttachBinder(Bundle savedInstanceState) {
    super.onAttachBinder(savedInstanceState);
    ListenerRegistry queryListeners = (ListenerRegistry) binder.getOptional(ListenerRegistry.class);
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
    notifyChanged();
  }

  @Override
  protected List<MediaItem2> shownCircles() {
    return matches;
  }
}
