package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.PullToRefreshView;

/**
 * Runs on the frame after the status text changed while refreshing: the header, a window of its
 * own, lays out again around the new text and stays shown.
 */
public final class TextResetTask implements Runnable {
    private final PullToRefreshView view;

    public TextResetTask(PullToRefreshView view) {
        this.view = view;
    }

    @Override
    public void run() {
        View header = PullToRefreshView.getHeaderView(view);
        header.setVisibility(View.VISIBLE);
        header.requestLayout();
        header.invalidate();
    }
}
