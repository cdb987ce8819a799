package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.android.common.widget.CompositeCursorAdapter;
import com.google.android.apps.plus.util.StreamLayoutInfo;
import com.google.android.apps.plus.views.StreamGridView;

/**
 * The adapter of a stream's grid (StreamFragment): three cursor partitions in order, the rows
 * that a stream puts before its header (0), the stream's header rows (1) and its posts (2).
 * Subclasses make and bind the rows of each partition.
 */
public abstract class StreamGridAdapter extends CompositeCursorAdapter {
    public static final int PARTITION_TOP = 0;
    public static final int PARTITION_HEADER = 1;
    public static final int PARTITION_POSTS = 2;

    protected final StreamGridView gridView;
    protected final StreamLayoutInfo layoutInfo;
    protected final int columns;
    protected final StreamAdapterListener adapterListener;
    protected final StreamCardListener cardListener;

    public StreamGridAdapter(Context context, StreamGridView gridView, StreamLayoutInfo layoutInfo,
            int columns, StreamAdapterListener adapterListener, StreamCardListener cardListener) {
        super(context, 3);
        this.gridView = gridView;
        this.layoutInfo = layoutInfo;
        this.columns = columns;
        this.adapterListener = adapterListener;
        this.cardListener = cardListener;
        addPartition(false, false);
        addPartition(false, false);
        addPartition(false, false);
    }

    /** Shows the header rows of the cursor (none for null). */
    public final void i(Cursor headerCursor) {
        changeCursor(PARTITION_HEADER, headerCursor);
    }

    /** The number of rows of the partition. */
    public final int m(int partition) {
        return getCount(partition);
    }
}
