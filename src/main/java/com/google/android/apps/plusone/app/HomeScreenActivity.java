/*
 * Hosts the home grid and an embedded notification list inside a sliding drawer, and keeps a
 * real-time chat connection for the selected account. onCreate requires an account, connects chat,
 * fills the grid and then runs the private onNewIntent, which restarts the embedded
 * NotificationListActivity through the LocalActivityManager, starts the user loader that feeds the
 * grid adapter, and decides whether the drawer opens. The drawer callbacks, onPause and intent
 * handling forward the drawer state to that child activity, whose title drives the notification
 * count badge. Menu actions open settings, help, feedback or web pages, or sign out by
 * disconnecting chat, invalidating tokens, clearing the model and finishing.
 */
package com.google.android.apps.plusone.app;

import android.accounts.Account;
import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.analytics.InstrumentedDrawerListener;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.circles.notifications.app.NotificationListActivity;
import com.google.android.apps.circles.notifications.provider.NotificationsContract;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.people.UserLoader;
import com.google.android.apps.circles.realtimechat.RealTimeChat;
import com.google.android.apps.photos.app.ManagedPhotosActivityGroup;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.view.HomeScreenGridAdapter;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * The main user interface, allows the user to navigate into other parts of the app.
 * It also keeps the real time chat client alive.
 */
