/*
 * Hosts the notification list fragment for one account URI. It keeps the window title set to the
 * unread count and shows a progress indicator while a sync runs. The URI comes from the launching
 * intent's data or from the selected account. An adapter observer recomputes the title on every
 * data change, and a sync-status observer is registered while the activity is in the foreground to
 * keep the progress indicator current.
 */
package com.google.android.apps.circles.notifications.app;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.content.SyncStatusObserver;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.notifications.R;
import com.google.android.apps.circles.notifications.fragment.NotificationListFragment;
import com.google.android.apps.circles.notifications.provider.NotificationsContract;

public class NotificationListActivity extends FragmentActivity implements SyncStatusObserver {
    /**
     * Counts above this are shown as an overflow string rather than a number.
     */
    private static final int MAX_UNREAD_COUNT_DISPLAY = 9;
    private NotificationListFragment mNotificationList;

    private class NotificationListObserver extends DataSetObserver {
        private NotificationListObserver() {
        }

        public void onChanged() {
            NotificationListActivity.this.setTitle(NotificationListActivity.this.computeTitle());
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 5 is the indeterminate progress indicator, which must be requested before
        // setContentView.
        requestWindowFeature(5);
        setContentView(R.layout.notifications_list_activity);
        this.mNotificationList = (NotificationListFragment) findFragmentById(R.id.notification_list_fragment);
        this.mNotificationList.getListAdapter().registerDataSetObserver(new NotificationListObserver());
        // Applied only on first creation; after recreation the fragment is expected to keep its
        // own URI.
        if (savedInstanceState == null) {
            onNewIntent(getIntent());
        }
    }

    private <T extends Fragment> T findFragmentById(int id) {
        return (T) getSupportFragmentManager().findFragmentById(id);
    }

    protected void onNewIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            changeUri(uri);
            return;
        }
        // Null when the user still has to pick an account, in which case the list URI stays
        // unchanged.
        Account account = Accounts.getAccountOrRequireSelection(this);
        if (account != null) {
            changeUri(NotificationsContract.Notifications.contentUri(account));
        }
    }

    private void changeUri(Uri uri) {
        this.mNotificationList.changeUri(uri);
    }

    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onStop; progress is refreshed at once, since no
        // status change may arrive for a sync already running.
        NotificationsContract.addSyncStatusObserver(this);
        updateProgress();
    }

    protected void onStop() {
        NotificationsContract.removeSyncStatusObserver(this);
        super.onStop();
    }

    public void onStatusChanged(int which) {
        updateProgress();
    }

    // Shows the indeterminate progress indicator while synchronizing.
    private void updateProgress() {
        // -1 turns the indicator on and -2 turns it off.
        getWindow().setFeatureInt(5, this.mNotificationList.isSynchronizing() ? -1 : -2);
    }

    /**
     * When embedded in a parent activity, back is forwarded to the parent.
     */
    public void onBackPressed() {
        Activity parent = getParent();
        if (parent == null) {
            super.onBackPressed();
        } else {
            parent.onBackPressed();
        }
    }

    /**
     * E.g. 5 unread gives "5", while 12 unread gives the overflow string formatted with 9.
     */
    CharSequence computeTitle() {
        int totalUnread = this.mNotificationList.getTotalUnread();
        return totalUnread > 9 ? getString(R.string.notifications_overflow, new Object[]{Integer.valueOf(MAX_UNREAD_COUNT_DISPLAY)}) : Integer.toString(totalUnread);
    }

    /**
     * Drawer open and close events are forwarded unchanged to the fragment; clearUnread is passed
     * through as given.
     */
    public void onDrawerOpened() {
        this.mNotificationList.onDrawerOpened();
    }

    public void onDrawerClosed(boolean clearUnread) {
        this.mNotificationList.onDrawerClosed(clearUnread);
    }
}
