/*
 * Does the work behind PostFragment for one post. The constructor copies the post's arguments into
 * the CommentListFetcher and registers that fetcher as the StreamViewManager's provider. It also
 * sets the grid span and margins from resources and hooks a PostScrollCallback to the manager.
 * setLoadState records the load mode that the scroll callback reads on the next data, then resets
 * the stream. openPostActivities starts a separate activity for the same post.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.google.android.apps.plus.stream.postactivities.PostActivitiesActivity;

public final class PostFragmentPeer {
  public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/stream/oneup/StreamPostFragmentPeer");
  public final StreamDataManager factory;
  /**
   * Starts at 1, for which PostScrollCallback does nothing; setLoadState changes it.
   */
  public int loadState = 1;
  public RecyclerView postList;
  private final ProfileData account;
  private final Context context;
  public final SeenUrlSet dataModel;
  public final StreamViewManager fragment;
  public final PostFragmentArguments args;
  private final PostFragment host;
  public final LayoutPositionInfo layoutManager;

  public PostFragmentPeer(Context context, ProfileData profile, PostFragmentArguments args, PostFragment host, StreamViewManager manager, StatusViewController status, StreamDataManager streamDataManager, CommentListFetcher fetcher, SeenUrlSet seenUrlSet) {
    // An empty post id fails here, before any field is set.
    Checks.checkArgument(!args.postId.isEmpty());
    this.context = context;
    this.account = profile;
    this.args = args;
    this.fragment = manager;
    this.host = host;
    this.factory = streamDataManager;
    this.dataModel = seenUrlSet;
    fetcher.postId = args.postId;
    fetcher.postSubtitle = args.postSubtitle;
    // A token and type are set only when presence bits 2 and 4 are both set.
    if ((args.bitField & 2) != 0 && (args.bitField & 4) != 0) {
      fetcher.setRequestType(args.sortOrder, args.streamId);
    }
    manager.setStreamProviderTag(fetcher);
    manager.recyclerViewId = R.id.post_list;
    Resources resources = context.getResources();
    // The same span count serves the stream manager and the staggered grid below, whose
    // orientation 1 is vertical.
    int integer = resources.getInteger(R.integer.post_fragment_span_count);
    manager.setSpanCountAndMargins(integer, 0, 0, 0, resources.getDimensionPixelOffset(R.dimen.post_fragment_card_margin));
    manager.forceReload();
    manager.initialNewDataPolicy = 2;
    // Refreshes replace the content only for public posts.
    manager.replaceOnRefresh = args.isPublic;
    status.setTitle(R.string.post_fragment_title);
    status.fallbackResId = R.string.tpl_write_something;
    manager.setStatusListener(status);
    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(integer, 1);
    this.layoutManager = new StaggeredScrollAnchor(staggeredGridLayoutManager);
    manager.addListener(new PostScrollCallback(this));
  }

  public final void openPostActivities() {
    Context context = this.context;
    Intent intent = new Intent(context, PostActivitiesActivity.class);
    intent.putExtra("account_id", this.account.accountId);
    MessageBuilder createBuilder = PostActivitiesArguments.DEFAULT_INSTANCE.newBuilder();
    String str = this.args.postId;
    if (!createBuilder.message.isMutable()) {
      createBuilder.makeMutable();
    }
    PostActivitiesArguments postActivitiesArguments = (PostActivitiesArguments) createBuilder.message;
    str.getClass();
    postActivitiesArguments.bits |= 1;
    postActivitiesArguments.accountName = str;
    // The post id is stored in the accountName field of the arguments.
    IntentUtils.putProto(intent, "post_activities_arguments", (PostActivitiesArguments) createBuilder.build());
    this.host.startActivity(intent);
  }

  public final void setLoadState(int loadState) {
    // Set before the reset so that the callback sees the new state when the data arrives.
    this.loadState = loadState;
    this.fragment.resetStream();
  }
}
