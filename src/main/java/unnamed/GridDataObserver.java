/*
 * Holds a grid view reference but takes no action when the data set changes or is invalidated.
 */
package unnamed;

import android.database.DataSetObserver;

import com.google.android.apps.plus.views.StreamGridView;

public final class GridDataObserver extends DataSetObserver
{
    public final StreamGridView gridView;

    public GridDataObserver(StreamGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onChanged() {
    }

    @Override
    public void onInvalidated() {
    }
}
