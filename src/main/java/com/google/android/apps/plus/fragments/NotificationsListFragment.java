/*
 * Lists the account's notifications from the local provider, newest first, and opens the target of
 * a notification when its row is clicked. The loader is started in onCreate and restarted when a
 * new intent changes the account. If the first load is empty, a sync with the server starts; its
 * request id in mNewerReqId drives the progress spinner until the service listener sees that
 * request complete. When the activity finishes, the server is told that the notifications were
 * read.
 */
package com.google.android.apps.plus.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsNotificationData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.NotificationsAdapter;
import com.google.android.apps.plus.service.AndroidNotification;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;

public class NotificationsListFragment extends EsListFragment<ListView, NotificationsAdapter>
        implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener {

    private EsAccount mAccount;
    private final EsServiceListener mServiceListener = new ServiceListener();
    private ProgressBar mProgressView;

    /**
     * True only until the first load finishes, so an empty first result starts a sync while later
     * empty results just show the empty view.
     */
    private boolean mFirstTime = true;

    public void setProgressBar(ProgressBar progressView) {
        mProgressView = progressView;
        updateSpinner(mProgressView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The account comes from the hosting activity's intent, so the activity must be attached
        // with an intent that has the "account" extra.
        mAccount = (EsAccount) getActivity().getIntent().getParcelableExtra("account");
        setHasOptionsMenu(true);

        getLoaderManager().initLoader(0, null, this);
    }

    /**
     * Restarting, not just initializing, is needed so onCreateLoader builds a new URI for the new
     * account.
     */
    public void onNewIntent(Intent intent) {
        mAccount = (EsAccount) intent.getParcelableExtra("account");
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState,
                R.layout.list_layout);

        mAdapter = new NotificationsAdapter(getActivity(), null);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        setupEmptyView(v, R.string.no_notifications);
        // Progress is shown until the first load decides between content, a sync or the empty
        // view.
        showEmptyViewProgress(v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);

        // The read state is sent only when the activity is finishing, not on every pause such as a
        // rotation or a switch to another app.
        if (getActivity().isFinishing()) {
            EsService.tellServerNotificationsWereRead(getActivity(), mAccount);
        }
    }

    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        final Uri uri =
                EsProvider.appendAccountParameter(EsProvider.NOTIFICATIONS_URI, mAccount);
        return new EsCursorLoader(getActivity(), uri,
                EsNotificationData.NotificationQuery.PROJECTION, null, null, "timestamp DESC");
    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.swapCursor(data);
        // The scroll position is restored after the new cursor is in place, so it applies to the
        // new rows.
        restoreScrollPosition();

        // Dereferences data without a null check, so the loader is expected to deliver a cursor.
        if (data.getCount() > 0) {
            showContent(getView());
        } else if (mFirstTime) {
            refreshNotifications();
        } else {
            showEmptyView(getView());
        }
        mFirstTime = false;
        onAsyncData();
    }

    public void onLoaderReset(Loader<Cursor> loader) {
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem returns the cursor moved to the clicked row, which newViewNotificationIntent
        // reads.
        final Cursor cursor = (Cursor) mAdapter.getItem(position);
        if (cursor != null) {
            final Intent intent =
                AndroidNotification.newViewNotificationIntent(getActivity(), mAccount, cursor);
            if (intent != null) {
                // isRead and getNotificationId are called on the adapter after getItem has
                // positioned its cursor on the clicked row.
                if (!mAdapter.isRead()) {
                    EsService.markNotificationAsRead(getActivity(), mAccount,
                            mAdapter.getNotificationId());
                }
                startActivity(intent);
            }
        }
    }

    /**
     * Asynchronously loads notifications from server.
     */
    public void refreshNotifications() {
        // Replaces any earlier request id, so only the completion of this latest sync stops the
        // spinner.
        mNewerReqId = EsService.syncNotifications(getActivity(), mAccount);
        updateSpinner(mProgressView);
    }

    /**
     * Listens for sync requests to complete.
     */
    private class ServiceListener extends EsServiceListener {
        @Override
        public void onSyncNotifications(int requestId, EsAccount account, ServiceResult result) {
            // Compares the stored id with the completed request's id; completions of other
            // requests leave the spinner as it is.
            if (mNewerReqId != null && mNewerReqId == requestId) {
                mNewerReqId = null;
                updateSpinner(mProgressView);
            }
        }
    }
}
