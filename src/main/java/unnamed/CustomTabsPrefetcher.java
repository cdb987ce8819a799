package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The URLs that an activity's custom tabs are to load ahead; BackgroundTask hands them to the
 * custom tabs session of customTabsProvider and empties the list.
 */
public final class CustomTabsPrefetcher {
  public final Activity activity;
  public final ResourceProvider customTabsProvider;
  public final List pendingUrls = new ArrayList();

  public CustomTabsPrefetcher(Activity activity, ResourceProvider customTabsProvider) {
    this.activity = activity;
    this.customTabsProvider = customTabsProvider;
  }
}
