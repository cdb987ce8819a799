/*
 * A fragment that keeps a square's category names in one ArrayAdapter. onAttach fills it once from
 * the arguments, and the list view and each row share it. editItem, deleteItem and onReorder
 * change entries in place, and getCategoryNames reads the names back in the adapter's current
 * order, so callers see every edit.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.libraries.social.squares.impl.edit.EditCategoryListItem;

import java.util.ArrayList;

/**
 * Edits a square's list of categories (the "categories" argument, their names): each row
 * (EditCategoryListItem) renames its category, deletes it or moves it (ReorderDialog);
 * getCategoryNames gives the list as it stands.
 */
public class CategoryEditor extends Fragment implements ReorderDialog.Listener {
    public Context context;
    public ArrayAdapter<CategoryEntry> adapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        // Only the first attach fills the adapter; a later attach keeps the edited entries instead
        // of reloading the arguments.
        if (adapter == null) {
            adapter = new CategoryAdapter(activity);
            // With no arguments or no categories key, the list stays empty.
            String[] names = getArguments() != null ? getArguments().getStringArray("categories") : null;
            if (names != null) {
                for (String name : names) {
                    adapter.add(new CategoryEntry(name));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh ListView is made each time but bound to the same adapter, so recreating the view
        // loses no edits.
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(adapter);
        return list;
    }

    /** The fragment that shows this editor's dialogs: its parent, or itself. */
    public Fragment getHostFragment() {
        Fragment parent = getParentFragment();
        return parent != null ? parent : this;
    }

    /** Renames the category at the position, in a dialog. */
    public void editItem(final int position) {
        // The entry is taken when the dialog opens, so OK renames that entry even if rows moved
        // meanwhile; cancel changes nothing.
        final CategoryEntry entry = adapter.getItem(position);
        final EditText input = new EditText(context);
        input.setText(entry.name);
        new AlertDialog.Builder(context)
                .setTitle(R.string.edit_category)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        entry.name = input.getText().toString();
                        // The entry was changed in place, so the adapter must be told to redraw
                        // its rows.
                        adapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void deleteItem(int position) {
        adapter.remove(adapter.getItem(position));
    }

    @Override
    public void onReorder(int from, int to) {
        // to is read as an index after the removal: for A, B, C with from 0 and to 2, A is taken
        // out leaving B, C, then inserted at 2, giving B, C, A.
        CategoryEntry entry = adapter.getItem(from);
        adapter.remove(entry);
        adapter.insert(entry, to);
    }

    public ArrayList<String> getCategoryNames() {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i).name);
        }
        return names;
    }

    /** The rows: an EditCategoryListItem each, told its position and this editor. */
    private final class CategoryAdapter extends ArrayAdapter<CategoryEntry> {
        CategoryAdapter(Context context) {
            // The resource id is 0 because getView inflates the rows itself.
            super(context, 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EditCategoryListItem item = (EditCategoryListItem) (convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.edit_category_list_item, parent, false));
            // A reused row may still carry an older position and title, so all three are set on
            // every bind.
            item.listener = CategoryEditor.this;
            item.position = position;
            item.titleView.setText(getItem(position).name);
            item.setOnClickListener(item);
            return item;
        }
    }
}
