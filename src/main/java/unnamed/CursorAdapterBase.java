package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.widget.Filter;
import android.widget.Filterable;

/**
 * The base of the people lists that a search fills: one partition per row kind (the partition is
 * the row's view type; ContactListAdapter fills 2 circles, 3 people, 4 notices), the account whose
 * people they are, and the query that the rows highlight, set through the adapter's filter.
 */
public abstract class CursorAdapterBase extends PartitionedCursorAdapter implements Filterable {
    /** The row kinds, one partition each, in view type order. */
    protected static final int PARTITION_COUNT = 5;

    protected final Context context;
    protected final FragmentManager fragmentManager;
    protected final ImageFetcher imageFetcher;
    protected final int accountId;
    /** The query in upper case as the rows match it, or null. */
    protected String highlightQuery;
    /** The title that people rows flagged for it show. */
    protected String title;
    protected JoinedTextFormatter textFormatter = new JoinedTextFormatter();
    private Filter filter;

    public CursorAdapterBase(Context context, FragmentManager fragmentManager, ImageFetcher imageFetcher, int accountId) {
        super(context);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.imageFetcher = imageFetcher;
        this.accountId = accountId;
        for (int i = 0; i < PARTITION_COUNT; i++) {
            addPartition(false);
        }
    }

    @Override
    public int getItemViewTypeCount() {
        return PARTITION_COUNT;
    }

    @Override
    protected int getItemViewType(int partition, int position) {
        return partition;
    }

    /** Filtering sets the query that the rows highlight; the partitions' cursors stay as given. */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    results.values = constraint == null ? null : constraint.toString().trim();
                    results.count = getCount();
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    String query = (String) results.values;
                    highlightQuery = query == null || query.isEmpty() ? null : query;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }
}
