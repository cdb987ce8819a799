/*
 * Shows the people in one circle as a list fed by a cursor loader, and lets the user add people to
 * the circle or remove them through the service layer. Loader results go into the adapter and then
 * update the view, the action mode title and the progress bar. A removal first asks for
 * confirmation; the dialog's positive click calls the service. Additions come back as an activity
 * result and are posted to the handler before the service call. Every service request stores its
 * id in the shared pending id, and only the callback with that id clears the refreshing state. The
 * circle id and name must be set, or restored from saved state, before the loader is created and
 * before any add or remove. On API 11 and above, rows are selected in a modal multi-choice action
 * mode. Below that, a long-press context menu offers the same remove action.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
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
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PeopleCursorAdapter;
import com.google.android.apps.plus.platform.MultiChoiceActionModeStub;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.ParticipantParcelable;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;

public class CirclePeopleListFragment extends EsPeopleListFragment implements
        LoaderManager.LoaderCallbacks<Cursor>,
        View.OnClickListener, AlertFragmentDialog.AlertDialogListener, Refreshable {

    /**
     * Request code for the add-people activity. onActivityResult handles only results that carry
     * it.
     */
    private static final int REQUEST_ADD_PEOPLE = 1;
    /**
     * Fragment tag of the removal confirmation. onDialogPositiveClick checks it, so other dialogs
     * aimed at this fragment are ignored.
     */
    private static final String REMOVE_PEOPLE_TAG = "remove_people_conf";

    // Dialog argument holding the ids of the people to remove
    private static final String ARG_PERSON_IDS = "person_ids";

    /**
     * Created in onAttach, so it is null before the fragment is attached. isEmpty and isError
     * check for that.
     */
    private PeopleCursorAdapter mAdapter;

    /**
     * Used to run the add-people service call after onActivityResult has returned.
     */
    private final Handler mHandler = new Handler();

    private ProgressBar mProgressBar;
    private OnPersonSelectedListener mSelectionListener;
    private String mCircleId;
    private String mCircleName;
    /**
     * Set by the first loader result and never cleared. Until it is set, the progress bar stays
     * visible.
     */
    private boolean mDataLoaded;
    /**
     * True from refresh() until the callback for the pending request arrives.
     */
    private boolean mRefreshing;
    /**
     * Created only on API 11 and above, and onCreateView on those versions depends on it being
     * non-null.
     */
    private ActionModeCallback mActionCallback;
    /**
     * Non-null only while the action mode is shown. onCreateActionMode sets it and
     * onDestroyActionMode clears it.
     */
    private MultiChoiceActionModeStub mActionMode;

    @Override
    protected EsAccount getAccount() {
        // Takes the account from the hosting activity's intent extras under the key "account".
        return (EsAccount) getActivity().getIntent().getExtras().get("account");
    }

    public interface OnPersonSelectedListener {
        void onPersonSelected(String personId, Data.Person person);
    }

    public void setCircleId(String circleId) {
        mCircleId = circleId;
    }

    public void setCircleName(String circleName) {
        mCircleName = circleName;
    }

    public void setOnPersonSelectedListener(OnPersonSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** The list's tab is shown again (the circles screen's People tab): its view is brought up to date. */
    public final void activate() {
        if (getView() != null) {
            updateView(getView());
        }
    }

    @Override
    protected ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean isLoaded() {
        return mDataLoaded;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mAdapter = new PeopleCursorAdapter(activity, 1, 2, 3, 4, mCircleNameResolver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A recreated fragment gets back the circle id and name that onSaveInstanceState stored,
        // before the superclass setup runs.
        if (savedInstanceState != null) {
            mCircleId = savedInstanceState.getString("circle_id");
            mCircleName = savedInstanceState.getString("circle_name");
        }
        super.onCreate(savedInstanceState);
        // The multi-choice action mode needs API 11. Older versions use the context menu
        // registered in onCreateView.
        if (Build.VERSION.SDK_INT >= 11) {
            mActionCallback = new ActionModeCallback();
        }
        setHasOptionsMenu(true);
    }

    @Override
    protected void onInitLoaders(Bundle savedInstanceState) {
        // Loader 0 is the only loader. It gets no arguments because onCreateLoader reads the
        // circle id from the field.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Below API 11, a long-press opens the context menu. From API 11 on, the list checks rows
        // in modal multi-choice mode and passes each change to the action mode callback.
        if (Build.VERSION.SDK_INT < 11) {
            registerForContextMenu(mListView);
        } else {
            mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
            mListView.setMultiChoiceModeListener(mActionCallback.getCallback());
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("circle_id", mCircleId);
        outState.putString("circle_name", mCircleName);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.circle_people_list_fragment, container, false);
        view.findViewById(R.id.add_people_button).setOnClickListener(this);
        return view;
    }

    @Override
    public void setProgressBar(ProgressBar progressBar) {
        mProgressBar = progressBar;
        if (mProgressBar != null) {
            updateProgressBarVisibility();
        }
    }

    private void updateProgressBarVisibility() {
        if (mProgressBar != null) {
            // Visible while a refresh is pending or before the first load. Once data has loaded
            // and no refresh is running, the bar is hidden.
            mProgressBar.setVisibility(mRefreshing || !mDataLoaded ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The order of the projection matters. Other methods read person_id at column index 1, and
        // the avatar preload is given index 2, which is gaia_id here.
        return new PeopleListLoader(getActivity(), getAccount(),
                new String[] {
                    "_id",
                    "person_id",
                    "gaia_id",
                    "name",
                    "packed_circle_ids"
                }, mCircleId);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Counts as loaded even when the cursor is null. isError then reports that case.
        mDataLoaded = true;
        mAdapter.swapCursor(data);

        preloadAvatars(data, 2);

        updateView(getView());
        // Invalidating a running action mode runs onPrepareActionMode again, which recounts the
        // checked rows and resets the title.
        if (Build.VERSION.SDK_INT >= 11) {
            if (mActionMode != null) {
                mActionMode.invalidate();
            }
        }
        updateProgressBarVisibility();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    protected boolean isEmpty() {
        // Also reports empty while the circle name resolver has not finished loading, even if the
        // cursor has rows.
        return mAdapter == null || mAdapter.getCursor() == null
                || mAdapter.getCursor().getCount() == 0 || !mCircleNameResolver.isLoaded();
    }

    @Override
    protected boolean isError() {
        // An error means a finished load that produced no cursor. A cursor with zero rows is only
        // empty, not an error.
        return mDataLoaded && mAdapter != null && mAdapter.getCursor() == null;
    }

    @Override
    protected int getEmptyText() {
        return R.string.empty_circle;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view,
            ContextMenu.ContextMenuInfo menuInfo) {
        getActivity().getMenuInflater().inflate(R.menu.people_context_menu, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        AdapterView.AdapterContextMenuInfo menuInfo;
        // Only adapter-view long-presses carry a position, which is needed to find the row's
        // person.
        try {
            menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        } catch (ClassCastException e) {
            // If the menu info cannot be cast to the expected type, this method
            // doesn't handle the event.
            return false;
        }

        boolean res = true;

        switch (item.getItemId()) {
            case R.id.menu_remove_people: {
                ArrayList<String> personIds = new ArrayList<String>();
                Cursor cursor = (Cursor) mAdapter.getItem(menuInfo.position);
                // Column 1 is person_id in the loader projection.
                personIds.add(cursor.getString(1));
                removePeopleFromCircle(personIds);
                break;
            }
            default:
                res = super.onContextItemSelected(item);
                break;
        }

        return res;
    }

    /**
     * Asks for confirmation before any removal. The ids are stored in the dialog's arguments so
     * the positive click can read them back. The title and message use plural resources with the
     * count; for example, 3 ids select the plural form with 3 filled in.
     */
    public void removePeopleFromCircle(ArrayList<String> personIds) {
        int numSelected = personIds.size();

        Resources resources = getResources();
        String title = resources.getQuantityString(
                R.plurals.remove_people_dialog_title,
                numSelected, numSelected);
        String message = resources.getQuantityString(
                R.plurals.remove_people_dialog_message,
                numSelected, numSelected);

        String positiveText = resources.getString(android.R.string.ok);
        String negativeText = resources.getString(android.R.string.cancel);

        AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                title, message, positiveText, negativeText);
        dialog.getArguments().putStringArrayList(ARG_PERSON_IDS, personIds);
        dialog.setTargetFragment(this, 1);

        dialog.show(getFragmentManager(), REMOVE_PEOPLE_TAG);
    }

    @Override
    public void onDialogPositiveClick(Bundle data, String tag) {
        if (REMOVE_PEOPLE_TAG.equals(tag)) {
            // Reads the list stored under ARG_PERSON_IDS. doRemovePeople ignores a null or empty
            // list.
            doRemovePeople(data.getStringArrayList(ARG_PERSON_IDS));
        }
    }

    @Override
    public void onDialogNegativeClick(Bundle data, String tag) {
        // No-op
    }

    @Override
    public void onDialogCanceled(Bundle data, String tag) {
        // No-op
    }

    /**
     * Shows a pending message with the count, then starts the removal. The returned request id
     * becomes the pending id that handleServiceCallback waits for.
     */
    private void doRemovePeople(ArrayList<String> personIds) {
        if (personIds == null || personIds.size() == 0) {
            return;
        }

        showProgressDialog(getResources().getQuantityString(
                R.plurals.remove_people_operation_pending,
                personIds.size(), personIds.size()));

        // start the service to remove the selected persons' circle membership
        mPendingRequestId = EsService.removePeopleFromCircle(
                getActivity(), getAccount(), mCircleId, personIds);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) mAdapter.getItem(position);
        // Only the person id is passed to the listener. The Person argument is always null here.
        if (cursor != null) {
            String personId = cursor.getString(1);
            mSelectionListener.onPersonSelected(personId, null);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_people_button) {
            Intent intent = Intents.getAddPeopleActivityIntent(
                    getActivity(), getAccount(), mCircleId, mCircleName);
            startActivityForResult(intent, REQUEST_ADD_PEOPLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful add-people result is handled; anything else goes to the superclass.
        // Names and ids are paired by index, so the names array must be at least as long as the
        // ids array.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD_PEOPLE) {
            String[] personIds = data.getStringArrayExtra("person_ids");
            String[] personNames = data.getStringArrayExtra("person_names");
            final ParticipantParcelable[] people =
                    new ParticipantParcelable[personIds.length];
            for (int i = 0; i < people.length; i++) {
                people[i] = new ParticipantParcelable(personNames[i], personIds[i]);
            }

            // The progress dialog and the service call run in a later message on the handler, not
            // inside onActivityResult.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    doAddPeopleToCircle(people);
                }
            });
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void doAddPeopleToCircle(ParticipantParcelable[] people) {
        showProgressDialog(getResources().getQuantityString(
                R.plurals.add_people_operation_pending,
                people.length, people.length));

        // Adds the chosen people to this one circle only.
        mPendingRequestId = EsService.addPeopleToCircles(getActivity(), getAccount(), people,
                new String[] { mCircleId });
    }

    @Override
    public void refresh() {
        // Refreshing keeps the progress bar shown until the callback for this sync's request id
        // arrives.
        mRefreshing = true;
        updateProgressBarVisibility();
        mPendingRequestId = EsService.syncPeople(getActivity(), getAccount(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateProgressBarVisibility();
    }

    @Override
    protected void handleServiceCallback(int requestId, ServiceResult result) {
        // Callbacks for other request ids are dropped. A matching one ends the refreshing state
        // and hides the bar if data has loaded, whether it came from a sync, an add or a removal.
        if (mPendingRequestId != null && requestId == mPendingRequestId) {
            super.handleServiceCallback(requestId, result);
            mRefreshing = false;
            updateProgressBarVisibility();
        }
    }

    /*
     * Finishes the action mode, if one is active.
     */
    public void deactivate() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    /**
     * Action mode callbacks and helper functions.
     */
    private class ActionModeCallback implements MultiChoiceActionModeStub.MultiChoiceCallbackStub {
        /**
         * Null below API 11. getCallback is used only by onCreateView on API 11 and above.
         */
        private final MultiChoiceActionModeStub mActionModeStub;

        public ActionModeCallback() {
            if (Build.VERSION.SDK_INT >= 11) {
                mActionModeStub = new MultiChoiceActionModeStub(this);
            } else {
                mActionModeStub = null;
            }
        }

        public AbsListView.MultiChoiceModeListener getCallback() {
            return mActionModeStub.getCallback();
        }

        @Override
        public boolean onCreateActionMode(MultiChoiceActionModeStub actionMode, Menu menu) {
            // Keeps the active mode so onLoadFinished can invalidate it and deactivate can finish
            // it.
            mActionMode = actionMode;
            getActivity().getMenuInflater().inflate(R.menu.people_context_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(MultiChoiceActionModeStub mode, Menu menu) {
            int checkedItemCount = getCheckedItemCount();
            // Note that this title uses circle_selection_count, the same as check changes.
            mode.setTitle(getResources().getQuantityString(
                    R.plurals.circle_selection_count, checkedItemCount, checkedItemCount));
            return true;
        }

        @Override
        public boolean onActionItemClicked(MultiChoiceActionModeStub actionMode, MenuItem menuItem) {
            // The array can hold unchecked positions with false, so only true entries become ids.
            // For example, {0:true, 3:false, 5:true} collects the person ids of rows 0 and 5.
            SparseBooleanArray checkedItemPositions = mListView.getCheckedItemPositions();

            ArrayList<String> selectedPersonIds = new ArrayList<String>();

            final int checkItemsArrayCount = checkedItemPositions.size();
            for (int i = 0; i < checkItemsArrayCount; i++) {
                if (checkedItemPositions.valueAt(i)) {
                    Cursor cursor = (Cursor) mAdapter.getItem(checkedItemPositions.keyAt(i));
                    selectedPersonIds.add(cursor.getString(1));
                }
            }

            // Any other menu item simply closes the mode without removing anyone.
            if (menuItem.getItemId() == R.id.menu_remove_people) {
                removePeopleFromCircle(selectedPersonIds);
            }

            // Automatically close the CAB
            actionMode.finish();
            return true;
        }

        @Override
        public void onDestroyActionMode(MultiChoiceActionModeStub actionMode) {
            mActionMode = null;
        }

        @Override
        public void onItemCheckedStateChanged(MultiChoiceActionModeStub mode,
                int position, long id, boolean checked) {
            int checkedItemCount = getCheckedItemCount();
            // Unchecking the last row closes the mode. Otherwise the title shows the new count and
            // invalidate prepares the menu again.
            if (checkedItemCount == 0) {
                mode.finish();
            } else {
                mode.setTitle(getResources().getQuantityString(
                        R.plurals.circle_selection_count, checkedItemCount, checkedItemCount));
                mode.invalidate();
            }
        }

        /**
         * Counts the true values instead of using the array size, because unchecked positions can
         * stay in the array with false.
         */
        public int getCheckedItemCount() {
            int selectedCount = 0;
            SparseBooleanArray checkedItemPositions = mListView.getCheckedItemPositions();

            final int checkItemsArrayCount = checkedItemPositions.size();
            for (int i = 0; i < checkItemsArrayCount; i++) {
                if (checkedItemPositions.valueAt(i)) {
                    selectedCount++;
                }
            }
            return selectedCount;
        }
    }
}
