package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.CircleNameResolver;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.libraries.social.people.ui.PeopleListRowNameView;

import java.util.ArrayList;

/**
 * A screen that lists people: the list (android.R.id.list in getLayoutResource()) and, in
 * android.R.id.empty, progress while a load runs (loadStarted) or the empty message. Subclasses
 * start their load in loadData, once the activity is created, and again in reloadData; rows read
 * rowConfig, the swipe state they share, and circleNameResolver for the names of their circles.
 * The rows tell it of taps on a person (onPersonClick), on the circles and add buttons (the
 * circle picker, whose result sets the person's circles) and on the unblock button (onUnflag).
 */
public abstract class PeopleListBaseFragment extends PeopleFragmentBase implements ActionBarCallbacks {
    /** The request code of the circle picker that the rows open. */
    private static final int REQUEST_CIRCLE_MEMBERSHIP = 0;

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
    /** The names of the account's circles, for the rows; made as the activity is created. */
    public CircleNameResolver circleNameResolver;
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

    /** The layout, holding the list and the empty view; by default a plain list. */
    protected int getLayoutResource() {
        return R.layout.layout_7f0e01c2;
    }

    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        taskRunner = binder.get(TaskManager.class);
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
        EsAccount esAccount = getEsAccount();
        circleNameResolver = new CircleNameResolver(context, getLoaderManager(), esAccount);
        // Rows show circle names, so they are bound again once the names are in.
        circleNameResolver.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (adapter instanceof BaseAdapter) {
                    ((BaseAdapter) adapter).notifyDataSetChanged();
                }
            }
        });
        if (esAccount != null) {
            circleNameResolver.initLoader();
        }
        loadData();
    }

    /** The signed-in account, as the people and circle data are stored for it; null without one. */
    protected final EsAccount getEsAccount() {
        return EsAccountsData.getActiveAccount(context);
    }

    /** Opens the profile of the person of a row. */
    public void onPersonClick(String personId, String suggestionId, ActionSource source) {
        startActivity(Intents.getProfileActivityIntent(context, getEsAccount(), personId, null));
    }

    /** The circles button of a person in circles: the picker of that person's circles. */
    public void onAddToCircle(String personId, String personName, String packedCircleIds,
            String suggestionId, ActionSource source) {
        showCircleMembershipPicker(personId, personName, suggestionId);
    }

    /** The add button of a person in no circle yet: the picker of circles to add them to. */
    public void onSelect(String personId, String personName, boolean forSharing,
            String suggestionId, ActionSource source) {
        showCircleMembershipPicker(personId, personName, suggestionId);
    }

    /**
     * The expand button of a row: the row's subtitle may then take the lines that the name leaves
     * it, where a compact row keeps it on one.
     */
    public static void expandRow(View row) {
        View name = row.findViewById(R.id.id_7f0b04ed);
        if (name instanceof PeopleListRowNameView) {
            ((PeopleListRowNameView) name).forceSingleLine = false;
            name.requestLayout();
        }
    }

    /** The remove button of a blocked person's row: unblocks the person. */
    public void onUnflag(String personId) {
        EsService.setPersonBlocked(context, getEsAccount(), personId, false);
    }

    private void showCircleMembershipPicker(String personId, String personName,
            String suggestionId) {
        startActivityForResult(Intents.getCircleMembershipActivityIntent(context, getEsAccount(),
                personId, personName, suggestionId, true), REQUEST_CIRCLE_MEMBERSHIP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CIRCLE_MEMBERSHIP || resultCode != Activity.RESULT_OK
                || data == null) {
            return;
        }
        ArrayList<String> original = data.getStringArrayListExtra("original_circle_ids");
        ArrayList<String> selected = data.getStringArrayListExtra("selected_circle_ids");
        if (original == null || selected == null) {
            return;
        }
        ArrayList<String> toAdd = new ArrayList<String>(selected);
        toAdd.removeAll(original);
        ArrayList<String> toRemove = new ArrayList<String>(original);
        toRemove.removeAll(selected);
        if (!toAdd.isEmpty() || !toRemove.isEmpty()) {
            EsService.setCircleMembership(context, getEsAccount(),
                    data.getStringExtra("person_id"), data.getStringExtra("display_name"),
                    toAdd.toArray(new String[0]), toRemove.toArray(new String[0]));
        }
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

    @Override
    public void refreshViews() {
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
            statusViewController.messageText = getTitle();
            statusViewController.setDisplayState(3);
        }
    }

    /** The text shown when the list is empty and nothing loads. */
    protected CharSequence getTitle() {
        return null;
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
