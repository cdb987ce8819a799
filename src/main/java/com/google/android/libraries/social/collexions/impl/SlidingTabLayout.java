/*
 * Builds one tab per page of a ViewPager's adapter inside a horizontally scrolling strip, with
 * tabs that are single-line, all-caps and equal in width. setViewPager clears and rebuilds the
 * tabs, installs a page-change listener on the pager and marks the current page's tab as selected.
 * A tap on a tab is handled by onClick, or by a TabClickListener when the adapter supplies
 * decorations. onClick moves the pager and then reports the position through onTabTapped.
 * scrollToTab scrolls the strip to a given tab, and it runs on attach for the pager's current
 * page.
 */
package com.google.android.libraries.social.collexions.impl;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ColorResources;
import unnamed.TabClickListener;
import unnamed.TabDecorationProvider;
import unnamed.TabDecorations;
import unnamed.TabPageChangeListener;
import unnamed.TabStrip;
import unnamed.TextStyles;

/**
 * A horizontal scroll view holding tabs.
 */
public final class SlidingTabLayout extends HorizontalScrollView implements View.OnClickListener {

    /**
     * The strip where the tabs live.
     */
    public TabStrip tabStrip;

    /**
     * The view pager associated with this tab layout.
     */
    public ViewPager viewPager;

    /**
     * Space in pixels left before a scrolled-to tab, from 24dp; at density 3.0 this is 72.
     */
    private int tabScrollOffset;

    /** Told of the tab that the user taps, after the pager moves to its page. */
    public interface TabSelectedListener {
        void onTabSelected(int position);
    }

    /** The screen's listener for tapped tabs; null for none. */
    public TabSelectedListener tabSelectedListener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SlidingTabLayout(Context context) {
        super(context);
        init(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setHorizontalScrollBarEnabled(false);
        // Fill the viewport so the weighted tabs stretch across the full width when they would
        // otherwise be narrower.
        setFillViewport(true);
        tabScrollOffset = (int) (24 * getResources().getDisplayMetrics().density);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setViewPager(ViewPager viewPager) {
        // Clearing first means a repeat call, including with null, leaves no tabs from an earlier
        // pager.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            this.viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
            PagerAdapter adapter = this.viewPager.getAdapter();
            TabDecorationProvider titleProvider = null;
            if (adapter instanceof TabDecorationProvider) {
                titleProvider = (TabDecorationProvider) adapter;
            }
            TabClickListener clickListener = new TabClickListener(this);
            Context context = getContext();
            // A non-null pager must already have its adapter set.
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                TextView textView = new TextView(context);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxLines(1);
                TextStyles.applyStyle(context, textView, 800);
                textView.setTextColor(getResources().getColorStateList(ColorResources.TAB_TEXT));
                textView.setGravity(Gravity.CENTER);
                // Zero width with weight 1 shares the strip's width equally among all tabs.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1;
                textView.setLayoutParams(layoutParams);
                TypedValue typedValue = new TypedValue();
                // Resolves the theme's selectable background so each tab shows touch feedback.
                getContext().getTheme().resolveAttribute(
                        android.R.attr.selectableItemBackground, typedValue, true);
                textView.setBackgroundResource(typedValue.resourceId);
                textView.setAllCaps(true);
                float density = getResources().getDisplayMetrics().density;
                // Converted and truncated to pixels; at density 2.0 the padding is 32 vertical and
                // 20 horizontal.
                int verticalPadding = (int) (16 * density);
                int horizontalPadding = (int) (10 * density);
                textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                textView.setText(adapter.getPageTitle(i));
                // Decorated adapters send taps to the shared TabClickListener instead of this
                // view's onClick.
                if (titleProvider != null) {
                    TabDecorations.apply(textView, titleProvider.getTabDecoration(i));
                    textView.setOnClickListener(clickListener);
                } else {
                    textView.setOnClickListener(this);
                }
                tabStrip.addView(textView);
                // Selecting the current page's tab lets the color state list show its selected
                // color.
                if (i == this.viewPager.getCurrentItem()) {
                    textView.setSelected(true);
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            // Aligns the strip to the pager's current page once the view is attached, with no
            // extra offset.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    public void scrollToTab(int index, int offset) {
        int childCount = tabStrip.getChildCount();
        // An empty strip or an out-of-range index leaves the scroll position unchanged.
        if (childCount == 0 || index < 0 || index >= childCount) {
            return;
        }
        View view = tabStrip.getChildAt(index);
        if (view != null) {
            int newX = view.getLeft() + offset;
            // Only the first tab at zero offset scrolls flush to the left edge. Any other case
            // keeps an inset, so with the left edge at 300, offset 0 and an inset of 48, the strip
            // scrolls to 252.
            if (index > 0 || offset > 0) {
                newX -= tabScrollOffset;
            }
            scrollTo(newX, 0);
        }
    }

    @Override
    public void onClick(View view) {
        // Finds the tapped tab by identity. Views that are not in the strip are ignored.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            if (view == tabStrip.getChildAt(i)) {
                viewPager.setCurrentItem(i);
                onTabTapped(i);
                return;
            }
        }
    }

    /** Hands a tapped tab's position to the listener, if any. */
    public void onTabTapped(int position) {
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position);
        }
    }
}
