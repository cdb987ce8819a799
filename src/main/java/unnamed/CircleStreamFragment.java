package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toolbar;

/**
 * The stream of one circle's posts, on the older stream screen: its circle comes from the
 * "circle_info" argument (or the circle bundle, BundleLoadCallback), the results of its fetches
 * come through CircleStreamCallbacks (pages 0 and 1, refresh 2, moderation 3), and its rows tell
 * it of card and share clicks (ItemClickListener, ItemLongClickListener, ClickHandler). Made of
 * parts as StreamFragment is, with context, the fragment's context, carrying its registry.
 */
public class CircleStreamFragment extends Fragment {
  protected final ComponentRegistrar3 lifecycle = new ComponentRegistrar3();
  /** The fragment's context; its registry sits under the activity's once attached. */
  public final AccountHandle context = new AccountHandle();
  /** The account whose circle stream this is. */
  public final AccountHandler accountHandle = new AccountHandlerImpl(this, lifecycle);
  /** What the screen logs, and the new-content tooltip's state. */
  public final ActionLogState actionLogState = new ActionLogState(context);
  /** Records which synced entries the stream read; null where the activity binds none. */
  public SyncCacheApi syncCache;
  /** The circle whose posts are shown; null until the arguments or the circle bundle give it. */
  public CircleInfo circleInfo;
  /** Whether the arguments name pinned posts to show above the stream. */
  public boolean hasPinnedActivities;
  /** Whether the last fetch of the stream failed. */
  public boolean fetchFailed;
  /** Whether the last refresh brought posts that were not there. */
  public boolean streamChanged;
  /** When the stream was last fetched, in milliseconds; 0 before the first fetch. */
  public long lastFetchTime;
  /** The posts held for review and the one of them shown; reset when a rejection fails. */
  public int reviewCount;
  public int reviewIndex;
  /** The token that older posts are fetched from; null at the stream's end. */
  public String continuationToken;
  /** Whether the oldest post of the stream has been fetched. */
  public boolean endOfStream;
  /** The card that was last clicked. */
  public CardData selectedCard;
  /** The bar that shows the circle's name. */
  public Toolbar titleBar;
  /** The header above the stream, hidden until the stream is in. */
  public View headerView;

  @Override
  public void fA(Context context) {
    super.fA(context);
    this.context.attachBaseContext(context);
    this.context.attach(ComponentRegistry.getRegistry(context));
  }

  @Override
  public void g(Bundle savedInstanceState) {
    lifecycle.dispatchInitialize(context, context.registry, savedInstanceState);
    syncCache = ComponentRegistry.getOptional(context, SyncCacheApi.class);
    super.g(savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      if (arguments.containsKey("circle_info")) {
        circleInfo = (CircleInfo) arguments.getParcelable("circle_info");
      }
      hasPinnedActivities = arguments.containsKey("pinned_activity_ids");
    }
    if (savedInstanceState != null) {
      continuationToken = savedInstanceState.getString("continuation_token");
      endOfStream = savedInstanceState.getBoolean("end_of_stream");
      lastFetchTime = savedInstanceState.getLong("last_fetch_time");
    }
    lifecycle.dispatchCreate(savedInstanceState);
  }

  @Override
  public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    titleBar = new Toolbar(context);
    if (circleInfo != null) {
      titleBar.setTitle(circleInfo.name);
    }
    root.addView(titleBar);
    headerView = new LinearLayout(context);
    headerView.setVisibility(lastFetchTime == 0L ? View.GONE : View.VISIBLE);
    root.addView(headerView);
    return root;
  }

  @Override
  public void j(Bundle outState) {
    super.j(outState);
    outState.putString("continuation_token", continuationToken);
    outState.putBoolean("end_of_stream", endOfStream);
    outState.putLong("last_fetch_time", lastFetchTime);
  }

  /**
   * Takes a page of the stream (older: one below those shown): the token of the next older page,
   * none at the stream's end.
   */
  public void handleStreamResult(TaskResult result, boolean older) {
    fetchFailed = TaskResult.isFailure(result);
    if (fetchFailed) {
      return;
    }
    continuationToken = result.getExtras().getString("continuation_token");
    endOfStream = continuationToken == null;
    lastFetchTime = System.currentTimeMillis();
    onStreamFetched();
  }

  /** The stream is in: the header above it shows. */
  public void onStreamFetched() {
    if (headerView != null) {
      headerView.setVisibility(View.VISIBLE);
    }
  }

  /** A card's share button was pressed, before the share chooser opens: the share is logged. */
  public void onShareClicked(View view) {
    actionLogState.logEvent();
  }

  /** A card was clicked (held: longClick); a held card opens its menu. */
  public void onCardClicked(View view, CardData card, boolean longClick) {
    selectedCard = card;
    if (longClick) {
      view.showContextMenu();
    }
  }
}
