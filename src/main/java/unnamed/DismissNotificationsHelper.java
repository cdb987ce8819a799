package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.plus.R;

/**
 * Swipe-to-dismiss for the rows of the notifications list. One row at a time holds the list's
 * lock (the list's tag under id 2131429381 is that row); a swiped row slides off and collapses,
 * and its key is then sent as a dismiss action on the list. When the list shows unread
 * notifications only, a dismissed row is removed; otherwise it stays. A row's key is its tag
 * under R.id.dismiss_notification_key.
 */
public final class DismissNotificationsHelper {
  public static final Logger2 LOGGER =
      Logger2.forName("com/google/android/apps/plus/notifications/tiktok/view/DismissNotificationsHelper");

  private static final int LIST_VIEW_LOCK_TAG = 2131429381;

  public final Activity context;
  public final InviteResult interactionLogger;
  public final TracingContext tracer;
  public final float touchSlop;
  public RecyclerView recyclerView;
  public SwipeRefreshLayout swipeRefreshLayout;
  /** Whether only unread notifications are listed, so that a dismissed row leaves the list. */
  public boolean unreadOnly;
  /** Whether a drag of the locked row has passed the touch slop. */
  public boolean swiping;
  /** Whether a row is sliding or collapsing; no new swipe starts meanwhile. */
  public boolean animating;

  public DismissNotificationsHelper(Activity context, InviteResult interactionLogger, TracingContext tracer) {
    this.context = context;
    this.interactionLogger = interactionLogger;
    this.tracer = tracer;
    this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  /** The key of the notification that the row shows, or null. */
  public final String getKey(View row) {
    if (row == null) {
      return null;
    }
    Object key = row.getTag(R.id.dismiss_notification_key);
    return key instanceof String ? (String) key : null;
  }

  public final boolean hasListViewLock(View row) {
    return recyclerView != null && recyclerView.getTag(LIST_VIEW_LOCK_TAG) == row;
  }

  public final void releaseListViewLock(View row) {
    if (hasListViewLock(row)) {
      recyclerView.setTag(LIST_VIEW_LOCK_TAG, null);
    }
  }

  /** A swipe of the row begins, toward the right or the left: its long press no longer fires. */
  public final void startSwipe(View row, boolean toRight) {
    row.cancelLongPress();
  }

  /**
   * Slides the row to x over the duration; a removed row fades out as it goes and then
   * collapses (see SwipeEndListener), another one comes back to rest.
   */
  public final void animateRow(View row, float x, long duration, boolean remove) {
    animating = true;
    row.animate()
        .translationX(x)
        .alpha(remove ? 0.0f : 1.0f)
        .setDuration(duration)
        .setListener(new SwipeEndListener(this, remove, row))
        .start();
  }
}
