/*
 * Shows the suggested-people screen with a title, up navigation and a search entry point. On API
 * 11 and up the action bar holds the title and the search menu item. Older releases show the
 * custom title bar, with the same menu turned into its buttons, and hide search from the options
 * menu. Search starts a people search, and up or a tap on the title goes home. The screen closes
 * in onResume if the intent's account is no longer active.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.wireless.tacotruck.proto.Logging;

public class SuggestedPeopleActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.suggested_people_activity);

        if (Build.VERSION.SDK_INT >= 11) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.suggested_people_title);
        } else {
            // The title bar gets the circles icon, the title and buttons inflated from the same
            // menu resource as the options menu.
            showTitlebar(true);
            setTitlebarTitle(R.drawable.ic_menu_circles, getString(R.string.suggested_people_title));
            createTitlebarButtons(R.menu.suggested_people_menu);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isIntentAccountActive()) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.suggested_people_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (Build.VERSION.SDK_INT < 11) {
            // Below API 11, search is reached through the title bar button instead, so it is
            // hidden in the options menu.
            menu.findItem(R.id.search).setVisible(false);
        }

        return true;
    }

    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        // Hides every title bar button, then shows only search again.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }

        menu.findItem(R.id.search).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as handled; only unmatched items reset it to false.
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                goHome(getAccount());
                break;
            case R.id.search:
                onSearchRequested();
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    protected void onTitlebarLabelClick() {
        goHome(getAccount());
    }

    @Override
    protected void goHome(EsAccount account) {
        // If there is no home destination to go to, this falls back to ordinary back navigation.
        if (!goHomeToDestination(account)) {
            onBackPressed();
        }
    }

    @Override
    public boolean onSearchRequested() {
        // Launches people search for this account and returns true to mark the search request as
        // handled.
        startActivity(Intents.getPeopleSearchActivityIntent(this, getAccount(),
                false,
                -1,
                true,
                false,
                true,
                false));
        return true;
    }

    @Override
    protected EsAccount getAccount() {
        return getIntent().getParcelableExtra("account");
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.CONTACTS_SUGGESTIONS;
    }
}
