/*
 * Adds a share action to a fragment's options menu for a post whose pinned entry list comes from a
 * cached data source. The constructor builds that source from the stream id. onCreate subscribes
 * PinnedPostListener, which stores the parsed list in pinnedPost and invalidates the menu. The
 * menu hookup is held only between onStart and onStop.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

public final class OpenPostMenuMixin implements Attachable, SaveStateListener, StartListener, StopListener, ActionBarCallbacks {

  public final CollexionsStore postStore;
  public final MenuNavigator dispatcher;
  private final Fragment host;
  private final String postId;
  private final DataSubscriber requestManager;
  private final DataSource postRequest;
  private final ResultObserver pinListener = new PinnedPostListener(this);
  public EntryList pinnedPost;

  public OpenPostMenuMixin(Context context, OneUpStreamArguments oneUpStreamArguments, MenuNavigator menuRegistry, Fragment fragment,
      ComponentRegistrar3 componentRegistrar, CollexionsStore postStore1, StreamDataManager requestFactory, DataSubscriber requestManager1) {
    dispatcher = menuRegistry;
    host = fragment;
    postStore = postStore1;
    requestManager = requestManager1;
    context.getResources().getInteger(R.integer.oneup_container_alpha_int);
    postId = oneUpStreamArguments.streamId;
    // The data key is derived from the stream id, so each post reads its own cached source.
    postRequest = requestFactory.streamForKey(CommonUtils.buildPollViewPhotosKey(postId));
    componentRegistrar.register(this);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    requestManager.subscribe(postRequest, DurationUnit.SAME_WEEK, pinListener);
  }

  @Override
  public final void onStart() {
    // Registering in onStart and unregistering in onStop keeps menu callbacks limited to the
    // started state.
    dispatcher.register(this);
  }

  @Override
  public final void onStop() {
    dispatcher.unregister(this);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    // Share sends an event built from the last parsed pinnedPost, along with the fragment's view.
    // Any other item returns false so other handlers can take it.
    if (menuItem.getItemId() == R.id.share) {
      Events.send(ActionOptionsEvent.create(pinnedPost), host.getView());
      return true;
    }
    return false;
  }

  @Override
  public final void onMenuPrepared(ActionBarBase actionbarbase) {
  }

  @Override
  public final void onCreateOptionsMenu(MenuWrapper optionsmenu) {
  }

  @Override
  public final void onMenuCreated(ActionBarBase actionbarbase) {
  }
}
