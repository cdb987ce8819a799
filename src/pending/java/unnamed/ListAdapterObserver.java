package unnamed;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

final class ListAdapterObserver extends DataSetObserver {
    final BaseFragment fragment;

    public ListAdapterObserver(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged() {
        // PeopleAddedYouFragment's stopLoading sets loaderStarted, so only the first change
        // triggers the restart.
        if (!this.fragment.loaderStarted) {
            this.fragment.stopLoading();
        }
        ListAdapter listAdapter = this.fragment.listAdapter;
        if (listAdapter != null) {
            ((BaseAdapter) listAdapter).notifyDataSetChanged();
        }
    }
}
