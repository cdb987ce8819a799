package unnamed;

import android.graphics.Rect;
import android.view.animation.AnimationUtils;

import com.google.android.libraries.social.pulltorefresh.PullToRefreshSyncProgressView;

/**
 * Moves the coloured segments of a sync progress strip to the right, by the strip's dot height
 * for each 16 ms since the last frame, and wraps a segment that leaves the right edge round to the
 * left of the others; then redraws the strip.
 */
public final class SyncProgressAnimator implements Runnable {
    private static final float FRAME_MILLIS = 16f;

    private final PullToRefreshSyncProgressView view;

    public SyncProgressAnimator(PullToRefreshSyncProgressView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Rect[] segments = view.segments;
        if (segments == null) {
            return;
        }
        long elapsed = AnimationUtils.currentAnimationTimeMillis() - view.lastFrameTime;
        int shift = Math.round(elapsed * PullToRefreshSyncProgressView.dotHeight / FRAME_MILLIS);
        int width = view.getWidth();
        for (Rect segment : segments) {
            segment.offset(shift, 0);
        }
        for (Rect segment : segments) {
            if (segment.left >= width) {
                int left = segment.left;
                for (Rect other : segments) {
                    left = Math.min(left, other.left);
                }
                segment.offsetTo(left - PullToRefreshSyncProgressView.dotGap - segment.width(), 0);
            }
        }
        view.invalidate();
    }
}
