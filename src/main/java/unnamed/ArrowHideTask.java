package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.PullToRefreshView;

/**
 * Runs once a released pull's arrow has shrunk away: the header goes when its text is not shown
 * (hidden or disappearing); a refresh's text keeps it.
 */
public final class ArrowHideTask implements Runnable {
    private final PullToRefreshView view;

    public ArrowHideTask(PullToRefreshView view) {
        this.view = view;
    }

    @Override
    public void run() {
        int state = PullToRefreshView.getState(view);
        if (state == 0 || state == 3) {
            PullToRefreshView.getHeaderView(view).setVisibility(View.GONE);
        }
    }
}
