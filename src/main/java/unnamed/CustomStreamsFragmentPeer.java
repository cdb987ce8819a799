/*
 * Holds the custom streams screen's collaborators and configures them once. The constructor wires
 * the fetcher into the stream controller, refreshes it, logs an impression and applies the
 * toolbar. newContentListener refreshes the same controller when the data source reports new
 * content, once the fragment's onCreate subscribes it.
 */
package unnamed;

import android.content.Context;

public final class CustomStreamsFragmentPeer {
   /**
    * Bound to this peer, which its callback uses to reach controller.refresh().
    */
   public final NewContentListener newContentListener = new NewContentListener(this);
   public final Context context;
   public final DataSubscriber eventBus;
   public final StreamViewManager controller;
   public final NewContentStatusDataSource dataSource;
   public final CustomStreamsFragment fragment;

   public CustomStreamsFragmentPeer(CustomStreamsFragment fragment, Context context, StreamViewManager SavedSearchController, ListenableFetcher SavedSearchStreamsFetcher, ActionLogger logger, ToolbarConfig options, NewContentStatusDataSource dataSource, DataSubscriber redirectHandler) {
      super();
      this.fragment = fragment;
      this.context = context;
      this.dataSource = dataSource;
      this.eventBus = redirectHandler;
      this.controller = SavedSearchController;
      // The controller is configured before forceRefresh(), and columns are set after.
      SavedSearchController.setStreamProviderTag(SavedSearchStreamsFetcher);
      SavedSearchController.cachePolicy = DurationUnit.FEW_MINUTES;
      // New data policy 2 is set as is; its meaning is defined by the controller.
      SavedSearchController.initialNewDataPolicy = 2;
      SavedSearchController.forceRefresh();
      // The span count comes from an integer resource, and all four margins are zero.
      SavedSearchController.setSpanCountAndMargins(context.getResources().getInteger(2131493118), 0, 0, 0, 0);
      logger.logImpression(ConstantsGroupX.streamsPage);
      options.backgroundColorRes = 2131099694;
      options.title = fragment.getString(2132020337);
      options.apply();
   }
}
