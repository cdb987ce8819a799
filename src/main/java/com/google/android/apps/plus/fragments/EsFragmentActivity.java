package com.google.android.apps.plus.fragments;

import android.app.ActionBar;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * The base of the app's screens of one account. The screen's title bar is the action bar: its
 * title, icon, subtitle and buttons (a menu resource) are set through the titlebar methods, and
 * a click on its home icon calls {@link #onTitlebarLabelClick()}, which goes home by default.
 */
public abstract class EsFragmentActivity extends FragmentActivity {

    private int mTitlebarMenuResId;

    /**
     * The account that the screen shows: by default the one that it was opened for (its "account"
     * extra).
     */
    protected EsAccount getAccount() {
        return (EsAccount) getIntent().getParcelableExtra("account");
    }

    /**
     * The screen as analytics name it; unknown unless the screen names itself.
     */
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.UNKNOWN;
    }

    /**
     * Whether the screen waits for data that is loaded after it is shown.
     */
    protected boolean needsAsyncData() {
        return false;
    }

    /**
     * Whether the account that the screen was opened for (its "account" extra) is still the
     * signed-in one.
     */
    protected boolean isIntentAccountActive() {
        EsAccount intentAccount = (EsAccount) getIntent().getParcelableExtra("account");
        return intentAccount != null
                && intentAccount.equals(EsAccountsData.getActiveAccount(this));
    }

    /**
     * Shows the title bar, with its home icon as "up".
     */
    protected void showTitlebar() {
        showTitlebar(true);
    }

    protected void showTitlebar(boolean enableUp) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enableUp);
            actionBar.setHomeButtonEnabled(true);
            actionBar.show();
        }
    }

    /**
     * Sets the title bar's icon (0 for the app's) and title.
     */
    protected void setTitlebarTitle(int iconResId, String title) {
        setTitle(title);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            if (iconResId != 0) {
                actionBar.setIcon(iconResId);
            }
        }
    }

    protected void setTitlebarSubtitle(String subtitle) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(TextUtils.isEmpty(subtitle) ? null : subtitle);
        }
    }

    /**
     * Puts the items of the menu resource in the title bar.
     */
    protected void createTitlebarButtons(int menuResId) {
        mTitlebarMenuResId = menuResId;
        invalidateOptionsMenu();
    }

    /**
     * Lets the screen show or hide the title bar's buttons.
     */
    protected void onPrepareTitlebarButtons(Menu menu) {
    }

    /**
     * The title bar's home icon was clicked.
     */
    protected void onTitlebarLabelClick() {
        goHome(getAccount());
    }

    /**
     * Goes to the screen that is home for this one.
     */
    protected void goHome(EsAccount account) {
        if (!goHomeToDestination(account)) {
            finish();
        }
    }

    /**
     * Where nothing of the app lies under this screen (it was opened from outside), opens the
     * app's home screen in its place and answers true; else answers false and does nothing.
     */
    protected boolean goHomeToDestination(EsAccount account) {
        if (account == null || !isTaskRoot()) {
            return false;
        }
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            return false;
        }
        intent.putExtra("account", account);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        return true;
    }

    /**
     * Opens a screen of another app (a browser, the help); it leaves this task when the task is
     * reset.
     */
    protected void startExternalActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(intent);
    }

    /**
     * Records the user's action on this screen.
     */
    protected void recordUserAction(Logging.Targets.Action action) {
        EsAccount account = getAccount();
        if (account != null) {
            EsAnalytics.recordUserAction(this, account, action);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mTitlebarMenuResId != 0) {
            getMenuInflater().inflate(mTitlebarMenuResId, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (mTitlebarMenuResId != 0) {
            onPrepareTitlebarButtons(menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onTitlebarLabelClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
