// Stand-in for com.google.android.material.tabs.TabLayout (not fetched): a framework
// HorizontalScrollView holding a row of tabs, one per page of a ViewPager, titled by its adapter. A
// click on a tab turns the pager to its page, and the tab of the current page is selected (shown at
// full strength, the others faded).
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabLayout extends HorizontalScrollView {
    /** Whether the indicator spans the whole tab (the tabIndicatorFullWidth attribute). */
    public boolean tabIndicatorFullWidth = true;
    /** Whether each tab shows its icon beside its label (the tabInlineLabel attribute). */
    public boolean inlineLabel;
    /** The row of tab views. */
    public final LinearLayout slidingTabIndicator;
    private ViewPager pager;
    private final ViewPager.OnPageChangeListener pageListener =
            new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    select(position);
                }
            };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        slidingTabIndicator = new LinearLayout(context);
        addView(slidingTabIndicator,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = viewPager;
        slidingTabIndicator.removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setAllCaps(true);
            tab.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            slidingTabIndicator.addView(tab, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(pageListener);
        select(viewPager.getCurrentItem());
    }

    /** Lays the tabs out again after their look changed. */
    public void applyModeAndGravity() {
        slidingTabIndicator.requestLayout();
    }

    private void select(int position) {
        for (int i = 0; i < slidingTabIndicator.getChildCount(); i++) {
            slidingTabIndicator.getChildAt(i).setSelected(i == position);
            slidingTabIndicator.getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
    }
}
