/*
 * Filter for a CursorAdapterBase that runs the actual query on the adapter's handler.
 * performFiltering cancels the adapter's current load, posts a query task with the constraint, and
 * waits on a latch stored in the adapter. publishResults takes the count from the adapter, not
 * from the returned results.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

import java.util.concurrent.CountDownLatch;

public final class CursorAdapterFilter extends Filter {
    public final CursorAdapterBase adapter;

    public CursorAdapterFilter(CursorAdapterBase adapter) {
        this.adapter = adapter;
    }

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object resultValue) {
        // Text is taken from circle_name, then name, then address, whichever column the cursor has
        // first; a null or closed cursor gives "".
        Cursor cursor = (Cursor) resultValue;
        if (!(cursor == null || cursor.isClosed())) {
            int circleNameIndex = cursor.getColumnIndex("circle_name");
            if (circleNameIndex != -1) {
                return cursor.getString(circleNameIndex);
            }
            int nameIndex = cursor.getColumnIndex("name");
            if (nameIndex != -1) {
                return cursor.getString(nameIndex);
            }
            int addressIndex = cursor.getColumnIndex("address");
            if (addressIndex != -1) {
                return cursor.getString(addressIndex);
            }
        }
        return "";
    }

    @Override // android.widget.Filter
    protected final Filter.FilterResults performFiltering(CharSequence constraint) {
        // Cancel any running load before posting, so it cannot finish after the new query.
        this.adapter.cancelLoad();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        this.adapter.filterLatch = countDownLatch;
        this.adapter.handler.post(new CursorFilterQueryTask(this, constraint, 11));
        try {
            // Blocks the filter thread until the posted task releases the latch.
            countDownLatch.await();
        } catch (InterruptedException e) {
        }
        this.adapter.filterLatch = null;
        // The results carry no values; the adapter already holds the new data.
        return new Filter.FilterResults();
    }

    @Override // android.widget.Filter
    protected final void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
        filterResults.count = this.adapter.getCount();
    }
}
