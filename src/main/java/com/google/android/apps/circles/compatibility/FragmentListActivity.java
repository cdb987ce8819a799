package com.google.android.apps.circles.compatibility;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A fragment activity that shows a list, as the platform's ListActivity does: its content holds a
 * ListView with the id android.R.id.list (a plain one is made when no content was set), and a
 * click on an item goes to {@link #onListItemClick}.
 */
public class FragmentListActivity extends FragmentActivity {
    private ListView mList;

    private final AdapterView.OnItemClickListener mOnClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            onListItemClick((ListView) parent, view, position, id);
        }
    };

    protected void onListItemClick(ListView l, View v, int position, long id) {
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        mList = (ListView) findViewById(android.R.id.list);
        if (mList == null) {
            throw new RuntimeException("The content must have a ListView whose id is android.R.id.list");
        }
        mList.setOnItemClickListener(mOnClickListener);
    }

    public ListView getListView() {
        ensureList();
        return mList;
    }

    public void setListAdapter(ListAdapter adapter) {
        ensureList();
        mList.setAdapter(adapter);
    }

    private void ensureList() {
        if (mList == null) {
            ListView list = new ListView(this);
            list.setId(android.R.id.list);
            setContentView(list);
        }
    }
}