public class HomeScreenActivity extends ManagedPhotosActivityGroup implements SlidingDrawer.OnDrawerOpenListener,
        SlidingDrawer.OnDrawerCloseListener, AdapterView.OnItemClickListener {

    /**
     * Opened in a viewer by the terms-of-service menu item; PRIVACY below serves the
     * privacy-policy item the same way.
     */
    private static final Uri TERMS = Uri.parse("https://m.google.com/app/plus/serviceurl?type=tos");
    private static final Uri PRIVACY = Uri.parse("https://m.google.com/app/plus/serviceurl?type=privacy");

    /**
     * Id under which the child notification activity is started and later looked up; every lookup
     * must use the same id.
     */
    private static final String ACTIVITY_NOTIFICATIONS = "notifications";
    /**
     * Saved-state key recording whether the drawer was open, so onCreate can reopen it after
     * recreation.
     */
    private static final String STATE_SHOW_NOTIFICATIONS = "g+1:show_notifications";

    private static final String HELP_LINK_PARAMETER = "plus_home";

    private RealTimeChat mRealTimeChat;
    private HomeScreenGridAdapter mAdapter;

    private SlidingDrawer mNotificationsDrawer;
    private View mNotificationsDoneButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no account is returned, none of the views or fields are set up; onResume then
        // finishes the activity.
        final Account account = Accounts.getAccountOrRequireSelection(this);
        if (account != null) {
            setContentView(R.layout.home_screen_activity);
            mRealTimeChat = RealTimeChat.getInstanceForAccount(account, this);
            mRealTimeChat.connect();
            GridView grid = (GridView) findViewById(R.id.grid);
            mAdapter = new HomeScreenGridAdapter(this, this);
            grid.setAdapter(mAdapter);
            grid.setOnItemClickListener(this);

            mNotificationsDrawer = (SlidingDrawer) findViewById(R.id.notifications_drawer);
            mNotificationsDoneButton = mNotificationsDrawer.findViewById(R.id.notifications_x_button);
            InstrumentedDrawerListener listener = new InstrumentedDrawerListener(this, this, this,
                    getViewForLogging(), Logging.Targets.Views.NOTIFICATIONS);
            mNotificationsDrawer.setOnDrawerOpenListener(listener);
            mNotificationsDrawer.setOnDrawerCloseListener(listener);
            // The saved drawer state is false on a first launch, when there is no bundle.
            onNewIntent(getIntent(),
                    (savedInstanceState != null) &&
                    savedInstanceState.getBoolean(STATE_SHOW_NOTIFICATIONS, false));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to reopen the drawer after recreation.
        outState.putBoolean(STATE_SHOW_NOTIFICATIONS, mNotificationsDrawer.isOpened());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Account account = Accounts.getAccountOrRequireSelection(this);
        if (account == null) {
            finish();
        } else {
            // The chat instance is fetched and asked to connect on every resume, not only in
            // onCreate.
            mRealTimeChat = RealTimeChat.getInstanceForAccount(account, this);
            mRealTimeChat.connect();
        }
    }
    
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.HOME;
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        onNewIntent(intent, false);
    }
    
    private void onNewIntent(Intent intent, boolean showNotifications) {
        boolean drawerSet = false;
        setupNotifications();
        setupLoaders();
        setIntent(intent);
        NotificationListActivity notificationActivity = (NotificationListActivity)
                getLocalActivityManager().getActivity(ACTIVITY_NOTIFICATIONS);
        // A home-category intent while the drawer is open tells the child it is closed and closes
        // the drawer, and the later branches are skipped.
        if (intent.hasCategory("com.google.android.apps.plusone.widgets.HOME_SCREEN")
                && mNotificationsDrawer.isOpened()) {
            notificationActivity.onDrawerClosed(false);
            mNotificationsDrawer.close();
            drawerSet = true;
        }
        // A notification-list intent forces the drawer open, overriding the restored state.
        if (NotificationsContract.Intents.isNotificationList(this, intent)) {
            mNotificationsDrawer.open();
            drawerSet = true;
        }
        // The restored state applies only when the intent decided nothing; otherwise the child is
        // told the drawer's current state. Example: recreated with the drawer saved open and a
        // plain intent, the drawer opens.
        if (!drawerSet && showNotifications && !mNotificationsDrawer.isOpened()) {
            mNotificationsDrawer.open();
        } else if (!drawerSet && notificationActivity != null) {
            // tell the notification list about the drawer's current state
            if (mNotificationsDrawer.isOpened()) {
                notificationActivity.onDrawerOpened();
            } else {
                notificationActivity.onDrawerClosed(false);
            }
        }
    }

    private void setupLoaders() {
        Account account = Accounts.getAccount(getIntent(), this);
        if (account != null) {
            // initLoader reuses an existing loader with id 0, so repeated calls from onNewIntent
            // don't create new loaders.
            LoaderManager loaders = getSupportLoaderManager();
            final Context context = this;
            final Account accountFinal = account;
            loaders.initLoader(0, Bundle.EMPTY, new LoaderManager.LoaderCallbacks<Person>() {
                @Override
                public Loader<Person> onCreateLoader(int id, final Bundle args) {
                    return new UserLoader(accountFinal, context);
                }

                @Override
                public void onLoadFinished(Loader<Person> loader, Person user) {
                    // The loaded user is handed to the grid adapter.
                    mAdapter.changeUser(user);
                }

                @Override
                public void onLoaderReset(Loader<Person> loader) {
                    // NOOP
                }
            });
        }
    }

    private void setupNotifications() {
        LocalActivityManager localActivityManager = getLocalActivityManager();

        ViewGroup holder = (ViewGroup) findViewById(R.id.notifications_content);
        // Old child views are removed first, so repeated setup leaves only one decor view in the
        // holder.
        holder.removeAllViews();

        // Null when no account is selected; the holder then stays empty.
        Uri intentData = getNotificationsUri();
        if (intentData != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, intentData);
            intent.setClass(this, NotificationListActivity.class);
    
            Window window = localActivityManager.startActivity(ACTIVITY_NOTIFICATIONS, intent);
            View view = window.getDecorView();
            holder.addView(view);
        }
    }

    @Override
    public void onDrawerOpened() {
        // The done button is visible only while the drawer is open.
        mNotificationsDoneButton.setVisibility(View.VISIBLE);

        NotificationListActivity activity = (NotificationListActivity) getLocalActivityManager().getActivity(
                ACTIVITY_NOTIFICATIONS);
        if (activity != null) {
            activity.onDrawerOpened();
        }
    }

    @Override
    public void onDrawerClosed() {
        mNotificationsDoneButton.setVisibility(View.INVISIBLE);

        NotificationListActivity activity = (NotificationListActivity) getLocalActivityManager().getActivity(
                ACTIVITY_NOTIFICATIONS);
        if (activity != null) {
            // Only this drawer callback passes true; the programmatic close paths pass false.
            activity.onDrawerClosed(true);
        }
    }

    @Override
    protected void onPause() {
        // The child is told the drawer is closed only when the activity is finishing, not on every
        // pause.
        if (isFinishing()) {
            NotificationListActivity activity = (NotificationListActivity) getLocalActivityManager().getActivity(
                    ACTIVITY_NOTIFICATIONS);
            if (activity != null) {
                activity.onDrawerClosed(false);
            }
        }
        super.onPause();
    }

    private Uri getNotificationsUri() {
        final PlusOneApplication app = PlusOneApplication.get(this);
        Account account = app.getSelectedAccount();
        if (account == null) {
            Log.e("No account selected");
        }
        // Without a selected account, the error is logged and null is returned.
        return account != null ? NotificationsContract.Notifications.contentUri(account) : null;
    }

    @Override
    protected void onChildTitleChanged(Activity childActivity, CharSequence title) {
        // A null or empty child title is shown as "0". Example: title "3" shows the nonzero
        // background, while "" becomes "0" with the zero background.
        if (TextUtils.isEmpty(title)) {
            title = "0";
        }
        TextView t = (TextView)findViewById(R.id.notifications_count);
        t.setText(title);
        t.setBackgroundResource(TextUtils.equals("0", title) ? R.drawable.notification_count_zero
                : R.drawable.notification_count_nonzero);
    }
    
    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does it leave the
        // activity.
        if (mNotificationsDrawer.isOpened()) {
            mNotificationsDrawer.animateClose();
        } else { 
            super.onBackPressed();
        }
    }

    private void showToast(CharSequence message) {
        // Shows a long toast.
        // Toast will be automatically dismissed after a while.
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.show();   
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common_settings, menu);
        // Sign-out is offered only when isDogfoodBuild reports true.
        if (isSignOutEnabled()) {
            getMenuInflater().inflate(R.menu.sign_out, menu);
        }
        getMenuInflater().inflate(R.menu.common_send_feedback, menu);
        getMenuInflater().inflate(R.menu.common_help, menu);
        getMenuInflater().inflate(R.menu.privacy_policy, menu);
        getMenuInflater().inflate(R.menu.terms_of_service, menu);
        return true;
    }

    private boolean isSignOutEnabled() {
        return isDogfoodBuild();
    }
    
    private boolean isDogfoodBuild() {
        // Tests the FLAG_DEBUGGABLE bit of the application flags.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items not matched below return false without being passed to super.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_settings:
                Intent intent = new Intent(this, SettingsActivity.class);
                startActivity(Accounts.addSelectedAccountToIntent(this, intent));
                break;

            case R.id.menu_help:
                viewUri(HelpUrl.getHelpUrl(this, HELP_LINK_PARAMETER));
                break;

            case R.id.menu_send_feedback:
                FeedbackHelper.startFeedback(FeedbackHelper.FEEDBACK_HOME_SCREEN, this);
                break;

            case R.id.menu_privacy_policy:
                viewUri(PRIVACY);
                break;

            case R.id.menu_sign_out:
                // Chat is disconnected before signOut clears the account and finishes.
                mRealTimeChat.disconnect(this);
                signOut();
                break;

            case R.id.menu_terms_of_service:
                viewUri(TERMS);
                break;

            default:
                handled = false;
        }
        return handled;
    }

    private void viewUri(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void clearModel() {
        final PlusOneApplication app = PlusOneApplication.get(HomeScreenActivity.this);
        Model model = app.getModel();
        // Empties the model in one mutate-and-commit step and resets the loader, so later loads
        // start from nothing.
        model.mutate().clear().commit();
        app.getModelLoader().reset();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid adapter's items are Intents, launched with the selected account attached.
        Intent intent = (Intent) parent.getItemAtPosition(position);
        launchActivityWithAccount(intent);
    }

    private void launchActivityWithAccount(Intent intent) {
        Account account = PlusOneApplication.get(this).getSelectedAccount();
        // With no selected account nothing starts; a toast is shown instead.
        if (account != null) {
            startActivity(Accounts.addAccountToIntent(account, intent));
        } else {
            showToast("You do not appear to be logged in");
        }
    }

    private void signOut() {
        Account account = PlusOneApplication.get(this).getSelectedAccount();
        if (account != null) {
            // Token invalidation runs on a background thread; the steps after it do not wait for
            // it to finish.
            new InvalidateAuthTokensTask(this, account).execute("webupdates");
        }
        Accounts.clearDefaultAccount(this);
        clearModel();
        finish();
    }

    private static final class InvalidateAuthTokensTask extends AsyncTask<String, Void, Void> {

        private final Context mContext;
        private final Account mAccount;

        public InvalidateAuthTokensTask(Context context, Account account) {
            mContext = context;
            mAccount = account;
        }

        @Override
        protected Void doInBackground(String... params) {
            // Each scope passed to execute is invalidated in order; with no scopes nothing
            // happens.
            for (String scope : params) {
                Accounts.invalidateServiceToken(mAccount, mContext, scope);
            }
            return null;
        }        
    }

}
