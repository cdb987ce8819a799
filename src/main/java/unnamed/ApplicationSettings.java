package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * An activity's settings for the help tooltips it shows: whether they are enabled (the activity
 * turns them off while touch exploration runs) and the scroll listeners that are told whenever
 * the activity's window content scrolls.
 */
public final class ApplicationSettings {
    public final boolean enabled;
    public final ScrollListenerRegistry lifecycle = new ScrollListenerRegistry();

    public ApplicationSettings(Activity activity, boolean enabled) {
        this.enabled = enabled;
        final View content = activity.getWindow().getDecorView();
        final int[] last = new int[2];
        ViewTreeObserver.OnScrollChangedListener onScroll = () -> {
            int x = content.getScrollX();
            int y = content.getScrollY();
            lifecycle.dispatchScrolled(content, x - last[0], y - last[1]);
            last[0] = x;
            last[1] = y;
        };
        content.getViewTreeObserver().addOnScrollChangedListener(onScroll);
    }
}
