// Stand-in for com.android.common.widget.EsCompositeCursorAdapter (outside code): the composite
// cursor adapter whose rows bind with their parent, and whose headers and enabled state are
// decided per partition.
package com.android.common.widget;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

public abstract class EsCompositeCursorAdapter extends CompositeCursorAdapter {
    public EsCompositeCursorAdapter(Context context) {
        super(context);
    }

    public EsCompositeCursorAdapter(Context context, byte unused) {
        super(context);
    }

    @Override
    protected View getView(int partition, Cursor cursor, int position, View convertView,
            ViewGroup parent) {
        View view = convertView != null ? convertView
                : newView(getContext(), partition, cursor, position, parent);
        bindView(view, partition, cursor, position, parent);
        return view;
    }

    @Override
    protected final void bindView(View view, int partition, Cursor cursor, int position) {
        bindView(view, partition, cursor, position, null);
    }

    protected abstract void bindView(View view, int partition, Cursor cursor, int position,
            ViewGroup parent);

    @Override
    protected final void bindHeaderView(View view, int partition, Cursor cursor) {
        bindHeaderView$3ab248f1(view, partition);
    }

    protected void bindHeaderView$3ab248f1(View view, int partition) {
    }

    @Override
    protected final boolean isEnabled(int partition, int position) {
        return isEnabled$255f299(partition);
    }

    protected boolean isEnabled$255f299(int partition) {
        return true;
    }
}
