/*
 * Base class holding a public, mutable reference to the search stream activity.
 */
package unnamed;

import com.google.android.apps.plus.search.stream.SearchStreamActivity;

public class SearchStreamActivityHolder {
  public SearchStreamActivity activity;
}
