package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.widget.EsCompositeCursorAdapter;

/**
 * A list adapter made of partitions, each a cursor of its own, without headers; rows are made
 * and bound by partition.
 */
public abstract class PartitionedCursorAdapter extends EsCompositeCursorAdapter {
    public PartitionedCursorAdapter(Context context) {
        super(context);
    }

    /** Adds a partition without a header, shown even when empty if showIfEmpty. */
    public final void addPartition(boolean showIfEmpty) {
        addPartition(showIfEmpty, false);
    }

    @Override
    protected final View newView(Context context, int partition, Cursor cursor, int position,
            ViewGroup parent) {
        return newView(context, partition, cursor, parent);
    }

    protected abstract View newView(Context context, int partition, Cursor cursor, ViewGroup parent);
}
