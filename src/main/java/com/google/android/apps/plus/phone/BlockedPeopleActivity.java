/*
 * Shows the blocked-people layout with a way back home, and closes itself once the account given
 * in the intent is no longer active. The account is read from the intent's "account" extra on
 * every call rather than being kept in a field.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * Displays a list of people that the user has blocked.
 */
public class BlockedPeopleActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blocked_people_activity);

        // From API 11 the action bar shows an up arrow; below that, a custom title bar with the
        // circles icon and the blocked title is shown.
        if (Build.VERSION.SDK_INT >= 11) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            showTitlebar(true);
            setTitlebarTitle(R.drawable.ic_menu_circles, getString(R.string.title_blocked));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so coming back after the active account has changed closes this
        // screen.
        if (!isIntentAccountActive()) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                goHome(getAccount());
                break;

            default:
                // Unhandled items return false without calling the superclass.
                retValue = false;
        }
        return retValue;
    }

    @Override
    protected void onTitlebarLabelClick() {
        goHome(getAccount());
    }

    @Override
    protected void goHome(EsAccount account) {
        // When no home destination is taken, this falls back to a normal back press.
        if (!goHomeToDestination(account)) {
            onBackPressed();
        }
    }

    @Override
    protected EsAccount getAccount() {
        return (EsAccount) getIntent().getParcelableExtra("account");
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.CONTACTS_BLOCKED_PEOPLE;
    }

}
