/*
 * Shows a paged list of notifications for one account URI: a loader builds a Bundle from the URI,
 * and the adapter, wrapped in a decorator, displays it. changeUri resets the page count, restarts
 * or destroys the loader and asks for a manual sync of mCount items; scrolling to the end adds a
 * page and syncs again. While resumed, the fragment calls block on an AndroidNotification for the
 * URI's account, and it unblocks on pause, stop, destroy or a URI change. The URI, count and
 * unread set survive recreation through saved state, and the drawer callbacks decide when loads
 * mark notifications read.
 */
package com.google.android.apps.circles.notifications.fragment;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncStatusObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.android.apps.circles.notifications.R;
import com.google.android.apps.circles.notifications.app.AndroidNotification;
import com.google.android.apps.circles.notifications.provider.NotificationsContract;
import com.google.android.apps.circles.notifications.widget.NotificationListAdapter;
import com.google.android.apps.circles.notifications.widget.NotificationListDecorator;
import com.google.android.apps.plus.content.BundleLoader;
import com.google.wireless.tacotruck.proto.Data;

import java.util.HashSet;

public class NotificationListFragment extends ListFragment implements AbsListView.OnScrollListener,
        SyncStatusObserver, LoaderManager.LoaderCallbacks<Bundle> {

    private static final String TAG = "PlusNotification";
    private static final String STATE_URI = "notifications:uri";
    private static final String STATE_COUNT = "notifications:count";
    private static final String STATE_UNREAD_SET = "notifications:unreadSet";

    private static final int LOADER_ID = 1;
    /**
     * Step by which the requested item count grows; a new URI starts at one page.
     */
    private static final int PAGE_SIZE = 25;

    private AndroidNotification mAndroidNotification;
    /**
     * Set and cleared only by the drawer callbacks; while true, every finished load marks the
     * URI's notifications read.
     */
    private boolean mDrawerOpened = false;
    private Uri mUri;
    /**
     * Number of notifications each manual sync asks for; onScroll raises it by PAGE_SIZE and
     * onLoadFinished may reset it.
     */
    private int mCount;
    private NotificationListAdapter mAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getActivity();

        mAdapter = new NotificationListAdapter(context);

        NotificationListDecorator decorator = new NotificationListDecorator(mAdapter);
        setListAdapter(decorator);

        // On recreation, restore what onSaveInstanceState wrote so the same list and unread
        // markers come back.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable(STATE_URI);
            mCount = savedInstanceState.getInt(STATE_COUNT);
            @SuppressWarnings("unchecked")
            HashSet<String> unreadSet = (HashSet<String>) savedInstanceState
                    .getSerializable(STATE_UNREAD_SET);
            // Saved state from before the set was stored, or a null set, falls back to an empty
            // set so the adapter never gets null.
            if (unreadSet == null) {
                unreadSet = new HashSet<String>();
            }
            mAdapter.setUnreadSet(unreadSet);

            // Without a saved URI there is nothing to load, and the loader stays idle until
            // changeUri is called.
            if (mUri != null) {
                Account account = NotificationsContract.getAccount(mUri);
                mAndroidNotification = new AndroidNotification(context, account);
                getLoaderManager().initLoader(LOADER_ID, Bundle.EMPTY, this);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_URI, mUri);
        outState.putInt(STATE_COUNT, mCount);
        // onCreate casts this value back to HashSet, so the adapter's unread set must be one.
        outState.putSerializable(STATE_UNREAD_SET, mAdapter.getUnreadSet());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.notifications_list_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ListView l = getListView();
        l.setOnScrollListener(this);
    }

    public void changeUri(Uri uri) {
        // Unblock for the old account before its AndroidNotification is dropped; a resumed
        // fragment is expected to be blocked, so isResumed() is the expected state.
        unblockNotifications("changeUri", isResumed());
        mAndroidNotification = null;
        mUri = uri;
        // A new URI starts again with a single page.
        mCount = PAGE_SIZE;

        Account account = getAccount();
        if (account != null) {
            Context context = getActivity();
            mAndroidNotification = new AndroidNotification(context, account);

            // Only a resumed fragment blocks, which keeps the onResume/onPause pairing intact for
            // the new account.
            if (isResumed()) {
                blockNotifications("changeUri", false);
            }
        }

        LoaderManager loaderManager = getLoaderManager();
        // restartLoader drops the old loader so onCreateLoader builds a new one from the new mUri;
        // a null URI tears the loader down instead.
        if (mUri != null) {
            loaderManager.restartLoader(LOADER_ID, Bundle.EMPTY, this);
            requestManualSync();
        } else {
            loaderManager.destroyLoader(LOADER_ID);
        }
    }

    public int getTotalUnread() {
        return mAdapter.getTotalUnread();
    }

    @Override
    public Loader<Bundle> onCreateLoader(int id, Bundle args) {
        Context context = getActivity();
        // The current configuration locale is added to the URI the loader reads.
        Uri uri = NotificationsContract.addLocale(mUri, getActivity().getResources()
                .getConfiguration().locale);
        return new BundleLoader(context, uri);
    }

    /**
     * Marks the notifications of the current URI as read through the content
     * resolver. Called after a new list of notifications has been loaded.
     */
    private void markNotificationsReadServer() {
        NotificationsContract.Notifications.markRead(getActivity().getContentResolver(), mUri);
    }

    @Override
    public void onLoadFinished(Loader<Bundle> loader, Bundle data) {
        mAdapter.swapBundle(data);

        // While the drawer is open, pass the read state on.
        if (mDrawerOpened) {
            markNotificationsReadServer();
        }

        // If the list shows positions beyond the loaded items, the count drops back to what is
        // loaded, but never below one page, and the list jumps to the top; with 10 items and last
        // visible position 12, mCount becomes max(25, 10) = 25.
        if (getListView().getLastVisiblePosition() >= mAdapter.getCount()) {
            mCount = Math.max(PAGE_SIZE, mAdapter.getCount());
            getListView().setSelection(0);
        }
    }

    private void syncAdapterAndList() {
        final ListView listView = getListView();
        final int lastVisible = listView.getLastVisiblePosition();

        if (lastVisible >= mAdapter.getCount()) {
            if (!hasMore() || isSynchronizing()) {
                // Nothing more to fetch or a sync is already running:
                // adjust the position of the selected item.
                mCount = mAdapter.getCount();
                int setTo = mCount - (listView.getLastVisiblePosition()
                        - listView.getFirstVisiblePosition());
                listView.setSelection(setTo > 0 ? setTo : 0);
            } else {
                // Request more, rounding mCount up to the next
                // multiple of PAGE_SIZE.
                mCount = lastVisible + PAGE_SIZE - (lastVisible % PAGE_SIZE);
                requestManualSync();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Bundle> loader) {
        mAdapter.clear();
    }

    @Override
    public void onStatusChanged(int which) {
        // Any sync status change can turn the empty list from "loading" into "empty" or back.
        updateEmptyView();
    }

    private void updateEmptyView() {
        final View view = getView();
        final View loading = view.findViewById(R.id.notifications_loading);
        final View empty = view.findViewById(R.id.notifications_empty);

        // Both are hidden first; the ListView shows only the view chosen below, and only while the
        // adapter is empty.
        loading.setVisibility(View.GONE);
        empty.setVisibility(View.GONE);

        getListView().setEmptyView(isSynchronizing() ? loading : empty);
    }

    private Account getAccount() {
        return mUri != null ? NotificationsContract.getAccount(mUri) : null;
    }

    @Override
    public void onStart() {
        super.onStart();
        NotificationsContract.addSyncStatusObserver(this);
        updateEmptyView();
        if (isPushDisabled()) {
            requestManualSync();
        }
    }

    private boolean isPushDisabled() {
        Account account = getAccount();
        String authority = NotificationsContract.AUTHORITY;
        // False with no URI; otherwise true when automatic sync is off for this account and
        // authority, and onStart then requests a manual sync.
        return account != null && !ContentResolver.getSyncAutomatically(account, authority);
    }

    private void blockNotifications(String caller, boolean expectBlocked) {
        Log.d(TAG, "Blocking notifications (" + caller + ")");
        // With no account there is nothing to block; the expectation check and block call are
        // skipped.
        if (mAndroidNotification != null) {
            changeNotificationBlockedExpectation(caller, expectBlocked);
            mAndroidNotification.block();
        }
    }

    private void unblockNotifications(String caller, boolean expectBlocked) {
        Log.d(TAG, "Unblocking notifications (" + caller + ")");
        if (mAndroidNotification != null) {
            changeNotificationBlockedExpectation(caller, expectBlocked);
            mAndroidNotification.unblock();
        }
    }

    private void changeNotificationBlockedExpectation(String from, boolean wasBlocked) {
        boolean isBlocked = mAndroidNotification.isBlocked();
        // A mismatch between the caller's expected state and the actual one is only logged; the
        // block or unblock still happens.
        if (isBlocked != wasBlocked) {
            Log.w(TAG, from + " did not expect notifications to be "
                    + (isBlocked ? "blocked" : "unblocked"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is expected to be unblocked here, because onPause, onStop and onDestroy all
        // unblock.
        blockNotifications("onResume", false);
    }

    @Override
    public void onPause() {
        // Expects the blocked state that onResume set.
        unblockNotifications("onPause", true);
        super.onPause();
    }

    @Override
    public void onStop() {
        NotificationsContract.removeSyncStatusObserver(this);
        // onPause has already unblocked by this point, so the expected state is unblocked.
        unblockNotifications("onStop", false);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        unblockNotifications("onDestroy", false);
        super.onDestroy();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Context context = getActivity();
        ContentResolver resolver = context.getContentResolver();

        Object item = l.getItemAtPosition(position);
        // Only coalesced notification rows react to a click; any other item is ignored.
        if (item instanceof Data.CoalescedNotification) {
            Data.CoalescedNotification notification = (Data.CoalescedNotification) item;
            Intent intent = mAdapter.newViewIntent(notification);
            if (intent != null) {
                // A missing target activity is only logged, and the notification is still marked
                // read below.
                startActivitySafely(intent);

                Uri uri = intent.getData();
                assert "vnd.google.circles.object/notification"
                        .equals(resolver.getType(uri));
                // Marks the clicked notification read through the content resolver using the
                // intent's data URI, then updates the adapter so the row changes before the next
                // load.
                NotificationsContract.Notifications.markRead(resolver, uri);
                // Mark the notification read in the adapter as well.
                mAdapter.setRead(notification.getId());
            }
        }
    }

    private void startActivitySafely(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Activity not found", e);
        }
    }

    public boolean isSynchronizing() {
        // Uses the adapter's account, not the one from mUri, and is false when the adapter has
        // none.
        Account account = mAdapter.getAccount();
        return account != null && NotificationsContract.isSynchronizing(account);
    }

    private boolean hasUri() {
        return mUri != null;
    }

    private boolean hasMore() {
        return mAdapter.hasMore();
    }

    private void requestManualSync() {
        // Asks the sync for the first mCount notifications of mUri.
        NotificationsContract.Notifications.requestManualSync(mUri, mCount);
    }

    private void syncMore() {
        mCount += PAGE_SIZE;
        requestManualSync();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        if (hasUri()) {
            boolean containsItems = totalItemCount > 0;
            // True once the last visible row is the last item; with 25 items, 10 visible and first
            // visible 15, 15 >= 25 - 10 holds and mCount goes from 25 to 50.
            boolean reachedEnd = firstVisibleItem >= totalItemCount - visibleItemCount;
            // Skipping while a sync runs stops the repeated scroll callbacks from requesting page
            // after page.
            if (containsItems && reachedEnd && hasMore() && !isSynchronizing()) {
                syncMore();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onDrawerOpened() {
        // Repeated open calls are ignored, and a sync starts only if none is already running.
        if (!mDrawerOpened) {
            mDrawerOpened = true;
            if (!isSynchronizing()) {
                requestManualSync();
            }
        }
    }

    public void onDrawerClosed(boolean wasVisible) {
        if (mDrawerOpened) {
            mDrawerOpened = false;
            // Unread markers are cleared only if the drawer's list was actually shown.
            if (wasVisible) {
                mAdapter.clearUnread();
            }
        }
    }
}
