/*
 * Lists the invitees of one event and lets the viewer remove or re-invite a guest. A cursor loader
 * keyed by event and owner ids feeds an adapter that also knows the viewer and the event owner, so
 * it can offer those actions. The screen counts as ready only when both the invitee cursor and the
 * circle names have loaded. Guest changes go to the service, and their request id is kept with a
 * progress dialog shown meanwhile.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.EsService;

public class EventInviteeListFragment extends EsPeopleListFragment implements
        LoaderManager.LoaderCallbacks<Cursor>,
        EventInviteeListAdapter.OnActionListener {

    private String mEventId;
    private String mOwnerId;

    private EventInviteeListAdapter mAdapter;
    private boolean mDataLoaded;

    /**
     * Does nothing when both ids are unchanged. Otherwise it updates the adapter and restarts
     * loader 0, so the old cursor is replaced by one for the new event.
     */
    public void setEventId(String eventId, String ownerId) {
        if (!TextUtils.equals(mEventId, eventId) || !TextUtils.equals(mOwnerId, ownerId)) {
            mEventId = eventId;
            mOwnerId = ownerId;
            configureAdapter();
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mEventId = savedInstanceState.getString("event_id");
            mOwnerId = savedInstanceState.getString("owner_id");
        }
        // configureAdapter uses mAdapter, which onAttach created earlier in the lifecycle.
        configureAdapter();
        // initLoader reuses an existing loader 0 if there is one, so this call and onInitLoaders
        // do not create two loaders.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("event_id", mEventId);
        outState.putString("owner_id", mOwnerId);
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
        // The adapter is created per attach with the shared circle name resolver, which is needed
        // for the isLoaded checks below.
        mAdapter = new EventInviteeListAdapter(activity, mCircleNameResolver);
        mAdapter.setOnActionListener(this);
    }

    private void configureAdapter() {
        mAdapter.setViewerGaiaId(getAccount().getGaiaId());
        mAdapter.setEventOwnerId(mOwnerId);
    }

    @Override
    protected void onInitLoaders(Bundle savedInstanceState) {
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.people_list_fragment, container, false);
    }

    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new EventInviteeListLoader(getActivity(), getAccount(), mEventId, mOwnerId);
    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mDataLoaded = true;
        // The adapter takes the new cursor, and the screen then redraws through updateView.
        mAdapter.swapCursor(data);

        preloadAvatars(data, 2);

        updateView(getView());
    }

    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference so it stops reading a cursor the loader is about to close.
        mAdapter.swapCursor(null);
    }

    @Override
    protected void updateView(View view) {
        super.updateView(view);

        // Notify once both the invitees and the circle names are loaded.
        if (isLoaded() && mCircleNameResolver.isLoaded()) {
            onAsyncData();
        }
    }

    @Override
    protected boolean isEmpty() {
        // The list counts as empty until the circle names are ready, even when invitees exist.
        return mAdapter == null || mAdapter.getCursor() == null ||
                mAdapter.getCursor().getCount() == 0 || !mCircleNameResolver.isLoaded();
    }

    @Override
    protected boolean isError() {
        // An error means the loader finished but supplied no cursor, unlike an empty cursor, which
        // counts as empty.
        return mDataLoaded && mAdapter != null && mAdapter.getCursor() == null;
    }

    @Override
    protected int getEmptyText() {
        return R.string.no_people_in_circles;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public void onRemoveInvitee(String gaiaId) {
        showProgressDialog(getString(R.string.event_removing_invitee));
        // The true flag marks removal, while onReInviteInvitee passes false. The stored id lets
        // the base class match the service answer to this dialog.
        mPendingRequestId =
                EsService.manageEventGuest(getActivity(), getAccount(), mEventId, true, gaiaId);
    }

    public void onReInviteInvitee(String gaiaId) {
        showProgressDialog(getString(R.string.event_reinviting_invitee));
        mPendingRequestId =
                EsService.manageEventGuest(getActivity(), getAccount(), mEventId, false, gaiaId);
    }

    @Override
    protected EsAccount getAccount() {
        // The account is passed to the hosting activity as an intent extra.
        return (EsAccount) getActivity().getIntent().getExtras().get("account");
    }

}
