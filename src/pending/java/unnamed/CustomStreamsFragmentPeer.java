package unnamed;

import android.content.Context;

/**
 * Sets up the saved-search stream controller, impression log and action button for the fragment.
 */
public final class CustomStreamsFragmentPeer {
   public final NewContentListener newContentListener = new NewContentListener(this);
   public final Context context;
   public final RedirectHandler eventBus;
   public final StreamViewManager controller;
   public final NewContentStatusDataSource dataSource;
   public final CustomStreamsFragment fragment;

   public CustomStreamsFragmentPeer(CustomStreamsFragment fragment, Context context, StreamViewManager SavedSearchController, ListenableFetcher SavedSearchStreamsFetcher, EventLogger2 logger, ActionButtonOptions options, NewContentStatusDataSource dataSource, RedirectHandler redirectHandler) {
      super();
      this.fragment = fragment;
      this.context = context;
      this.dataSource = dataSource;
      this.eventBus = redirectHandler;
      this.controller = SavedSearchController;
      // The controller is configured before setup(), and columns are set after.
      SavedSearchController.setStreamProviderTag(SavedSearchStreamsFetcher);
      SavedSearchController.staleness = DurationUnit.FEW_MINUTES;
      // Mode 2 is set as is; its meaning is defined by the controller.
      SavedSearchController.mode = 2;
      SavedSearchController.setup();
      SavedSearchController.setColumns(context.getResources().getInteger(2131493118), 0, 0, 0, 0);
      // The impression is logged once per peer, so once per fragment instance.
      logger.logImpression(ConstantsGroupX.streamsPage);
      options.iconRes = 2131099694;
      options.label = fragment.getString(2132020337);
      options.apply();
   }
}
