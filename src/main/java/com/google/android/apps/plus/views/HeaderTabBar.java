/*
 * A horizontally scrolling strip of text tabs. initLayout builds the inner horizontal LinearLayout
 * that holds the tabs, and addTab and its variants inflate a TextView per tab and record it in the
 * tabs list. selectTab restyles every tab as selected or not by id. Taps reach onClick, or a
 * long-click-aware listener, and onClick reads the tab id from the view's tag and forwards it to
 * listener. A bar may be linked to another so that scrolling this one moves the other to the same
 * offset. initLayout must run before tabs are added or the bar is reset, because both use the
 * container it creates.
 */
package com.google.android.apps.plus.views;

import com.google.android.apps.plus.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.LongClickListener;
import unnamed.ProfileAboutItem;
import unnamed.Tab;
import unnamed.HeaderTabClickListener;
import unnamed.TabListener;
import unnamed.TooltipHelper;

public class HeaderTabBar extends HorizontalScrollView implements View.OnClickListener, ProfileAboutItem {
	public TabListener listener;
	private LinearLayout tabContainer;
	private ArrayList<Tab> tabs = new ArrayList<Tab>();
	private int tabPaddingLeft;
	private int tabPaddingRight;
	private HeaderTabBar linkedTabBar;

	/**
	 * Shared by every instance and loaded by the first constructor that finds dividerPadding still
	 * 0.
	 */
	private static Drawable dividerDrawable;
	private static int dividerPadding;
	private static int fadingEdgeLength;

	public HeaderTabBar(Context context) {
		super(context);

		if (dividerPadding == 0) {
			Resources res = getResources();
			dividerPadding = res.getDimensionPixelSize(2131493507);
			fadingEdgeLength = res.getDimensionPixelSize(2131493508);
			dividerDrawable = res.getDrawable(2130837910);
		}
	}

