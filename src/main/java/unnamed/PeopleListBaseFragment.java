package unnamed;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A screen that lists people: the list (android.R.id.list in getLayoutResource()) and, in
 * android.R.id.empty, progress while a load runs (loadStarted) or the empty message. Subclasses
 * start their load in loadData, once the activity is created, and again in reloadData; rows read
 * rowConfig, the swipe state they share.
 */
public abstract class PeopleListBaseFragment extends BaseFragment implements ActionBarCallbacks {
    public final StatusViewController statusViewController = new StatusViewController(lifecycle);
    public final SwipeState rowConfig = new SwipeState();
    /** Set while a load runs; cleared as the adapter's data changes. */
    protected boolean loadStarted;
    /** Whether the back key dismisses the screen when it shows as a dialog. */
    public boolean dismissOnBackPress;
    public TaskManager taskRunner;
    /** The fragment's view; null while it has none. */
    public View rootView;
    protected ListView listView;
    private ListAdapter adapter;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            loadStarted = false;
            updateViews();
        }

        @Override
        public void onInvalidated() {
            updateViews();
        }
    };

    /** The layout, holding the list and the empty view. */
    protected abstract int getLayoutResource();

    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        taskRunner = (TaskManager) binder.get(TaskManager.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        rootView = view;
        listView = (ListView) view.findViewById(android.R.id.list);
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        listView = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    /** Shows adapter in the list, and the empty view as it empties and fills. */
    public final void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(adapterObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        if (listView != null) {
            listView.setAdapter(adapter);
        }
        updateViews();
    }

    /** Whether the list shows no rows. */
    public final boolean isListEmpty() {
        return adapter == null || adapter.isEmpty();
    }

    /** Shows the rows, else progress while loading, else the empty message. */
    public final void updateViews() {
        if (adapter != null && !adapter.isEmpty()) {
            statusViewController.setDisplayState(2);
        } else if (loadStarted) {
            statusViewController.setDisplayState(1);
        } else {
            statusViewController.setDisplayState(3);
        }
    }

    /** Starts the first load. */
    protected void loadData() {
    }

    /** Loads again, as after a retry. */
    protected void reloadData() {
    }

    /** Where the people of this list were found, for what is logged of actions on them. */
    protected ActionSource getActionSource() {
        return ActionSource.UNKNOWN_ACTION_SOURCE;
    }

    /** The source that an action started from source is logged under. */
    public ActionSource mapActionSource(ActionSource source) {
        return source;
    }

    @Override
    public void onCreateOptionsMenu(MenuWrapper menu) {
    }
}
