/*
 * Lets the user pick a check-in place from a CheckinListFragment and hands the chosen location
 * back to the calling activity. The search item is enabled only once the fragment has a location.
 * Choosing it starts a search activity for a result, and a successful result's "location" extra is
 * copied into this activity's own result before it finishes. The fragment asks for menu refreshes
 * through onUpdateMenu, which rebuilds the title-bar buttons below API 11 and invalidates the
 * options menu otherwise. A yes/no dialog about disabled location providers either opens location
 * settings or closes the activity.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.CheckinListFragment;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;

public class CheckinActivity extends EsFragmentActivity
        implements DialogInterface.OnClickListener, CheckinListFragment.OnUpdateMenuListener {

    /**
     * Matched in onActivityResult to pick out replies from the check-in search.
     */
    private static final int REQUEST_SEARCH = 1;
    /**
     * Set when the fragment attaches and null before that, which is why menu preparation and
     * startSearch check for null.
     */
    private CheckinListFragment mCheckinFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkin_activity);

        if (Build.VERSION.SDK_INT < 11) {
            showTitlebar(true);
            setTitlebarTitle(R.drawable.ic_menu_stream, getString(R.string.post_checkin_title));
        } else {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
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
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof CheckinListFragment) {
            mCheckinFragment = (CheckinListFragment) fragment;

            // Note: add listener before setting search mode so that the menu updates
            mCheckinFragment.setOnUpdateMenuListener(this);
            mCheckinFragment.setSearchMode(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.checkin_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (mCheckinFragment != null) {
            MenuItem menuItem = menu.findItem(R.id.menu_search);
            // Search is enabled only when the fragment has a location to search around. It is
            // visible only from API 11, because older versions show it as a title-bar button
            // instead.
            menuItem.setEnabled(mCheckinFragment.hasLocation());
            menuItem.setVisible(Build.VERSION.SDK_INT >= 11);
        }
        return true;
    }

    @Override
    protected void onTitlebarLabelClick() {
        goHome(getAccount());
    }

    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        if (mCheckinFragment != null) {
            MenuItem menuItem = menu.findItem(R.id.menu_search);
            // Below API 11 only the enabled state is updated; the button stays visible.
            menuItem.setEnabled(mCheckinFragment.hasLocation());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                goHome(getAccount());
                break;

            case R.id.menu_search:
                startSearch();
                break;

            default:
                retValue = false;
        }
        return retValue;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_SEARCH:
                // On cancel or missing data the activity stays open and no result is set.
                if (resultCode == RESULT_OK && data != null) {
                    // The location from the search is passed through unchanged under the same
                    // "location" key.
                    Data.Location location = (Data.Location) data.getSerializableExtra("location");

                    Intent result = new Intent();
                    result.putExtra("location", location);
                    setResult(RESULT_OK, result);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void goHome(EsAccount account) {
        if (!goHomeToDestination(account)) {
            // Unlike the blocked-people screen, this finishes rather than simulating a back press
            // when no home destination is taken.
            finish();
        }
    }

    @Override
    public void onUpdateMenu() {
        if (Build.VERSION.SDK_INT < 11) {
            createTitlebarButtons(R.menu.checkin_menu);
        } else {
            invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onSearchRequested() {
        startSearch();
        return true;
    }

    @Override
    protected EsAccount getAccount() {
        return (EsAccount) getIntent().getParcelableExtra("account");
    }

    private void startSearch() {
        if (mCheckinFragment != null) {
            Intent intent = Intents.getCheckinSearchActivityIntent(this, getAccount(),
                    mCheckinFragment.getLocation());
            // The search intent carries this activity's action.
            intent.setAction(getIntent().getAction());
            startActivityForResult(intent, REQUEST_SEARCH);
        }
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog = null;

        switch (id) {
            // Only this id produces a dialog, a yes/no prompt about disabled location providers.
            // Any other id returns null.
            case 29341608:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.location_provider_disabled);
                builder.setPositiveButton(R.string.yes, this);
                builder.setNegativeButton(R.string.no, this);
                dialog = builder.create();
                break;
        }

        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                finish();
                break;

            case DialogInterface.BUTTON_POSITIVE:
                // "Yes" opens the system location source settings and leaves this activity open.
                // "No" finishes it. The dialog is dismissed for every button.
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                break;
        }
        dialog.dismiss();
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.LOCATION_PICKER;
    }
}
