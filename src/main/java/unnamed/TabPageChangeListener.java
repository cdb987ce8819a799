/*
 * Follows the pager. While a page scrolls, the layout is scrolled to that page's tab plus the same
 * fraction of the tab's width. When a page is selected, the strip marks that tab selected.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.android.libraries.social.collexions.impl.SlidingTabLayout;

/** Keeps a SlidingTabLayout's strip on the pager's page: scrolled along, and the tab selected. */
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    private final SlidingTabLayout layout;

    public TabPageChangeListener(SlidingTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabStrip strip = layout.tabStrip;
        // A pager with more pages than the strip has tabs would otherwise read a child that does
        // not exist.
        if (position < 0 || position >= strip.getChildCount()) {
            return;
        }
        View tab = strip.getChildAt(position);
        // For example, an offset of 0.25 on a 200 px tab gives 50; the cast drops any fraction.
        layout.scrollToTab(position, (int) (positionOffset * tab.getWidth()));
    }

    @Override
    public final void onPageSelected(int position) {
        layout.tabStrip.setSelectedTab(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
