/*
 * Sets up the custom streams stream when constructed: points the saved-search source at the id
 * carried in the arguments, configures caching, layout and status display on the stream view
 * manager, and makes a host reload reset the stream. The fragment later subscribes
 * streamDataSource with observer and fills in subtitleView, so this object holds the state those
 * steps share.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public final class CustomStreamsStreamPeer {
   /**
    * Null until the fragment's onViewCreated fills it in.
    */
   public TextView subtitleView;
   public final StreamHeaderObserver observer = new StreamHeaderObserver(this);
   public final CustomStreamsStreamFragment fragment;
   public final DataSubscriber actionListener;
   public final SavedSearchDefinitionDataSource streamDataSource;

   public CustomStreamsStreamPeer(Context context, CustomStreamsStreamArguments arguments, CustomStreamsStreamFragment fragment, StreamViewManager streamViewManager, RemoteStreamCall remoteStreamCall, SquareHostComponent squareHostComponent, SavedSearchDefinitionDataSource streamDataSource, DataSubscriber actionListener, StatusViewController statusViewController) {
      this.fragment = fragment;
      this.actionListener = actionListener;
      this.streamDataSource = streamDataSource;
      streamDataSource.setSavedSearchId(arguments.text);
      streamViewManager.setStreamProviderTag(remoteStreamCall);
      streamViewManager.cachePolicy = DurationUnit.ONE_MINUTE;
      streamViewManager.initialNewDataPolicy = 5;
      streamViewManager.forceRefresh();
      int columnCount = context.getResources().getInteger(2131493118);
      int horizontalPadding = context.getResources().getDimensionPixelSize(2131167556);
      int verticalPadding = context.getResources().getDimensionPixelSize(2131167558);
      // The same horizontal and vertical padding values are passed for both sides.
      streamViewManager.setSpanCountAndMargins(columnCount, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      statusViewController.setTitle(2132018924);
      streamViewManager.setStatusListener(statusViewController);
      // Kind 0 makes the host's reload call resetStream on this stream view manager; the presenter
      // is set before bind.
      squareHostComponent.presenter = new CallbackAction(streamViewManager, 0);
      squareHostComponent.bind();
   }
}
