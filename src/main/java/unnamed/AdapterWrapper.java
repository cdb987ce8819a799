/*
 * Keeps one flag and one saved position, and every call that takes a position routes it through
 * position(), so item, id, view and view type all come from the same row while measuring. Callers
 * must pair startMeasure with endMeasure: until endMeasure the spinner sees at most one row.
 * Observers, stable ids, emptiness and the view type count always go straight to the wrapped
 * adapter.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

/**
 * Wraps a spinner's adapter. Between {@link #startMeasure} and {@link #endMeasure} it shows only
 * the selected item, so a spinner that measures its items is as wide as the selected one; at
 * other times it hands every call on unchanged.
 */
public final class AdapterWrapper implements SpinnerAdapter {
    private final SpinnerAdapter adapter;
    private boolean measuring;
    private int selectedPosition;

    public AdapterWrapper(SpinnerAdapter adapter) {
        this.adapter = adapter;
    }

    public void startMeasure(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        measuring = true;
    }

    public void endMeasure() {
        measuring = false;
    }

    /**
     * While measuring, any position maps to the saved one: for example 3 becomes 5 when 5 was
     * selected. The saved position is not checked against the count.
     */
    private int position(int position) {
        return measuring ? selectedPosition : position;
    }

    @Override
    public int getCount() {
        int count = adapter.getCount();
        // An empty adapter stays at 0 rows while measuring, since Math.min(1, 0) is 0; any other
        // count becomes 1, so 7 rows show as 1.
        return measuring ? Math.min(1, count) : count;
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position(position));
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position(position));
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return adapter.getView(position(position), convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return adapter.getDropDownView(position(position), convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position(position));
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }
}
