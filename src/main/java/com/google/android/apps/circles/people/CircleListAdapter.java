/*
 * List adapter over its own list of circles. setCircles replaces the contents and notifies the
 * list, and getView inflates or reuses a checkable row, then hands it to CircleViewBinder to fill.
 * The checkbox is shown only when selection mode was requested at construction.
 */
package com.google.android.apps.circles.people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.apps.plusone.widgets.CheckableContainer;

import java.util.ArrayList;
import java.util.Collection;

public class CircleListAdapter extends BaseAdapter {
    private final ArrayList<Circle> mItems;
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final boolean mEnableSelectionMode;

    /**
     * Controls whether the list has been initialized.
     */
    private boolean mInitialized;

    public CircleListAdapter(Context context, boolean enableSelectionMode) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mItems = new ArrayList<Circle>();
        mEnableSelectionMode = enableSelectionMode;
        mInitialized = false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = (convertView != null) ? convertView : inflateView(parent);
        Circle circle = getItem(position);
        return CircleViewBinder.bind(mContext, circle, view);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Circle getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        // Derived from the circle id string, so the same circle keeps its row id across setCircles
        // calls, which is what hasStableIds promises.
        return Math.abs(getItem(position).getId().hashCode());
    }

    public void setCircles(Collection<Circle> items) {
        mItems.clear();
        mItems.addAll(items);
        // Set even when the collection is empty, so callers can tell loaded-but-empty from not yet
        // loaded.
        mInitialized = true;
        notifyDataSetChanged();
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    private View inflateView(ViewGroup parent) {
        final CheckableContainer view = (CheckableContainer)mInflater.inflate(
                R.layout.people_circle_list_item, parent, /* attach */ false);
        view.setCheckBoxVisible(mEnableSelectionMode);
        return view;
    }
}
