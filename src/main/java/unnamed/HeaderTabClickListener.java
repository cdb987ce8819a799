package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.HeaderTabBar;

/**
 * Passes a tap on a tab that is also held for an action to its HeaderTabBar, as the bar takes the
 * taps of its other tabs (TabClickListener's role in the bar; that name stays the
 * SlidingTabLayout's).
 */
public final class HeaderTabClickListener implements View.OnClickListener {
    private final HeaderTabBar bar;

    public HeaderTabClickListener(HeaderTabBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        bar.onClick(view);
    }
}
