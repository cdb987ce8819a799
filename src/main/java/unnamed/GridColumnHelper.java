/*
 * Collects views into per-column lists, using the column stored in each view's StreamLayoutParams.
 * The columns array must be assigned, with at least column+1 entries, before views are added.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.StreamGridView;

import java.util.ArrayList;

public final class GridColumnHelper
{
    final StreamGridView gridView;

    public ArrayList<View>[] columns;
    private int maxChildCount;
    public int columnCount;

    /**
     * When set, added views are made visible and reset.
     */
    public AppearAnimation appearAnimation;

    public GridColumnHelper(StreamGridView gridView) {
        this.gridView = gridView;
    }

    public void addViewToColumn(View v) {
        int col = ((StreamLayoutParams) v.getLayoutParams()).column;

        // Views with no assigned column are skipped entirely, including the visibility and reset
        // step below.
        if (col == View.NO_ID) {
            return;
        }

        final int childCount = gridView.getChildCount();
        // maxChildCount only grows, and it caps each column list: if the grid has held 5 children
        // and a column already lists 5 views, the new view is not listed.
        if (childCount > maxChildCount) {
            maxChildCount = childCount;
        }

        final ArrayList<View> column = columns[col];
        if (column.size() < maxChildCount) {
            column.add(v);
        }

        if (appearAnimation != null) {
            final int duration = Animations.duration;
            v.setVisibility(View.VISIBLE);
            v.setAlpha(1f);

            if (v instanceof Resettable) {
                ((Resettable) v).reset();
            }
        }
    }
}
