/*
 * Wraps a list adapter and appends one footer row that shows either an error view or a loading
 * view. The footer state comes from the extras of the wrapped adapter's data: the bundle of a
 * BundleAdapter, or the cursor extras of a framework or support CursorAdapter. Item positions pass
 * straight to the wrapped adapter. Data-set observers are registered on the wrapped adapter too,
 * so its change notifications drive the list.
 */
package com.google.android.apps.plus.content;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

public abstract class ContentDecorator implements WrapperListAdapter, ContentExtras {
    private final ListAdapter mAdapter;

    protected abstract View newErrorView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    protected abstract View newLoadingView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public ContentDecorator(ListAdapter adapter) {
        if (adapter == null) {
            throw new NullPointerException();
        }
        this.mAdapter = adapter;
    }

    public ListAdapter getWrappedAdapter() {
        return this.mAdapter;
    }

    /**
     * Any other adapter type, or a missing cursor, yields null, and then no footer is ever shown.
     */
    private Bundle getExtras() {
        Bundle extras = null;
        if (this.mAdapter instanceof BundleAdapter) {
            extras = ((BundleAdapter) this.mAdapter).getBundle();
        } else if (this.mAdapter instanceof CursorAdapter) {
            Cursor cursor = ((CursorAdapter) this.mAdapter).getCursor();
            if (cursor != null) {
                extras = cursor.getExtras();
            } else {
                extras = null;
            }
        } else if (this.mAdapter instanceof android.support.v4.widget.CursorAdapter) {
            Cursor cursor2 = ((android.support.v4.widget.CursorAdapter) this.mAdapter).getCursor();
            if (cursor2 != null) {
                extras = cursor2.getExtras();
            } else {
                extras = null;
            }
        }
        return extras;
    }

    private boolean hasMore() {
        Bundle extras = getExtras();
        return extras != null && extras.getBoolean("com.google.plus.content.cursor.extra.MORE");
    }

    private boolean hasError() {
        Bundle extras = getExtras();
        return extras != null && extras.containsKey("com.google.plus.content.cursor.extra.ERROR");
    }

    /**
     * Adds the footer only when there are items and the extras report an error or more data. For
     * example, 10 items with MORE true give 11 rows, while 0 items give 0 rows even with an error.
     */
    public final int getCount() {
        int count = this.mAdapter.getCount();
        return (count == 0 || !(hasError() || hasMore())) ? count : count + 1;
    }

    /**
     * -1 is the view type that ListView ignores when recycling. Footer views are therefore never
     * passed back as convertView, and they need no type of their own in getViewTypeCount.
     */
    public int getItemViewType(int position) {
        return isItem(position) ? this.mAdapter.getItemViewType(position) : -1;
    }

    public int getViewTypeCount() {
        return this.mAdapter.getViewTypeCount();
    }

    private boolean isItem(int position) {
        return position < this.mAdapter.getCount();
    }

    /**
     * Error is checked before more, so a footer with both flags shows the error view. Footer views
     * are built new on every call.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isItem(position)) {
            return this.mAdapter.getView(position, convertView, parent);
        }
        if (hasError()) {
            return newErrorView(getLayoutInflater(parent), parent);
        }
        if (hasMore()) {
            return newLoadingView(getLayoutInflater(parent), parent);
        }
        // Reached only for a position past the wrapped items when neither flag is set.
        throw new IndexOutOfBoundsException();
    }

    public Object getItem(int position) {
        return isItem(position) ? this.mAdapter.getItem(position) : null;
    }

    public long getItemId(int position) {
        return isItem(position) ? this.mAdapter.getItemId(position) : Long.MIN_VALUE;
    }

    public boolean hasStableIds() {
        return this.mAdapter.hasStableIds();
    }

    public final boolean isEmpty() {
        return getCount() == 0;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        this.mAdapter.registerDataSetObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.mAdapter.unregisterDataSetObserver(observer);
    }

    /**
     * False because the footer row is never enabled, as isEnabled shows.
     */
    public boolean areAllItemsEnabled() {
        return false;
    }

    public boolean isEnabled(int position) {
        return isItem(position) ? this.mAdapter.isEnabled(position) : false;
    }

    private static LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
