/*
 * Builds TabHost tab specs whose indicators are inflated text views. Each view is kept by tab tag,
 * so a change listener installed on the host can make the selected tab's label bold and every
 * other label normal. Both typefaces come from the first indicator created.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.apps.plus.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Class which creates tabs that change typeface when they change state.
 */
public class TabFactory {
    private final TabHost mTabHost;
    private final LayoutInflater mInflater;
    /**
     * Keyed by tab tag. A second tab with the same tag replaces the stored view, so only the newer
     * indicator is restyled.
     */
    private final Map<String, TextView> mIndicators;
    private Typeface mNormal;
    private Typeface mSelected;

    public TabFactory(TabHost tabHost) {
        mTabHost = tabHost;
        mTabHost.setOnTabChangedListener(new OnTabChangeListener());
        Context context = mTabHost.getContext();
        mInflater = LayoutInflater.from(context);
        mIndicators = new HashMap<String, TextView>();
    }

    public

    TabHost.TabSpec createTab(String tag, int labelResourceId) {
        TextView tabIndicator = (TextView) mInflater.inflate(
                R.layout.tab_indicator, null);
        tabIndicator.setText(labelResourceId);
        mIndicators.put(tag, tabIndicator);
        // Only the first tab fixes the normal typeface, and the bold one is derived from it, so
        // every indicator shares one pair.
        if (mNormal == null) {
            mNormal = tabIndicator.getTypeface();
        }
        if (mSelected == null) {
            mSelected = Typeface.create(mNormal, Typeface.BOLD);
        }
        return mTabHost.newTabSpec(tag).setIndicator(tabIndicator);
    }

    /**
     * Makes the indicator of the selected tab bold and all others normal.
     */
    private class OnTabChangeListener implements TabHost.OnTabChangeListener {

        @Override
        public void onTabChanged(String tabId) {
            for (Map.Entry<String, TextView> entry : mIndicators.entrySet()) {
                String tag = entry.getKey();
                TextView indicator = entry.getValue();
                boolean selected = tabId.equals(tag);
                indicator.setTypeface(selected ? mSelected : mNormal);
            }
        }
    }
}
