/*
 * Backs a description fragment. The constructor hands the saved-search id to the definition data
 * source, and the action-bar callbacks only set a title when the menu is created. The other menu
 * callbacks do nothing, and peerListener is a SavedSearchDefinitionCallback bound to this peer.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.TextView;

public final class CustomStreamsDescriptionFragmentPeer implements ActionBarCallbacks {
   public static final Logger2 LOGGER;
   public final DataSubscriber executor;
   public final CustomStreamsDescriptionFragment host;
   public final MenuNavigator analytics;
   public final SavedSearchDefinitionDataSource dataSource;
   public final ResultObserver peerListener = new SavedSearchDefinitionCallback(this);
   public TextView titleView;
   public TextView subtitleView;
   public TextView descriptionView;
   public TextView actionView;

   public CustomStreamsDescriptionFragmentPeer(String savedSearchId, CustomStreamsDescriptionFragment host, SavedSearchDefinitionDataSource dataSource, DataSubscriber executor, MenuNavigator analytics) {
      super();
      this.host = host;
      this.analytics = analytics;
      this.executor = executor;
      this.dataSource = dataSource;
      // The id is set on the data source once, here; the peer keeps no copy of it.
      dataSource.setSavedSearchId(savedSearchId);
   }

   @Override
   public final void onMenuCreated(ActionBarBase actionBar) {
      actionBar.setTitleRes(2132017961);
   }

   @Override
   public final void onCreateOptionsMenu(MenuWrapper binding) {
   }

   @Override
   public final void onMenuPrepared(ActionBarBase actionBar) {
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // Returning false leaves every menu item for other handlers; this peer consumes none.
      return false;
   }

   static {
      LOGGER = Logger2.forName("com/google/android/apps/plus/customstreams/description/CustomStreamsDescriptionFragmentPeer");
   }
}
