// Stand-in for the platform's com.android.common.widget.CompositeCursorAdapter (outside code): a
// list adapter over several cursors, one per partition, each partition with an optional header
// row.
package com.android.common.widget;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class CompositeCursorAdapter extends BaseAdapter {
    private static final class Partition {
        final boolean showIfEmpty;
        final boolean hasHeader;
        Cursor cursor;

        Partition(boolean showIfEmpty, boolean hasHeader) {
            this.showIfEmpty = showIfEmpty;
            this.hasHeader = hasHeader;
        }

        /** Rows of this partition in the list, its header included. */
        int rowCount() {
            // This stub counts each partition's rows again on every call, unlike the platform
            // adapter, which caches partition counts until a partition or cursor change
            // invalidates them; a cursor whose row count changes without changeCursor is therefore
            // seen here at once.
            int count = cursor != null && !cursor.isClosed() ? cursor.getCount() : 0;
            if (hasHeader && (count != 0 || showIfEmpty)) count++;
            return count;
        }
    }

    private final Context context;
    private final ArrayList<Partition> partitions;
    private boolean notificationsEnabled = true;
    private boolean notificationNeeded;

    public CompositeCursorAdapter(Context context) {
        this(context, 2);
    }

    public CompositeCursorAdapter(Context context, int initialCapacity) {
        this.context = context;
        this.partitions = new ArrayList<>(initialCapacity);
    }

    public Context getContext() {
        return context;
    }

    public void addPartition(boolean showIfEmpty, boolean hasHeader) {
        partitions.add(new Partition(showIfEmpty, hasHeader));
        notifyDataSetChanged();
    }

    /** Drops the cursors of all partitions; the partitions stay. */
    public void clearPartitions() {
        for (Partition partition : partitions) partition.cursor = null;
        notifyDataSetChanged();
    }

    public Cursor getCursor(int partition) {
        return partitions.get(partition).cursor;
    }

    /** Gives the partition a new cursor and closes the one it had. */
    public void changeCursor(int partition, Cursor cursor) {
        Partition p = partitions.get(partition);
        Cursor old = p.cursor;
        if (old == cursor) return;
        p.cursor = cursor;
        if (old != null && !old.isClosed()) old.close();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Partition partition : partitions) count += partition.rowCount();
        return count;
    }

    /** Rows of the partition's cursor, its header left out. */
    public int getCount(int partition) {
        Cursor cursor = partitions.get(partition).cursor;
        return cursor != null && !cursor.isClosed() ? cursor.getCount() : 0;
    }

    public int getPartitionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < partitions.size(); i++) {
            int end = start + partitions.get(i).rowCount();
            if (position >= start && position < end) return i;
            start = end;
        }
        return -1;
    }

    /** The cursor row of the position within its partition, or -1 for a header row. */
    public int getOffsetInPartition(int position) {
        int start = 0;
        for (Partition partition : partitions) {
            int end = start + partition.rowCount();
            if (position >= start && position < end) {
                int offset = position - start;
                return partition.hasHeader ? offset - 1 : offset;
            }
            start = end;
        }
        return -1;
    }

    public int getItemViewTypeCount() {
        return 1;
    }

    protected int getItemViewType(int partition, int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return getItemViewTypeCount() + 1;
    }

    /** Headers take the last view type. */
    @Override
    public int getItemViewType(int position) {
        int partition = getPartitionForPosition(position);
        int offset = getOffsetInPartition(position);
        return offset == -1 ? getItemViewTypeCount() : getItemViewType(partition, offset);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int partition = getPartitionForPosition(position);
        int offset = getOffsetInPartition(position);
        Cursor cursor = partitions.get(partition).cursor;
        if (offset == -1) {
            // A null header view, such as the default newHeaderView gives, is bound and returned
            // here, whereas the platform adapter throws a NullPointerException when a row's view
            // is null.
            View view = convertView != null ? convertView
                    : newHeaderView(context, partition, cursor, parent);
            bindHeaderView(view, partition, cursor);
            return view;
        }
        if (!cursor.moveToPosition(offset)) {
            throw new IllegalStateException("Couldn't move cursor to position " + offset);
        }
        return getView(partition, cursor, offset, convertView, parent);
    }

    protected View getView(int partition, Cursor cursor, int position, View convertView,
            ViewGroup parent) {
        View view = convertView != null ? convertView
                : newView(context, partition, cursor, position, parent);
        bindView(view, partition, cursor, position);
        return view;
    }

    protected View newHeaderView(Context context, int partition, Cursor cursor, ViewGroup parent) {
        return null;
    }

    protected void bindHeaderView(View view, int partition, Cursor cursor) {
    }

    protected abstract View newView(Context context, int partition, Cursor cursor, int position,
            ViewGroup parent);

    protected abstract void bindView(View view, int partition, Cursor cursor, int position);

    /** The partition's cursor moved to the row, or null for a header row. */
    @Override
    public Object getItem(int position) {
        int partition = getPartitionForPosition(position);
        int offset = getOffsetInPartition(position);
        if (partition < 0 || offset < 0) return null;
        Cursor cursor = partitions.get(partition).cursor;
        return cursor != null && cursor.moveToPosition(offset) ? cursor : null;
    }

    /** The row's _id column, or 0 when it has none. */
    @Override
    public long getItemId(int position) {
        Cursor cursor = (Cursor) getItem(position);
        if (cursor == null) return 0;
        int column = cursor.getColumnIndex("_id");
        return column == -1 ? 0 : cursor.getLong(column);
    }

    @Override
    public boolean areAllItemsEnabled() {
        for (Partition partition : partitions) {
            if (partition.hasHeader) return false;
        }
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        int partition = getPartitionForPosition(position);
        int offset = getOffsetInPartition(position);
        return offset != -1 && isEnabled(partition, offset);
    }

    protected boolean isEnabled(int partition, int position) {
        return true;
    }

    /** While off, changes are remembered and announced once notifications are back on. */
    public void setNotificationsEnabled(boolean enabled) {
        notificationsEnabled = enabled;
        if (enabled && notificationNeeded) notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        if (notificationsEnabled) {
            notificationNeeded = false;
            super.notifyDataSetChanged();
        } else {
            notificationNeeded = true;
        }
    }
}
