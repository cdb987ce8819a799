// Stand-in for android.support.v4.app.ListFragment (Android support library, not fetched).
// A support fragment whose view is a framework ListView (id android.R.id.list) with an empty
// text (android.R.id.empty) and a progress bar shown until setListShown(true).
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ListFragment extends Fragment {
    private ListAdapter adapter;
    private ListView list;
    private TextView emptyText;
    private View progress;
    private boolean listShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        TextView empty = new TextView(context);
        empty.setId(android.R.id.empty);
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        root.addView(listView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ensureList();
    }

    @Override
    public void onDestroyView() {
        list = null;
        emptyText = null;
        progress = null;
        listShown = false;
        super.onDestroyView();
    }

    /** Called when an item of the list is clicked. */
    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    public void setListAdapter(ListAdapter listAdapter) {
        boolean hadAdapter = adapter != null;
        adapter = listAdapter;
        if (list != null) {
            list.setAdapter(listAdapter);
            if (!listShown && !hadAdapter) {
                setListShown(true);
            }
        }
    }

    public ListAdapter getListAdapter() {
        return adapter;
    }

    public ListView getListView() {
        ensureList();
        return list;
    }

    public void setSelection(int position) {
        getListView().setSelection(position);
    }

    public void setListShown(boolean shown) {
        ensureList();
        listShown = shown;
        if (progress != null) {
            progress.setVisibility(shown ? View.GONE : View.VISIBLE);
        }
        list.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (emptyText != null && !shown) {
            emptyText.setVisibility(View.GONE);
        }
        if (emptyText != null && shown) {
            list.setEmptyView(emptyText);
        }
    }

    private void ensureList() {
        if (list != null) {
            return;
        }
        View root = getView();
        if (root == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        if (root instanceof ListView) {
            list = (ListView) root;
        } else {
            list = (ListView) root.findViewById(android.R.id.list);
            if (list == null) {
                throw new RuntimeException("Content has no ListView with id android.R.id.list");
            }
            View empty = root.findViewById(android.R.id.empty);
            if (empty instanceof TextView) {
                emptyText = (TextView) empty;
            }
            if (empty != null) {
                list.setEmptyView(empty);
            }
            if (root instanceof ViewGroup
                    && ((ViewGroup) root).getChildAt(0) instanceof ProgressBar) {
                progress = ((ViewGroup) root).getChildAt(0);
            }
        }
        listShown = true;
        list.setOnItemClickListener((parent, view, position, id) ->
                onListItemClick((ListView) parent, view, position, id));
        if (adapter != null) {
            ListAdapter current = adapter;
            adapter = null;
            setListAdapter(current);
        } else if (progress != null) {
            setListShown(false);
        }
    }
}
