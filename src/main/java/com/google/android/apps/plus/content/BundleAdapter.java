/*
 * List adapter whose data is a Bundle. Subclasses supply the row count, view creation and binding,
 * while this class tracks the current bundle and reads its error and more flags.
 */
package com.google.android.apps.plus.content;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class BundleAdapter extends BaseAdapter implements ContentExtras {
    private Bundle mBundle;

    protected abstract void bindView(View view, int position);

    protected abstract View newView(LayoutInflater layoutInflater, int position, ViewGroup viewGroup);

    /**
     * A non-null bundle tells observers the data changed; null tells them it is invalidated, and
     * clear uses this to drop the data.
     */
    public void swapBundle(Bundle bundle) {
        this.mBundle = bundle;
        if (this.mBundle != null) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    public void clear() {
        swapBundle(null);
    }

    public Bundle getBundle() {
        return this.mBundle;
    }

    public final boolean hasError() {
        return this.mBundle != null && this.mBundle.containsKey("com.google.plus.content.cursor.extra.ERROR");
    }

    public final boolean hasMore() {
        return this.mBundle != null && this.mBundle.getBoolean("com.google.plus.content.cursor.extra.MORE");
    }

    /**
     * Inflates a new row only when no recycled view is offered, then always binds, so bindView
     * must fully reset a reused view.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = newView(LayoutInflater.from(parent.getContext()), position, parent);
        }
        bindView(convertView, position);
        return convertView;
    }

    public final boolean isEmpty() {
        return super.isEmpty();
    }
}
