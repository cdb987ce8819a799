/*
 * Shows the account's circles in a list fed by a cursor loader, and lets the user open a circle,
 * create a new one, or delete one or more. Before Honeycomb, circles are picked for deletion
 * through a long-press context menu; from Honeycomb on, a multi-choice action mode is used. Both
 * paths gather circle IDs, ask for confirmation in an alert dialog, then call the service. Create
 * and delete requests share one pending request ID and one progress dialog tag. That ID is saved
 * across recreation and checked again on resume. After a create, a snapshot of the existing circle
 * IDs lets the next load scroll the new circle into view.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.platform.MultiChoiceActionModeStub;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.AccountsUtil;
import com.google.android.apps.plus.views.CircleListItemView;

import java.util.ArrayList;

/**
 * The fragment implements the loader, click, scroll, item-click and both dialog listener
 * interfaces itself, so the loader and the dialogs all call back into this one object.
 */
public class CircleListFragment extends EsFragment
    implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
      AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
      AlertFragmentDialog.AlertDialogListener,
      CirclePropertiesFragmentDialog.CirclePropertiesListener {
    /**
     * Multi-choice action mode callback for the circle list, routed through the action mode
     * stub so that it is only wired up on SDK versions that support it.
     */
    private class ActionModeCallback implements MultiChoiceActionModeStub.MultiChoiceCallbackStub {
        /**
         * Null before Honeycomb; on later versions the stub wraps this callback and supplies the
         * platform listener.
         */
        private final MultiChoiceActionModeStub mActionModeStub;

        public ActionModeCallback() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mActionModeStub = new MultiChoiceActionModeStub(this);
            } else {
                // Action modes are unavailable before Honeycomb.
                mActionModeStub = null;
            }
        }

        /**
         * The returned listener is handed to the list view in onCreateView when modal multi-choice
         * is enabled.
         */
        public AbsListView.MultiChoiceModeListener getCallback() {
            return mActionModeStub.getCallback();
        }

        public boolean onCreateActionMode(MultiChoiceActionModeStub actionMode, Menu menu) {
            // Kept on the fragment so onLoadFinished can refresh the title when new data arrives
            // and deactivate can end the mode.
            mActionMode = actionMode;

            // Inflate a menu resource providing context menu items
            MenuInflater inflater = getActivity().getMenuInflater();
            inflater.inflate(R.menu.circles_context_menu, menu);
            return true;
        }

        public boolean onPrepareActionMode(MultiChoiceActionModeStub mode, Menu menu) {
            // The title is the current selection count passed through a plural resource, so three
            // checked rows use the plural form for 3.
            final int count = getCheckedItemCount();
            mode.setTitle(getResources().
                    getQuantityString(R.plurals.circle_selection_count, count, count));
            return true;
        }

        public boolean onActionItemClicked(MultiChoiceActionModeStub actionMode,
                MenuItem menuItem) {
            // iterate through selected rows and build a list of circle IDs
            SparseBooleanArray checked = mListView.getCheckedItemPositions();
            ArrayList<String> circleIds = new ArrayList<String>();
            final int checkItemsArrayCount = checked.size();
            // The array can keep positions mapped to false after a row is unchecked, so only true
            // entries are taken; each one is resolved to its cursor row to read the circle ID.
            for (int i = 0; i < checkItemsArrayCount; i++) {
                if (checked.valueAt(i)) {
                    int position = checked.keyAt(i);
                    Cursor cursor = (Cursor)mAdapter.getItem(position);
                    circleIds.add(cursor.getString(CircleQuery.CIRCLE_ID));
                }
            }

            // Only the delete item has an action, and it only opens the confirmation dialog;
            // nothing is deleted here.
            switch (menuItem.getItemId()) {
                case R.id.menu_delete_circle:
                    onDeleteCirclesAction(circleIds);
            }

            // The mode ends after any item click, clearing the selection while the dialog is open;
            // the chosen IDs travel with the dialog instead.
            actionMode.finish();
            return true;
        }

        public void onDestroyActionMode(MultiChoiceActionModeStub actionMode) {
            mActionMode = null;
        }

        public void onItemCheckedStateChanged(MultiChoiceActionModeStub mode,
                int position, long id, boolean checked) {
            // The Blocked People circle is unchecked as soon as it is checked, so a delete started
            // from the action mode never includes it.
            if (checked && ((Cursor)mAdapter.getItem(position)).
                    getInt(CircleQuery.CIRCLE_TYPE) == BLOCKED_PEOPLE_CIRCLE_TYPE) {
                // If they clicked the blocked people circle, change it to unchecked. You can't
                // delete it.
                mListView.setItemChecked(position, false);
                // Refresh the action mode to reflect the current selection
                mode.invalidate();
            } else {
                final int count = getCheckedItemCount();
                // Unchecking the last row ends the mode rather than leaving it open with an empty
                // selection.
                if (count == 0) {
                    // Finish the action mode, since there are no selected items
                    mode.finish();
                } else {
                    mode.setTitle(getResources().
                            getQuantityString(R.plurals.circle_selection_count, count, count));
                    // Refresh the action mode to show correct number of items selected
                    mode.invalidate();
                }
            }
        }

        /**
         * Counts only true entries; for example, checked positions {2: true, 4: false, 7: true}
         * give 2, where size() would give 3.
         */
        public int getCheckedItemCount() {
            int count = 0;
            // count the selected rows
            SparseBooleanArray checked = mListView.getCheckedItemPositions();
            final int checkItemsArrayCount = checked.size();
            for (int i = 0; i < checkItemsArrayCount; i++) {
                if (checked.valueAt(i)) {
                    count++;
                }
            }
            return count;
        }
    }

    private class CirclesCursorAdapter extends CursorAdapter {
        public CirclesCursorAdapter(Context context) {
            // Starts with no cursor and no flags; rows appear only once onLoadFinished swaps in
            // the loader's cursor.
            super(context, null, 0);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            final CircleListItemView itemView = new CircleListItemView(context);
            itemView.setAvatarStripVisible(true);
            return itemView;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            final CircleListItemView cliv = (CircleListItemView) view;

            // The type is read once and used both for the restriction check and for the
            // blocked-circle branch below.
            final int circleType = cursor.getInt(CircleQuery.CIRCLE_TYPE);

            // Whether the circle is restricted is decided from the current account and the circle
            // type together.
            cliv.setCircle(cursor.getString(CircleQuery.CIRCLE_ID), circleType,
                    cursor.getString(CircleQuery.CIRCLE_NAME),
                    cursor.getInt(CircleQuery.CONTACT_COUNT),
                    AccountsUtil.isRestrictedCircleForAccount(getAccount(), circleType));
            // The blocked circle shows no avatar strip and gets no member IDs; because row views
            // are recycled, every other circle sets the strip visible again.
            if (circleType == BLOCKED_PEOPLE_CIRCLE_TYPE) {
                cliv.setAvatarStripVisible(false);
            } else {
                cliv.setAvatarStripVisible(true);
                cliv.setPackedMemberIds(cursor.getString(CircleQuery.MEMBER_IDS));
            }

            cliv.updateContentDescription();
        }
    }

    private class CircleQuery {
        /**
         * This is an instance field, not a static one, so onCreateLoader reads it through a new
         * CircleQuery; index 0 is the _id column that CursorAdapter requires, and the constants
         * below follow this order.
         */
        public final String[] PROJECTION_CIRCLES = new String[] {
            "_id",
            "circle_id",
            "circle_name",
            "type",
            "contact_count",
            "member_ids"
        };

        /**
         * Indexes into PROJECTION_CIRCLES; reordering the projection means changing these to
         * match.
         */
        public static final int CIRCLE_ID = 1;
        public static final int CIRCLE_NAME = 2;
        public static final int CIRCLE_TYPE = 3;
        public static final int CONTACT_COUNT = 4;
        public static final int MEMBER_IDS = 5;
    }

    // Circle type of the Blocked People circle, which cannot be deleted.
    private static final int BLOCKED_PEOPLE_CIRCLE_TYPE = 10;

    /**
     * Built in onCreate only on Honeycomb and later, and null otherwise.
     */
    private ActionModeCallback mActionCallback;

    // The currently active action mode, or null if none is active.
    private MultiChoiceActionModeStub mActionMode;

    private CirclesCursorAdapter mAdapter;

    // This snapshot is used to track circles in case a new one is added.
    // When we receive more data from the loader, we compare the circle ID's in the cursor to the
    // ArrayList.  If a circle appears in the cursor that is not in the ArrayList, then that must
    // be the new circle.
    private ArrayList<String> mCircleIdSnapshot;
    /**
     * Shared photo cache, paused while the list flings.
     */
    private ImageCache mContactPhotoCache;
    /**
     * Stays false until the first load finishes, so updateView shows progress instead of an error
     * or the empty view.
     */
    private boolean mDataLoaded;
    // The request ID of the pending call to the service, or null if none is pending.
    private Integer mPendingRequestId;
    private ListView mListView;

    // Callback for asynchronous requests to the server.
    private final EsServiceListener mServiceListener = new EsServiceListener() {
        // Both completions go through handleServiceCallback, which ignores any request ID other
        // than the pending one.
        @Override
        public void onCreateCircleRequestComplete(int requestId, EsAccount account,
                ServiceResult result) {
            handleServiceCallback(requestId, result);
        }

        @Override
        public void onDeleteCirclesRequestComplete(int aRequestId, EsAccount anAccount,
                ServiceResult result) {
            handleServiceCallback(aRequestId, result);
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The adapter is created at attach time, before the view or the loader exist, so
        // onCreateView and onLoadFinished can both use it.
        mAdapter = new CirclesCursorAdapter(activity);
        mContactPhotoCache = ImageCache.getInstance(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The action-mode callback is built only where action modes exist.
            mActionCallback = new ActionModeCallback();
        }

        if (savedInstanceState != null) {
            // The snapshot survives recreation, so a create started before a rotation still
            // scrolls the new circle into view when data arrives.
            mCircleIdSnapshot = savedInstanceState.getStringArrayList("existing_circle_ids");

            // We might still be waiting on a service callback.
            if (savedInstanceState.containsKey("request_id")) {
                // Restored only when the key is present, because Bundle.getInt would otherwise
                // yield 0 rather than leaving the ID null.
                mPendingRequestId = savedInstanceState.getInt("request_id");
            }
        }

        // Initialize the loader to list circles.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // When no create is in flight, a null snapshot is stored as null.
        outState.putStringArrayList("existing_circle_ids", mCircleIdSnapshot);
        if (mPendingRequestId != null) {
            outState.putInt("request_id", mPendingRequestId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.circle_list_fragment, container, false);
        mListView = (ListView) view.findViewById(android.R.id.list);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(this);

        view.findViewById(R.id.create_new_circle_button).setOnClickListener(this);

        // Before Honeycomb, deletion goes through a long-press context menu; later versions use
        // modal multi-choice, which needs the callback made in onCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            registerForContextMenu(mListView);
        } else {
            mListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
            mListView.setMultiChoiceModeListener(mActionCallback.getCallback());
        }
        
        return view;
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo info;
        try {
             // Any other menu info type produces no menu at all.
             info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        } catch (ClassCastException e) {
             return;
        }

        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.circles_context_menu, menu);

        // remove the Delete option if it's the Blocked People circle
        Cursor cursor = (Cursor) mAdapter.getItem(info.position);
        // The delete item is hidden for the Blocked People circle, which cannot be deleted.
        if (cursor.getInt(CircleQuery.CIRCLE_TYPE) == BLOCKED_PEOPLE_CIRCLE_TYPE) {
            menu.findItem(R.id.menu_delete_circle).setVisible(false);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info;
        try {
             info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        } catch (ClassCastException e) {
            return false;
        }
        switch (item.getItemId()) {
            case R.id.menu_delete_circle:
                // don't allow deleting blocked people circle
                ArrayList<String> circleIds = new ArrayList<String>();
                Cursor cursor = (Cursor) mAdapter.getItem(info.position);
                // The type is checked again here; for the blocked circle, false is returned and
                // nothing is deleted.
                if (cursor.getInt(CircleQuery.CIRCLE_TYPE) != BLOCKED_PEOPLE_CIRCLE_TYPE) {
                    circleIds.add(cursor.getString(CircleQuery.CIRCLE_ID));
                    onDeleteCirclesAction(circleIds);
                    return true;
                } else {
                    return false;
                }
            default:
                return super.onContextItemSelected(item);
        }
    }

    public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {
        // The row is read through the list's own adapter; a null item starts no activity.
        Cursor cursor = (Cursor) parent.getAdapter().getItem(position);
        if (cursor != null) {
            Intent intent;

            // The blocked circle opens its own screen with only its ID and member count; every
            // other circle opens the circle screen, which also gets its name.
            if (cursor.getInt(CircleQuery.CIRCLE_TYPE) == BLOCKED_PEOPLE_CIRCLE_TYPE) {
                intent = Intents.getBlockedPeopleActivityIntent(getActivity(), getAccount(),
                        cursor.getString(CircleQuery.CIRCLE_ID),
                        cursor.getInt(CircleQuery.CONTACT_COUNT));
            } else {
                intent = Intents.getCircleActivityIntent(getActivity(), getAccount(),
                        cursor.getString(CircleQuery.CIRCLE_ID),
                        cursor.getString(CircleQuery.CIRCLE_NAME),
                        cursor.getInt(CircleQuery.CONTACT_COUNT), null);
            }
            startActivity(intent);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //
    // LoaderManager.LoaderCallbacks<Cursor> implementation
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Uses the projection defined in CircleQuery, so the column indexes there must match the
        // loader's columns.
        return new CircleListLoader(getActivity(), getAccount(),
                1,
                new CircleQuery().PROJECTION_CIRCLES);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Swapping rather than changing the cursor leaves the old cursor open for the loader that
        // owns it.
        mAdapter.swapCursor(data);

        // A snapshot exists only when a create has started since the last load; clearing it after
        // one pass means later reloads don't scroll.
        if (mCircleIdSnapshot != null) {
            scrollNewCircleToVisible(data);

            // No longer need this snapshot.
            mCircleIdSnapshot = null;
        }

        mDataLoaded = true;
        updateView(getView());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && mActionMode != null) {
            // Refreshes the selection title, since the rows may have changed under an open action
            // mode.
            mActionMode.invalidate();
        }

        onAsyncData();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private void scrollNewCircleToVisible(Cursor data) {
        // Walks the new cursor and stops at the first circle ID not in the snapshot; if no ID is
        // new, nothing scrolls.
        if (data != null && data.moveToFirst()) {
            do {
                String circleId = data.getString(CircleQuery.CIRCLE_ID);
                if (!mCircleIdSnapshot.contains(circleId)) {
                    if (mListView != null) {
                        // Scroll it near the top, leaving up to three rows above it.
                        int position = data.getPosition() - 3;
                        // Example: a new circle at row 5 gives position 2, leaving rows 2 to 4
                        // above it; a new circle at row 1 gives -2, which is clamped to 0.
                        if (position < 0) {
                            position = 0;
                        }

                        mListView.setSelectionFromTop(position, 0);
                    }
                    break;
                }
            } while (data.moveToNext());
        }
    }

    @Override
    protected boolean isEmpty() {
        // True when there is no adapter, no cursor, or a cursor with zero rows.
        return mAdapter == null || mAdapter.getCursor() == null || mAdapter.getCursor().getCount() == 0;
    }

    private void updateView(View view) {
        // Until the first load completes, only the progress state is shown and the cursor is not
        // inspected.
        if (!mDataLoaded) {
            showEmptyViewProgress(view);
            return;
        }

        final Cursor c = mAdapter.getCursor();
        // A finished load with a null cursor is treated as a server failure: the error panel
        // replaces the content.
        if (c == null) {
            view.findViewById(R.id.server_error).setVisibility(View.VISIBLE);
            view.findViewById(R.id.content).setVisibility(View.GONE);
            showContent(view);
            return;
        } else {
            view.findViewById(R.id.server_error).setVisibility(View.GONE);
            view.findViewById(R.id.content).setVisibility(View.VISIBLE);
        }

        // Handle the case where we have zero circles (use the default empty view).
        if (c.getCount() != 0) {
            // Zero circles fall back to the shared empty view with the no-circles text.
            showContent(view);
        } else {
            setupEmptyView(view, R.string.no_circles);
            showEmptyView(view);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is unregistered while paused, so completions that arrive then are picked up
        // in onResume instead.
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered before the check below, so later completions reach it; a
        // request that finished while paused is fetched from the service's stored results and
        // handled here.
        EsService.registerListener(mServiceListener);

        if (mPendingRequestId != null && !EsService.isRequestPending(mPendingRequestId)) {
            ServiceResult result = EsService.removeResult(mPendingRequestId);
            handleServiceCallback(mPendingRequestId, result);
            mPendingRequestId = null;
        }

        updateView(getView());
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    //
    // OnScrollListener implementation
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Photo loading pauses only during a fling, and resumes for idle or touch scrolling.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            mContactPhotoCache.pause();
        } else {
            mContactPhotoCache.resume();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }

    protected EsAccount getAccount() {
        // The account is read from the hosting activity's intent extra named account.
        return (EsAccount) getActivity().getIntent().getExtras().get("account");
    }

    public void onClick(View v) {
        if (v.getId() == R.id.create_new_circle_button) {
            CirclePropertiesFragmentDialog dialog
                = CirclePropertiesFragmentDialog.newInstance(getActivity());
            // Request code 0 marks the new-circle dialog; its result comes back through
            // onCirclePropertiesChange.
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), "new_circle_input");
        }
    }

    /**
     * This only asks for confirmation; deletion starts in doDeleteCircles once OK is pressed.
     */
    public void onDeleteCirclesAction(ArrayList<String> circleIds) {
        final int count = circleIds.size();
        final Resources res = getResources();
        final AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                res.getQuantityString(R.plurals.delete_circles_dialog_title, count, count),
                res.getQuantityString(R.plurals.delete_circles_dialog_message, count, count),
                res.getString(android.R.string.ok),
                res.getString(android.R.string.cancel));
        // The IDs are stored in the dialog's arguments under circle_ids and read back under the
        // same key in onDialogPositiveClick, so they outlive the action mode that chose them.
        dialog.getArguments().putStringArrayList("circle_ids", circleIds);
        dialog.setTargetFragment(this, 1);
        dialog.show(getFragmentManager(), "delete_circles_conf");
    }

    public void onCirclePropertiesChange(String circleId, String circleName, boolean justFollowing) {
        // Null or empty names are ignored; otherwise the name is trimmed before both the duplicate
        // check and the request.
        if (!TextUtils.isEmpty(circleName)) {
            circleName = circleName.trim();

            if (mAdapter != null) {
                boolean circleAlreadyExists = false;

                // See if an existing circle has this name.
                Cursor c = mAdapter.getCursor();
                if (c != null && c.moveToFirst()) {
                    do {
                        String existingName = c.getString(CircleQuery.CIRCLE_NAME);
                        // The match ignores case, so adding "friends" while "Friends" exists shows
                        // a toast and sends no request.
                        if (circleName.equalsIgnoreCase(existingName)) {
                            circleAlreadyExists = true;
                            break;
                        }
                    } while (c.moveToNext());
                }

                if (circleAlreadyExists) {
                    Toast.makeText(getActivity(), R.string.toast_circle_already_exists,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            final ProgressFragmentDialog dialog = ProgressFragmentDialog.newInstance(
                    null, getString(R.string.new_circle_operation_pending), false);
            // Shown under the req_pending tag so handleServiceCallback can find and dismiss it.
            dialog.show(getFragmentManager(), "req_pending");

            // Take a snapshot of the current set of circles.
            // This will be used in onLoadFinished to scroll the new circle to the visible area.
            mCircleIdSnapshot = new ArrayList<String>();

            // Every current ID is recorded; the first ID missing from this list in the next load
            // is taken to be the new circle.
            if (mAdapter != null) {
                Cursor c = mAdapter.getCursor();
                if (c != null && c.moveToFirst()) {
                    do {
                        mCircleIdSnapshot.add(c.getString(CircleQuery.CIRCLE_ID));
                    } while (c.moveToNext());
                }
            }

            // Replaces any earlier pending ID, so only this request's completion will dismiss the
            // progress dialog.
            mPendingRequestId = EsService.createCircle(getActivity(), getAccount(), circleName,
                    justFollowing);
        }
    }

    private void doDeleteCircles(ArrayList<String> circleIds) {
        // A null or empty list starts nothing and shows no dialog.
        if (circleIds != null && circleIds.size() != 0) {
            final ProgressFragmentDialog dialog = ProgressFragmentDialog.newInstance(
                    null, getResources().getQuantityString(
                        R.plurals.delete_circles_operation_pending,
                        circleIds.size(), circleIds.size()),
                    false);
            dialog.show(getFragmentManager(), "req_pending");

            mPendingRequestId = EsService.deleteCircles(getActivity(), getAccount(), circleIds);
        }
    }

    protected void handleServiceCallback(int requestId, ServiceResult result) {
        // Completions for other requests, or arriving when none is pending, are ignored; the
        // stored Integer is unboxed for the comparison.
        if (mPendingRequestId == null || mPendingRequestId != requestId) {
            return;
        }

        // The ID is cleared before the dialog is dismissed, so a repeat delivery for the same ID
        // is ignored.
        mPendingRequestId = null;
        DialogFragment frag = (DialogFragment) getFragmentManager()
                .findFragmentByTag("req_pending");
        if (frag != null) {
            frag.dismiss();
        }

        // Only failures are reported, with a short toast; success shows nothing here.
        if (result.hasError()) {
            Toast.makeText(getActivity(), R.string.transient_server_error, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public void onDialogPositiveClick(Bundle params, String tag) {
        // Only the delete confirmation is acted on; its tag matches the one used when the dialog
        // was shown in onDeleteCirclesAction.
        if ("delete_circles_conf".equals(tag)) {
            doDeleteCircles(params.getStringArrayList("circle_ids"));
        }
    }

    public void onDialogNegativeClick(Bundle params, String tag) {
        // no-op
    }

    public void onDialogCanceled(Bundle params, String tag) {
        // no-op
    }

    /**
     * Ends any open action mode; onDestroyActionMode then sets mActionMode back to null.
     */
    public void deactivate() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }
}
