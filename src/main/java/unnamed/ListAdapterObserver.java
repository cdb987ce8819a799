/*
 * Watches an adapter's data on behalf of a PeopleAddedYouFragment. On each change it starts the
 * fragment's load if none has begun, then refreshes the fragment's adapter if one exists.
 */
package unnamed;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

final class ListAdapterObserver extends DataSetObserver {
    final PeopleAddedYouFragment fragment;

    public ListAdapterObserver(final PeopleAddedYouFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged() {
        // PeopleAddedYouFragment's loadData sets loadStarted, so only the first change
        // triggers the restart.
        if (!this.fragment.loadStarted) {
            this.fragment.loadData();
        }
        // This adapter is null until the fragment's onActivityCreated builds it.
        ListAdapter listAdapter = this.fragment.adapter;
        if (listAdapter != null) {
            ((BaseAdapter) listAdapter).notifyDataSetChanged();
        }
    }
}
