/*
 * Backs a single-choice list from the list and current audience given at construction, and changes
 * neither of them. getView reuses a recycled row or inflates the platform's single-choice row,
 * fills it with member names and sets the check by equals.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * The audiences that the audience picker offers (AudienceDialogPeer), one row each: the names of
 * its members joined by commas, checked where it is the audience chosen now.
 */
public final class AudienceAdapter extends BaseAdapter {
    private final Context context;
    private final List audiences;
    private final Audience current;

    public AudienceAdapter(Context context, List audiences, Audience current) {
        this.context = context;
        this.audiences = audiences;
        this.current = current;
    }

    @Override
    public final int getCount() {
        return audiences.size();
    }

    @Override
    public final Object getItem(int position) {
        return audiences.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list's order does.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The platform layout's root is a CheckedTextView, which the cast relies on; false leaves
        // adding the row to the list itself.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
            : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        Audience audience = (Audience) audiences.get(position);
        StringBuilder names = new StringBuilder();
        for (Object member : audience.audience) {
            // The separator goes only before the second and later names: members A, B, C give "A,
            // B, C", and no members give empty text.
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(((ResourceName) member).name);
        }
        row.setText(names);
        row.setChecked(audience.equals(current));
        return row;
    }
}
