package unnamed;

import android.app.Activity;

/** The screen that a PullToRefreshView refreshes: whether a pull may start, and the refresh itself. */
public interface RefreshCallback {
    /** The activity whose window shows the pull's header. */
    Activity getActivity();

    boolean isPullEnabled();

    /** Whether the screen can tell its refresh state yet. */
    boolean isReady();

    boolean isRefreshing();

    void setRefreshing(boolean refreshing);

    /** Starts the refresh that the pull asked for. */
    void onRefresh();
}
