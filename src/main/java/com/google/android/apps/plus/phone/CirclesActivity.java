/*
 * Runs a two-tab screen where tab 0 lists circles and tab 1 lists the people in them, with the tab
 * base class asking this class for each tab's fragment, logging view and activate or deactivate
 * behaviour by position. Fragments reach the activity through onAttachFragment, which reports them
 * to the base class and lets a person tap in the people list open that person's profile. The
 * options menu routes to home, people search, feedback and help. Before Honeycomb the same
 * circles_menu is also built as titlebar buttons. The account comes from the launching intent's
 * "account" extra, and the screen closes on resume if that account is no longer active.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.CircleListFragment;
import com.google.android.apps.plus.fragments.EsTabActivity;
import com.google.android.apps.plus.fragments.CirclePeopleListFragment;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * Displays the list of circles and the people in them.
 */
public class CirclesActivity extends EsTabActivity implements CirclePeopleListFragment.OnPersonSelectedListener {

    public CirclesActivity() {
        super(0, R.id.fragment_container);
    }

    /** {@inheritDoc} */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup the contents of the view
        setContentView(R.layout.circles_activity);
        ((TextView) findViewById(R.id.titlebar_label)).setText(R.string.app_name);

        // Tab positions 0 and 1 must stay in step with the switch cases in onCreateTab,
        // onAttachFragment, onTabSelected, onTabDeselected and getViewForLogging.
        addTab(0, R.id.circles_tab_button,
                R.id.circle_list_fragment);
        addTab(1, R.id.people_tab_button,
                R.id.people_list_fragment);

        setClickableActionBarTitle(R.drawable.ic_menu_circles, getString(R.string.title_circles),
                getAccount());

        // Setup the titlebar, button, etc
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // Devices before Honeycomb have no action bar, so the menu is built here as titlebar
            // buttons instead.
            recreateTitlebarMenu();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onResume() {
        super.onResume();

        // If the account in the launching intent is no longer active, the screen closes rather
        // than showing that account's circles.
        if (!isIntentAccountActive()) {
            finish();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onAttachFragment(Fragment fragment) {
        // Each fragment is reported to the base class with its tab position. The people fragment
        // first gets this activity as its listener, so a selected person reaches onPersonSelected.
        if (fragment instanceof CirclePeopleListFragment) {
            CirclePeopleListFragment peopleListFragment = (CirclePeopleListFragment) fragment;
            peopleListFragment.setOnPersonSelectedListener(this);

            onAttachFragment(1, peopleListFragment);
        } else if (fragment instanceof CircleListFragment) {
            onAttachFragment(0, fragment);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected Fragment onCreateTab(int position) {
        // Positions other than 0 and 1 yield null, so the base class must only ask for the two
        // tabs added in onCreate.
        switch (position) {
            case 0:
                return new CircleListFragment();

            case 1:
                return new CirclePeopleListFragment();

            default:
                return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.circles_menu, menu);
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every item is reset to visible before the base class and updateMenu adjust them, so
        // hiding from an earlier pass does not carry over.
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);
            item.setVisible(true);
        }

        super.onPrepareOptionsMenu(menu);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            MenuItem searchItem = menu.findItem(R.id.search);
            searchItem.setVisible(false);
        }

        // The false flag marks this as the options-menu path; onPrepareTitlebarButtons passes true
        // for the titlebar path.
        updateMenu(menu, false);
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids return true; any other id falls through to the base class, which decides the
        // result.
        switch (item.getItemId()) {
            case android.R.id.home:
                goHome(getAccount());
                break;

            case R.id.search:
                onSearchRequested();
                break;

            case R.id.feedback:
                recordUserAction(Logging.Targets.Action.SETTINGS_FEEDBACK);
                GoogleFeedback.launch(this);
                break;

            case R.id.help:
                onHelpRequested();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onTitlebarLabelClick() {
        goHome(getAccount());
    }

    /** {@inheritDoc} */
    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        // Feedback and help are left out of the titlebar buttons; they remain reachable through
        // the options menu.
        MenuItem item = menu.findItem(R.id.feedback);
        item.setVisible(false);

        item = menu.findItem(R.id.help);
        item.setVisible(false);

        updateMenu(menu, true);
    }

    /** {@inheritDoc} */
    @Override
    public boolean onSearchRequested() {
        // Opens people search for the current account; returning true tells the framework the
        // search request was handled.
        startActivity(
                Intents.getPeopleSearchActivityIntent(this, getAccount(), false, -1, true, false,
                        true, true));
        return true;
    }

    /**
     * Opens the help page for circles.
     */
    private void onHelpRequested() {
        // "plus_circles" selects the circles help topic, which is opened in whatever external app
        // handles the view intent.
        Uri helpUrl = HelpUrl.getHelpUrl(this, "plus_circles");
        startExternalActivity(new Intent(Intent.ACTION_VIEW, helpUrl));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPersonSelected(String personId, Data.Person person) {
        Intent intent = Intents.getProfileActivityIntent(this, getAccount(), personId, null);
        startActivity(intent);
    }

    @Override
    protected void onTabSelected(int position, Fragment fragment) {
        // Only the people tab is activated on selection; each tab is deactivated on deselection.
        // The fragment may be null before it has been created.
        switch (position) {
            case 1:
                if (fragment != null) {
                    ((CirclePeopleListFragment) fragment).activate();
                }
                break;
        }
    }

    @Override
    protected void onTabDeselected(int position, Fragment fragment) {
        switch (position) {
            case 0:
                if (fragment != null) {
                    ((CircleListFragment) fragment).deactivate();
                }
                break;
            case 1:
                if (fragment != null) {
                    ((CirclePeopleListFragment) fragment).deactivate();
                }
                break;
        }
    }

    @Override
    protected EsAccount getAccount() {
        // Assumes the launching intent has extras; getExtras returns null when there are none, and
        // the get call would then throw.
        return (EsAccount) getIntent().getExtras().get("account");
    }

    @Override
    protected Logging.Targets.Views getViewForLogging(int position) {
        // Unknown positions are logged as UNKNOWN rather than failing.
        switch (position) {
            case 0:
                return Logging.Targets.Views.CIRCLES;

            case 1:
                return Logging.Targets.Views.PEOPLE_IN_CIRCLES;

            default:
                return Logging.Targets.Views.UNKNOWN;
        }
    }

    /** {@inheritDoc} */
    @Override
    protected boolean needsAsyncData() {
        return true;
    }

    @Override
    protected void recreateTitlebarMenu() {
        // Uses the same circles_menu as onCreateOptionsMenu, so the feedback and help ids looked
        // up in onPrepareTitlebarButtons exist here too.
        createTitlebarButtons(R.menu.circles_menu);
    }
}
