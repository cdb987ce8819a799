package com.google.android.libraries.social.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.ActionSheet;
import unnamed.PreferenceStore;

/**
 * The top of a settings page: holds its items, stores them through its PreferenceStore and shows
 * them as rows of a list view, where a tap clicks the item.
 */
public class PreferenceScreen extends ActionSheet {
    /** The width its host's root view takes. */
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private final List<ActionItem> rows = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean isEnabled(int position) {
            return rows.get(position).enabled;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are made anew, since each item may have a layout of its own.
            return rows.get(position).getView(null, parent);
        }
    };

    public PreferenceScreen(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setChangeObserver(this::refresh);
    }

    /** Ties this screen and all it holds to the store their values are kept in. */
    public final void setStore(PreferenceStore store) {
        store.screen = this;
        attachStore(store);
    }

    /** Shows the items as the rows of the list; a tap on a row clicks its item. */
    public final void bind(ListView listView) {
        refresh();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rows.get(position).performClick();
            }
        });
    }

    private void refresh() {
        setChangeObserver(this::refresh);
        rows.clear();
        collectVisible(rows);
        adapter.notifyDataSetChanged();
    }
}
