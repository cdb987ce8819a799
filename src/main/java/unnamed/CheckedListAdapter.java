/*
 * Supplies the rows of a multi-choice dialog list. Each row comes from the plain array adapter,
 * and each time a row is built its position is looked up in the owner's checked flags so the list
 * view shows it as checked.
 */
package unnamed;

import android.content.Context;
import android.support.v7.app.AlertController$RecycleListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

final class CheckedListAdapter extends ArrayAdapter {
    final AlertController$RecycleListView listView;
    final AlertParams owner;

    public CheckedListAdapter(AlertParams dialogBuilder, Context context, int dialogResId, CharSequence[] items, AlertController$RecycleListView listView) {
        super(context, dialogResId, android.R.id.text1, items);
        this.owner = dialogBuilder;
        this.listView = listView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // This only ever sets a row to checked. A row whose flag is false is left as it is, and a
        // null flag array skips the lookup entirely.
        if (this.owner.mCheckedItems != null && this.owner.mCheckedItems[position]) {
            this.listView.setItemChecked(position, true);
        }
        return view;
    }
}
