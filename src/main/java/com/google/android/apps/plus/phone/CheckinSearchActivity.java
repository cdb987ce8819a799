/*
 * Shows a list of check-in locations in search mode, with a search view in the action bar on
 * Honeycomb and later. The same SearchViewAdapter is handed to the list fragment from onCreate or
 * onAttachFragment, whichever runs once both objects exist. The activity closes itself when the
 * search is closed, when the intent's account is no longer active, or when No is chosen in the
 * location-providers dialog; choosing Yes opens the system location settings.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.CheckinListFragment;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.views.SearchViewAdapter;
import com.google.wireless.tacotruck.proto.Logging;

public class CheckinSearchActivity extends EsFragmentActivity
        implements DialogInterface.OnClickListener, SearchViewAdapter.OnQueryChangeListener {
    /**
     * Created only on Honeycomb and later, so on older releases it stays null and the fragment is
     * given a null adapter.
     */
    private SearchViewAdapter mSearchViewAdapter;

    /**
     * Set by onAttachFragment; stays null until the list fragment attaches.
     */
    private CheckinListFragment mCheckinSearchFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkin_activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);

            mSearchViewAdapter = SearchViewAdapter.createInstance(this);
            mSearchViewAdapter.addOnChangeListener(this);
            actionBar.setCustomView(mSearchViewAdapter.getView());
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            
            // A fragment attached while the layout was being inflated received a null adapter from
            // onAttachFragment, so it is given the real one here.
            if (mCheckinSearchFragment != null) {
                mCheckinSearchFragment.setSearchViewAdapter(mSearchViewAdapter);
                mCheckinSearchFragment.setSearchMode(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the activity also closes if the account stops being active
        // while it is in the background.
        if (!isIntentAccountActive()) {
            finish();
        }
    }
    
    @Override
    public void onAttachFragment(Fragment fragment) {
        // Fragments of any other type are ignored.
        if (fragment instanceof CheckinListFragment) {
            mCheckinSearchFragment = (CheckinListFragment) fragment;
            mCheckinSearchFragment.setSearchViewAdapter(mSearchViewAdapter);
            mCheckinSearchFragment.setSearchMode(true);
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home: {
                goHome(getAccount());
                result = true;
                break;
            }
        }
        return result;
    }
    
    @Override
    protected void goHome(EsAccount account) {
        // If goHomeToDestination returns false, the activity just closes.
        if (!goHomeToDestination(account)) {
            finish();
        }
    }
    
    @Override
    public void onQueryTextChanged(CharSequence queryText) {
    }

    @Override
    public void onQueryTextSubmitted(CharSequence queryText) {
    }

    /**
     * Closing the search view closes the whole activity.
     */
    @Override
    public void onQueryClose() {
        finish();
    }
    
    @Override
    protected EsAccount getAccount() {
        // Null when the intent has no "account" extra.
        return getIntent().getParcelableExtra("account");
    }
    
    @Override
    public Dialog onCreateDialog(int id, Bundle bundle) {
        AlertDialog alertDialog = null;
        // Any other dialog id yields null.
        switch (id) {
            // Location providers disabled
            case 29341608: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.location_provider_disabled)
                       .setPositiveButton(R.string.yes, this)
                       .setNegativeButton(R.string.no, this);
                alertDialog = builder.create();
                break;
            }
        }
        return alertDialog;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int button) {
        // The activity is also the click listener for both buttons of the dialog built above.
        switch (button) {
            case DialogInterface.BUTTON_POSITIVE:
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                // No closes the activity.
                finish();
                break;
        }
        // The dialog is dismissed after either button, so it does not stay open over the settings
        // screen.
        dialog.dismiss();
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.LOCATION_PICKER;
    }
}