	public HeaderTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (dividerPadding == 0) {
			Resources res = getResources();
			dividerPadding = res.getDimensionPixelSize(2131493507);
			fadingEdgeLength = res.getDimensionPixelSize(2131493508);
			dividerDrawable = res.getDrawable(2130837910);
		}
	}

	public HeaderTabBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (dividerPadding == 0) {
			Resources res = getResources();
			dividerPadding = res.getDimensionPixelSize(2131493507);
			fadingEdgeLength = res.getDimensionPixelSize(2131493508);
			dividerDrawable = res.getDrawable(2130837910);
		}
	}

	@Override
	public final void reset() {
		this.tabContainer.removeAllViews();
		this.tabs.clear();

		this.listener = null;
		this.tabPaddingLeft = 0;
		this.tabPaddingRight = 0;

		// Clears the other bar's link only when it points back here, so a bar that has since been
		// linked elsewhere keeps its link.
		if (this.linkedTabBar != null) {
			HeaderTabBar linkedBar = this.linkedTabBar;
			if (linkedBar.linkedTabBar == this) {
				linkedBar.linkedTabBar = null;
			}

			this.linkedTabBar = null;
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		initLayout();
	}

	/**
	 * Runs from onFinishInflate for inflated bars; a bar built in code needs this call before
	 * addTab, reset or onRecycle.
	 */
	@SuppressLint("NewApi") public final void initLayout() {
		setHorizontalScrollBarEnabled(false);
		setHorizontalFadingEdgeEnabled(true);
		setFadingEdgeLength(fadingEdgeLength);
		setFillViewport(true);

		setBackgroundDrawable(getResources().getDrawable(2130839085));

		tabContainer = new LinearLayout(getContext());
		tabContainer.setOrientation(LinearLayout.HORIZONTAL);

		// Dividers between tabs rely on LinearLayout divider support from API 14; older versions
		// show the tabs with no dividers.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			tabContainer.setDividerDrawable(dividerDrawable);
			tabContainer.setDividerPadding(dividerPadding);
			tabContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
		}

		LayoutParams layoutParams = generateDefaultLayoutParams();
		addView(tabContainer, layoutParams);
	}

	/** Told which tab was tapped, by the tab's id. */
	public interface OnClickListener {
		void onTabClicked(int tabId);
	}

	/** Tells the listener of each tab tapped. */
	public final void setOnClickListener(final OnClickListener onClickListener) {
		// A null listener clears the field, so onClick then ignores taps.
		this.listener = onClickListener == null ? null : new TabListener() {
			@Override
			public void onTabSelected(int tabId) {
				onClickListener.onTabClicked(tabId);
			}
		};
	}

	/** Shows the tab with the id as the selected one. */
	public final void setActiveTab(int tabId) {
		selectTab(tabId);
	}

	/** Adds a tab of the bar's own look. */
	public final void addTab(String tabTitle, int tabId) {
		addTab(R.layout.header_tab_bar_tab, tabTitle, tabId);
	}

	/** Takes the tabs away, for the bar to be filled again; the listener stays. */
	public final void onRecycle() {
		this.tabContainer.removeAllViews();
		this.tabs.clear();
	}

	public final void addTab(int tabLayout, String tabTitle, int tabId) {
		addTabWithLongClick(tabLayout, tabTitle, tabId, null);
	}

	public final void addTabWithLongClick(int tabLayout, String tabTitle, int tabId, LongClickListener longClickListener) {
		Tab tab = new Tab(this);
		tab.tabId = tabId;

		tab.view = (TextView) inflate(getContext(), tabLayout, null);
		tab.view.setText(tabTitle);
		// The tag carries the id as an Integer, which onClick unboxes to report the tap.
		tab.view.setTag(tabId);

		if (longClickListener != null) {
			TooltipHelper.attach(tab.view, longClickListener);

			tab.view.setOnClickListener(new HeaderTabClickListener(this));
		} else {
			tab.view.setOnClickListener(this);
		}

		// Padding is taken from the first tab with a nonzero left padding, and selectTab reuses it
		// for every tab.
		if (this.tabPaddingLeft == 0) {
			this.tabPaddingLeft = tab.view.getPaddingLeft();
			this.tabPaddingRight = tab.view.getPaddingRight();
		}

		Resources res = getResources();
		tab.selectedBackground = res.getDrawable(2130839084);
		tab.unselectedBackground = res.getDrawable(2130839086);

		tabs.add(tab);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// With weight 1 and the viewport filled, tabs share any spare width equally when their
		// total is narrower than the bar.
		layoutParams.weight = 1.0f;
		tabContainer.addView(tab.view, layoutParams);
	}

	public final void selectTab(int tabId) {
		int tabCount = this.tabs.size();
		for (int i = 0; i < tabCount; i++) {
			Tab tab = tabs.get(i);
			if (tab.tabId == tabId) {
				tab.view.setTypeface(null, Typeface.BOLD);
				tab.view.setBackgroundDrawable(tab.selectedBackground);
				// Padding is set again after the background because a background drawable with its
				// own padding can replace the view's padding.
				tab.view.setPadding(this.tabPaddingLeft, 0, this.tabPaddingRight, 0);
			} else {
				tab.view.setTypeface(null, Typeface.NORMAL);
				tab.view.setBackgroundDrawable(tab.unselectedBackground);
				tab.view.setPadding(this.tabPaddingLeft, 0, this.tabPaddingRight, 0);
			}
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Mirrors the offset onto the linked bar; for two bars linked to each other, the echoed
		// scroll finds the offset unchanged and stops there.
		if (this.linkedTabBar != null) {
			this.linkedTabBar.scrollTo(l, t);
		}
	}

	public final void setLinkedTabBar(HeaderTabBar headerTabBar) {
		this.linkedTabBar = headerTabBar;
		if (headerTabBar != null) {
			// Starts from the other bar's current offset so the two line up before any scroll.
			this.scrollTo(headerTabBar.getScrollX(), headerTabBar.getScrollY());
		}
	}

	@Override
	public void onClick(View v) {
		if (this.listener != null) {
			int tabId = (Integer) v.getTag();
			this.listener.onTabSelected(tabId);
		}
	}
}
