/*
 * Maps a click on a tab view to that tab's page. The clicked view is matched by identity against
 * the strip's children, and its index drives both the pager and the layout's tap callback.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.collexions.impl.SlidingTabLayout;

/** Selects the page of the decorated tab that was clicked in a SlidingTabLayout. */
public final class TabClickListener implements View.OnClickListener {
    private final SlidingTabLayout layout;

    public TabClickListener(SlidingTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        TabStrip strip = layout.tabStrip;
        // A view that is not a child of the strip matches no index, so the click does nothing.
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (view == strip.getChildAt(i)) {
                layout.viewPager.setCurrentItem(i);
                layout.onTabTapped(i);
                return;
            }
        }
    }
}
