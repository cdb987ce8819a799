/*
 * Shows the signed-in user's notifications in a list fragment that is declared in the layout, and
 * wires the platform's action bar (API 11 and up) or the app's own title bar (older releases) to
 * that fragment. The activity itself keeps no list state: new intents, the refresh command and the
 * progress spinner are all passed to the fragment found by its id. The account comes from the
 * "account" extra of the current intent.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.NotificationsListFragment;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * Displays a list of notifications for the current user.
 */
public class NotificationsActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications);

        // On API 11 and up, the home icon is shown as an "up" affordance; older releases instead
        // build title bar buttons from the same menu resource that onCreateOptionsMenu inflates.
        if (Build.VERSION.SDK_INT >= 11) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            showTitlebar(true);
            setTitlebarTitle(R.drawable.ic_menu_home,
                    getString(R.string.home_menu_notifications));
            createTitlebarButtons(R.menu.notifications_menu);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent() calls, including getAccount(), see
        // the new extras instead of the ones the activity was first started with.
        setIntent(intent);

        // Pass the new intent on to the notifications list.
        NotificationsListFragment fragment = (NotificationsListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.notifications_fragment);
        if (fragment != null) {
            fragment.onNewIntent(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Ensure account is active.
        if (!isIntentAccountActive()) {
            finish();
        }
    }

    @Override
    public void onAttachedToWindow() {
        ProgressBar progressBar;
        // The spinner lives in a different view on each platform path, matching the title bar or
        // action bar set up in onCreate; the cast below expects the notifications fragment to be
        // present.
        if (Build.VERSION.SDK_INT < 11) {
            progressBar = (ProgressBar) findViewById(R.id.progress_spinner);
        } else {
            progressBar = (ProgressBar) findViewById(
                    R.id.action_bar_progress_spinner_view);
        }
        ((NotificationsListFragment) getSupportFragmentManager().findFragmentById(
                R.id.notifications_fragment)).setProgressBar(progressBar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.notifications_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (Build.VERSION.SDK_INT < 11) {
            // Below API 11, the refresh item is hidden from the options menu.
            menu.findItem(R.id.refresh).setVisible(false);
        }
        return true;
    }

    @Override
    public void onPrepareTitlebarButtons(Menu menu) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                goHome(getAccount());
                break;

            case R.id.refresh:
                ((NotificationsListFragment) getSupportFragmentManager().findFragmentById(
                        R.id.notifications_fragment)).refreshNotifications();
                break;

            default:
                // Items not handled here go to the superclass, and its result is returned.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onTitlebarLabelClick() {
        goHome(getAccount());
    }

    @Override
    protected EsAccount getAccount() {
        return getIntent().getParcelableExtra("account");
    }

    @Override
    protected boolean needsAsyncData() {
        return true;
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.NOTIFICATIONS;
    }
}
