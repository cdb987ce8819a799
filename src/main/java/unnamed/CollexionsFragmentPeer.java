/*
 * Holds an owner and a model whose types depend on the constructor used. The fragment constructor
 * points the stream view manager at the explore requester and sets its cache policy, grid span and
 * margins from resources. It also logs a page view, binds the square host with a presenter over
 * the stream manager, and styles the toolbar. The second constructor stores the context's
 * Resources and an account reader.
 */
package unnamed;

import android.content.Context;

public final class CollexionsFragmentPeer {
   public final Object owner;
   public final Object model;

   public CollexionsFragmentPeer(CollexionsFragment fragment, Context context, StreamViewManager streamViewManager, CollexionsExploreRequester requester, ActionLogger eventLogger, ToolbarConfig toolbarConfig, SquareHostComponent squareHost) {
      this.owner = fragment;
      this.model = streamViewManager;
      streamViewManager.setStreamProviderTag(requester);
      streamViewManager.cachePolicy = DurationUnit.FEW_MINUTES;
      int columnCount = context.getResources().getInteger(2131493118);
      int horizontalPadding = context.getResources().getDimensionPixelSize(2131167556);
      int verticalPadding = context.getResources().getDimensionPixelSize(2131167558);
      // The same horizontal and vertical paddings fill all four margin arguments, in horizontal,
      // vertical, horizontal, vertical order.
      streamViewManager.setSpanCountAndMargins(columnCount, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      streamViewManager.initialNewDataPolicy = 4;
      eventLogger.log(ConstantsGroupX.PAGE_VIEW);
      squareHost.presenter = new CallbackAction(streamViewManager, 2);
      // The presenter must be assigned before bind is called.
      squareHost.bind();
      toolbarConfig.backgroundColorRes = 2131099694;
      toolbarConfig.title = context.getString(2132018055);
      toolbarConfig.apply();
   }

   public CollexionsFragmentPeer(Context context, AccountDataReader reader) {
      this.owner = context.getResources();
      this.model = reader;
   }
}
