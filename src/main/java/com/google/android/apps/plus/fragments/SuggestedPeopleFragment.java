/*
 * Shows the account's suggested people in a list below a non-selectable section header, loaded
 * through a cursor loader and bound by an inner cursor adapter. Before Honeycomb, rows get a
 * long-press context menu; from Honeycomb on, they get a multi-select action mode instead. The
 * context menu, the action mode and each row's remove button all end in onDismissSuggestedPeople,
 * which deletes the rows from local data and asks the service to dismiss them. The first non-empty
 * load whose first row has suggestion type 1 posts a one-time toast with the row count, and the
 * flag that suppresses repeats survives recreation through the saved state.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.platform.MultiChoiceActionModeStub;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.PeopleListItemView;
import com.google.android.apps.plus.views.SectionHeaderView;

import java.util.ArrayList;

public class SuggestedPeopleFragment extends EsPeopleListFragment
        implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Column order matters: index 1 is the person id, 2 the gaia id, 3 the name and 4 the
     * suggestion type, and bindView, onLoadFinished and both dismiss paths read by these indices,
     * so reordering breaks them.
     */
    private static final String[] CONTACTS_COLUMNS = {
            "_id",
            "person_id",
            "gaia_id",
            "name",
            "suggestion_type"
    };

    private SuggestedPeopleCursorAdapter mAdapter;
    private ActionModeCallback mActionCallback;
    private boolean mDataLoaded;
    private MultiChoiceActionModeStub mActionMode;
    /**
     * Starts true so the first qualifying load can toast; it is cleared after the first non-empty
     * load and restored in onCreate, so a recreated fragment does not toast again.
     */
    private boolean mShowToast = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The callback exists only on Honeycomb and later, and onCreateView uses it only under
            // the same version check.
            mActionCallback = new ActionModeCallback();
        }

        if (savedInstanceState != null) {
            mShowToast = savedInstanceState.getBoolean("show_toast");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the state of pending toasts, so they are not shown again.
        outState.putBoolean("show_toast", mShowToast);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The adapter starts with no cursor, so the list stays empty until onLoadFinished swaps
        // one in.
        mAdapter = new SuggestedPeopleCursorAdapter(activity);
    }

    // From Fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // Long press opens the menu inflated in onCreateContextMenu and handled in
            // onContextItemSelected.
            registerForContextMenu(mListView);
        } else {
            mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
            mListView.setMultiChoiceModeListener(mActionCallback.getCallback());
        }
        return v;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.people_list_fragment, container, false);
        SectionHeaderView sectionHeader = (SectionHeaderView) inflater.inflate(R.layout.section_header, container, false);
        sectionHeader.setText(R.string.suggested_people_header);
        ListView listView = (ListView) view.findViewById(R.id.list);
        // The header is added as not selectable and takes list position 0, which is why the
        // dismiss paths subtract one before indexing the adapter.
        listView.addHeaderView(sectionHeader, null, false);

        return view;
    }

    @Override
    protected ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void onInitLoaders(Bundle savedInstanceState) {
        // Only loader id 0 is used; initLoader reuses an existing loader after recreation instead
        // of starting a new query.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new SuggestedPeopleListLoader(getActivity(), getAccount(), CONTACTS_COLUMNS);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Set before updateView so that isLoaded, isError and isEmpty see the finished state; a
        // null cursor then reads as an error.
        mDataLoaded = true;
        mAdapter.swapCursor(data);
        updateView(getView());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (mActionMode != null) {
                // Refreshes an open action mode, since the checked positions may now point at
                // different rows.
                mActionMode.invalidate();
            }
        }

        // Only the first load with at least one row is checked; mShowToast is cleared even when
        // the first row's type is not 1, so later loads never toast.
        if (mShowToast && data != null && data.moveToFirst()) {
            mShowToast = false;

            if (data.getInt(4) == 1) {
                final int count = data.getCount();
                // Posted rather than shown inline, so the toast runs after this callback returns;
                // showToast checks again whether the fragment is paused at that moment.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        showToast(count);
                    }
                });
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    protected boolean isLoaded() {
        return mDataLoaded;
    }

    @Override
    protected boolean isProgressViewNeeded() {
        return !mDataLoaded;
    }

    @Override
    protected boolean isError() {
        // An error means a load finished but delivered no cursor, while a cursor with zero rows is
        // only empty.
        return mDataLoaded && mAdapter != null && (mAdapter.getCursor() == null);
    }

    @Override
    protected int getEmptyText() {
        return R.string.suggested_people_empty;
    }

    @Override
    protected boolean isEmpty() {
        // Also true before the first load, because the adapter has no cursor until then.
        return mAdapter == null || mAdapter.getCursor() == null
                || mAdapter.getCursor().getCount() == 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every row is a PeopleListItemView from the adapter; the header cannot reach here because
        // it was added as not selectable.
        PeopleListItemView item = (PeopleListItemView) view;
        Intent intent = Intents.getProfileActivityIntent(getActivity(),
                getAccount(), item.getPersonId(), null);
        startActivity(intent);
    }

    // From Fragment
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        getActivity().getMenuInflater().inflate(R.menu.suggested_people_context_menu, menu);
    }

    // From Fragment
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info;
        try {
            // Menu info from another source may not be adapter info; such items are left
            // unhandled.
            info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        } catch (ClassCastException e) {
            return false;
        }

        boolean handled;
        switch (item.getItemId()) {
            case R.id.menu_dismiss_people: {
                int position = info.position;
                // Position 0 is the header and has no cursor row. For example, list position 3
                // maps to adapter row 2.
                if (position != 0) {
                    ArrayList<String> personIds = new ArrayList<String>();
                    // the position is in the ListView coordinates. So it has an
                    // extra row that is not in the Cursor Adapter. The header
                    // view.
                    Cursor cursor = (Cursor) mAdapter.getItem(position - 1);
                    personIds.add(cursor.getString(1));
                    onDismissSuggestedPeople(personIds);
                    handled = true;
                } else {
                    handled = false;
                }
                break;
            }

            default:
                handled = super.onContextItemSelected(item);
                break;
        }

        return handled;
    }

    /**
     * Dismisses suggested people. Suggestions for the listed people will
     * disappear from this list when operation succeeds.
     *
     * @param personIds List of person IDs for which to delete from suggestions.
     */
    public void onDismissSuggestedPeople(ArrayList<String> personIds) {
        // A null or empty list skips both the local delete and the service call.
        if (personIds == null || personIds.size() == 0) {
            return;
        }
        // The rows are removed from local data first; the service call then receives the same ids.
        EsPeopleData.deleteFromSuggestedPeople(getActivity(), getAccount(), personIds);
        EsService.dismissSuggestedPeople(getActivity(), getAccount(), personIds);
    }

    /**
     * Built with flags 0, so it does not requery on its own and only shows cursors given through
     * swapCursor; it also handles the row buttons.
     */
    private class SuggestedPeopleCursorAdapter extends CursorAdapter
                                       implements PeopleListItemView.OnActionButtonClickListener {

        public SuggestedPeopleCursorAdapter(Context context) {
            super(context, null, 0);
        }

        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            return PeopleListItemView.createInstance(context);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            PeopleListItemView item = (PeopleListItemView)view;
            // The resolver is inherited from the base fragment.
            item.setCircleNameResolver(mCircleNameResolver);
            item.setPersonId(cursor.getString(1));
            item.setGaiaId(cursor.getString(2));

            String name = cursor.getString(3);
            item.setContactName(name);
            // Every suggested row shows both buttons; onActionButtonClick maps them to add and
            // dismiss.
            item.setAddButtonVisible(true);
            item.setRemoveButtonVisible(true);
            item.setOnActionButtonClickListener(this);
            item.updateContentDescription();
        }

        @Override
        public void onActionButtonClick(PeopleListItemView itemView, int button) {
            // Button 0 opens the circle dialog for this person, button 1 dismisses only this
            // person, and any other value does nothing.
            if (button == 0) {
                showCircleMembershipDialog(itemView.getPersonId(), null);
            } else if (button == 1) {
                ArrayList<String> personIds = new ArrayList<String>();
                personIds.add(itemView.getPersonId());
                onDismissSuggestedPeople(personIds);
            }
        }
    }

    protected void showToast(int count) {
        // The toast is shown from a posted runnable, so the fragment may be paused by the time it
        // runs.
        if (isPaused()) {
            return;
        }
        // The count both chooses the plural form and fills its format argument.
        String message = getActivity().getResources().getQuantityString(
                R.plurals.suggested_people_toast, count, count);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Connects the list's multi-choice mode to the fragment and keeps mActionMode set while a mode
     * is open, so onLoadFinished can invalidate it.
     */
    private class ActionModeCallback implements MultiChoiceActionModeStub.MultiChoiceCallbackStub {

        private final MultiChoiceActionModeStub mActionModeStub;

        public ActionModeCallback() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mActionModeStub = new MultiChoiceActionModeStub(this);
            } else {
                // Below Honeycomb there is no stub, and getCallback is only called from the
                // Honeycomb branch of onCreateView.
                mActionModeStub = null;
            }
        }
        public AbsListView.MultiChoiceModeListener getCallback() {
            return mActionModeStub.getCallback();
        }

        public boolean onCreateActionMode(MultiChoiceActionModeStub mode, Menu menu) {
            mActionMode = mode;
            getActivity().getMenuInflater().inflate(R.menu.suggested_people_context_menu, menu);
            return true;
        }

        public boolean onPrepareActionMode(MultiChoiceActionModeStub mode, Menu menu) {
            // The title here uses circle_people_count, but onItemCheckedStateChanged sets it from
            // circle_selection_count.
            int selectedCount = getCheckedItemCount();
            mode.setTitle(getResources().getQuantityString(
                    R.plurals.circle_people_count, selectedCount, selectedCount));
            return true;
        }

        public boolean onActionItemClicked(MultiChoiceActionModeStub mode, MenuItem item) {
            // Collect person IDs.
            SparseBooleanArray array = mListView.getCheckedItemPositions();
            ArrayList<String> personIds = new ArrayList<String>();
            // Keys are list positions that include the header, and unchecked positions can remain
            // as false entries, so only true values are collected.
            for (int i = 0, size = array.size(); i < size; i++) {
                if (array.valueAt(i)) {
                    // subtract 1 because of account for header view.
                    int listPos = array.keyAt(i) - 1;
                    Cursor cursor = (Cursor) mAdapter.getItem(listPos);
                    personIds.add(cursor.getString(1));
                }
            }

            // Ids are gathered for any action, but only the dismiss item uses them, and the mode
            // closes either way.
            if (item.getItemId() == R.id.menu_dismiss_people) {
                onDismissSuggestedPeople(personIds);
            }
            mode.finish();
            return true;
        }

        public void onDestroyActionMode(MultiChoiceActionModeStub mode) {
            mActionMode = null;
        }

        public void onItemCheckedStateChanged(MultiChoiceActionModeStub mode, int position,
                long id, boolean checked) {
            int selectedCount = getCheckedItemCount();
            // Unchecking the last row ends the mode instead of showing a zero count.
            if (selectedCount == 0) {
                mode.finish();
            } else {
                mode.setTitle(getResources().getQuantityString(
                        R.plurals.circle_selection_count,
                        selectedCount, selectedCount));
                mode.invalidate();
            }
        }

        /**
         * True entries are counted one by one instead of using the array size, because the array
         * can hold false entries.
         */
        public int getCheckedItemCount() {
            int checkedItemCount = 0;
            SparseBooleanArray array = mListView.getCheckedItemPositions();
            for (int i = 0, size = array.size(); i < size; i++) {
                if (array.valueAt(i)) {
                    checkedItemCount++;
                }
            }
            return checkedItemCount;
        }
    }
}
