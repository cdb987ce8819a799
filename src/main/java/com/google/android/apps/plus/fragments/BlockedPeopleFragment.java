/*
 * Shows people from a blocked-people loader and lets the user open a profile, add a person to
 * circles, or unblock them after a confirmation dialog. The loader receives mShownPersonIds, which
 * holds the person IDs from the last load; onLoadFinished refills it and it survives recreation
 * through the saved state. Unblocking starts an EsService request and keeps its ID in
 * mSetBlockedRequestId. The result arrives through the service listener while the fragment is
 * resumed, or is collected in onResume if it finished while paused. Either path ends in
 * handleSetBlockedCallback.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.views.PeopleListItemView;

import java.util.ArrayList;

/**
 * Displays a list of people that were blocked by the user and can be unblocked.
 */
public class BlockedPeopleFragment extends EsPeopleListFragment
        implements LoaderManager.LoaderCallbacks<Cursor>, UnblockPersonDialog.PersonUnblocker {
    /**
     * Created in onAttach, so it is null before the fragment is attached; isError and isEmpty
     * check for that.
     */
    private BlockedPeopleCursorAdapter mAdapter;

    // The IDs of the people that are being displayed in the view.
    private ArrayList<String> mShownPersonIds = new ArrayList<String>();

    /**
     * ID of the outstanding unblock request, or null when none is pending. It is boxed so that
     * null can mean "no request" and so it can be saved and restored only when set.
     */
    private Integer mSetBlockedRequestId;

    /**
     * Set on the first load result and never cleared here; isLoaded and isError both depend on it.
     */
    private boolean mDataLoaded;

    private final EsServiceListener mServiceListener = new EsServiceListener() {
        @Override
        public void onSetBlockedRequestComplete(int requestId, EsAccount account,
                ServiceResult result) {
            // Receives every set-blocked completion; handleSetBlockedCallback ignores IDs other
            // than the one this fragment started.
            handleSetBlockedCallback(requestId, result);
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The adapter starts with no cursor until onLoadFinished swaps one in.
        mAdapter = new BlockedPeopleCursorAdapter(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restores the IDs written in onSaveInstanceState, so a recreated fragment hands the
            // loader the same people.
            mShownPersonIds = savedInstanceState.getStringArrayList("shown_person_ids");
            // The ID is written only while a request is pending. Without this check, getInt would
            // yield 0 and look like a real request ID.
            if (savedInstanceState.containsKey("set_blocked_req_id")) {
                mSetBlockedRequestId = savedInstanceState.getInt("set_blocked_req_id");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("shown_person_ids", mShownPersonIds);

        if (mSetBlockedRequestId != null) {
            outState.putInt("set_blocked_req_id", mSetBlockedRequestId);
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.people_list_fragment, container, false);
    }

    @Override
    protected ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void onInitLoaders(Bundle savedInstanceState) {
        // A single loader with ID 0 and no arguments; initLoader reuses an existing loader with
        // that ID instead of creating a new one.
        getLoaderManager().initLoader(0, null, this);
    }

    //
    // LoaderManager.LoaderCallbacks implementation
    //

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Column order is fixed: 1 person_id, 2 gaia_id, 3 name, 4 blocked, 5 profile_type.
        // bindView and onLoadFinished read by these indexes, so reordering the array breaks them.
        return new BlockedPeopleListLoader(getActivity(), getAccount(),
                new String[] {"_id", "person_id", "gaia_id", "name", "blocked", "profile_type"},
                mShownPersonIds);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mDataLoaded = true;
        mAdapter.swapCursor(data);
        // Rebuilt from scratch on each load so it matches exactly the rows now shown; column 1 is
        // person_id.
        mShownPersonIds.clear();
        if (data != null && data.moveToFirst()) {
            do {
                mShownPersonIds.add(data.getString(1));
            } while (data.moveToNext());
        }
        updateView(getView());
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    //
    // ListFragment overrides
    //

    @Override
    protected boolean isLoaded() {
        return mDataLoaded;
    }

    @Override
    protected boolean isError() {
        // An error means a load has finished but delivered a null cursor, as opposed to simply not
        // having loaded yet.
        return mDataLoaded && mAdapter != null && mAdapter.getCursor() == null;
    }

    @Override
    protected int getEmptyText() {
        return R.string.blocked_people_empty;
    }

    @Override
    protected boolean isEmpty() {
        // Counts as empty when there is no adapter, no cursor, or zero rows, which includes the
        // time before the first load.
        return mAdapter == null || mAdapter.getCursor() == null
                || mAdapter.getCursor().getCount() == 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because newView always creates PeopleListItemView instances.
        startActivity(Intents.getProfileActivityIntent(
                getActivity(), getAccount(), ((PeopleListItemView)view).getPersonId(), null));
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);

        // If the unblock request finished while paused, the unregistered listener missed it, so
        // the stored result is taken from EsService and handled here.
        if (mSetBlockedRequestId != null && !EsService.isRequestPending(mSetBlockedRequestId)) {
            ServiceResult result = EsService.removeResult(mSetBlockedRequestId);
            handleSetBlockedCallback(mSetBlockedRequestId, result);
            mSetBlockedRequestId = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters while paused so callbacks stop arriving; onResume catches up on any result
        // that finished meanwhile.
        EsService.unregisterListener(mServiceListener);
    }

    // The adapter that displays a list of people with action buttons to add to circles and
    // unblock.
    private class BlockedPeopleCursorAdapter extends CursorAdapter
            implements PeopleListItemView.OnActionButtonClickListener {

        public BlockedPeopleCursorAdapter(Context context) {
            // Starts with no cursor, and flags 0 turn off both auto-requery and content-observer
            // registration; new data comes only through swapCursor.
            super(context, null, 0);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
            return PeopleListItemView.createInstance(context);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            PeopleListItemView personView = (PeopleListItemView) view;

            // Every property is set on each bind because list views are recycled between rows.
            personView.setAvatarVisible(false);
            personView.setPersonId(cursor.getString(1));
            personView.setGaiaId(cursor.getString(2));
            String name = cursor.getString(3);
            personView.setContactName(name);
            // Profile type 2 is a plus page
            personView.setPlusPage(cursor.getInt(5) == 2);

            // A nonzero blocked column shows only the unblock button, and zero shows only the add
            // button; for example, a row with blocked = 0 offers "add to circles".
            boolean isBlocked = cursor.getInt(4) != 0;
            personView.setUnblockButtonVisible(isBlocked);
            personView.setAddButtonVisible(!isBlocked);
            personView.setOnActionButtonClickListener(this);
            personView.updateContentDescription();
        }

        @Override
        public void onActionButtonClick(PeopleListItemView view, int button) {
            // Button code 0 adds to circles and 2 unblocks; any other code is ignored.
            switch (button) {
                case 0: // add to circles
                    onAddToCircles(view.getPersonId(), view.getContactName());
                    break;
                case 2: // unblock
                    onUnblockPerson(view.getPersonId(), view.isPlusPage());
                    break;
            }
        }
    }

    /**
     * This callback is called when the 'Add to circles' button is pressed.
     */
    public void onAddToCircles(final String personId, final String name) {
        // Delegates to the parent's circle dialog, which later leads to addCircleMembership.
        showCircleMembershipDialog(personId, name);
    }

    /**
     * Overriding the parent method to remove a person from the list of displayed profiles
     * on adding them to circles.
     */
    @Override
    protected void addCircleMembership(String personId, String name, ArrayList<String> circleIds) {
        // Removes the person from the tracked IDs before the parent adds the membership.
        mShownPersonIds.remove(personId);
        super.addCircleMembership(personId, name, circleIds);
    }

    /**
     * This callback is called when the 'unblock' button is pressed.
     */
    public void onUnblockPerson(String personId, boolean isPlusPage) {
        UnblockPersonDialog dialog = new UnblockPersonDialog(personId, isPlusPage);
        // Sets the target fragment so the dialog can reach this fragment as its PersonUnblocker.
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), "unblock_person");
    }

    //
    // UnblockPersonDialog.PersonUnblocker implementation
    //

    @Override
    public void unblockPerson(String personId) {
        // Overwrites any earlier pending ID, so only the result of the latest unblock request is
        // acted on.
        mSetBlockedRequestId = EsService.setPersonBlocked(getActivity(), getAccount(), personId,
                false);
        showProgressDialog(
                getActivity().getString(R.string.unblock_person_operation_pending));
    }

    protected void handleSetBlockedCallback(int requestId, ServiceResult result) {
        // Ignores stale or foreign request IDs. Clearing the ID first ensures that a given result
        // is handled only once.
        if (mSetBlockedRequestId != null && mSetBlockedRequestId.intValue() == requestId) {
            mSetBlockedRequestId = null;

            DialogFragment frag = (DialogFragment) getFragmentManager().findFragmentByTag(
                    "req_pending");
            if (frag != null) {
                frag.dismiss();
            }

            // A null result, for example when no stored result was found, is treated as no error
            // and shows no toast.
            if (result != null && result.hasError()) {
                Toast.makeText(getActivity(), R.string.transient_server_error,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
