// Stand-in for androidx.preference.PreferenceGroupAdapter (AndroidX, not fetched): shows the
// preferences of a group in a RecyclerView, one row each, a category's title row followed by its
// own preferences. Each row is the framework's view of the preference; a click on an enabled,
// selectable row performs the preference's click. Any change of a shown preference (its value,
// summary, state, or a preference added to a group) lays the rows out again.
package androidx.preference;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class PreferenceGroupAdapter extends RecyclerView.Adapter<PreferenceGroupAdapter.RowHolder> {
    private final PreferenceGroup group;
    private final List<Preference> rows = new ArrayList<>();

    public PreferenceGroupAdapter(PreferenceGroup group) {
        this.group = group;
        collectRows();
    }

    private void collectRows() {
        rows.clear();
        group.changeListener = this;
        addRows(group);
    }

    private void addRows(PreferenceGroup parent) {
        for (int index = 0; index < parent.getPreferenceCount(); index++) {
            Preference preference = parent.getPreference(index);
            preference.changeListener = this;
            rows.add(preference);
            if (preference instanceof PreferenceCategory) {
                addRows((PreferenceGroup) preference);
            }
        }
    }

    /** Told by a shown preference (or the group) that it changed. */
    void onPreferenceChange(Preference preference) {
        collectRows();
        notifyDataSetChanged();
    }

    public Preference getItem(int position) {
        return rows.get(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** One type per row, so that a row's view is only ever reused for its own preference. */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(container);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        final Preference preference = rows.get(position);
        FrameLayout container = (FrameLayout) holder.itemView;
        View old = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        View row = preference.getView(old, container);
        if (row != old) {
            container.removeAllViews();
            container.addView(row);
        }
        boolean clickable = preference.isSelectable() && preference.isEnabled();
        container.setClickable(clickable);
        container.setOnClickListener(clickable ? view -> preference.performClick(view) : null);
    }

    /** The row of one preference: a frame that holds the preference's view. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
