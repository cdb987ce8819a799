/*
 * Hosts the contact list fragment declared in its layout and answers the PeopleActivityInterface
 * questions that the fragment asks while it attaches and sets up. The answers are fixed: no
 * multiple choice, no suggested people, no search box, no locked preselection, and circle
 * properties 33. The options menu combines the home, refresh and help menus. Refresh asks the
 * fragment to reload its data, help opens a URL built from HELP_LINK_PARAMETER, and home starts
 * the home-screen intent with the selected account attached.
 */
package com.google.android.apps.circles.people;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plusone.widgets.TitleBar;

public class ContactListActivity extends FragmentActivity implements
        PeopleActivityInterface {
    public static final String HELP_LINK_PARAMETER = "plus_circles";

    /**
     * Adds the extras that enable suggested people to show.
     */
    public static Intent addShowSuggestedPeopleToIntent(Intent intent) {
        // putExtra returns the same Intent, so callers can chain the result.
        return intent.putExtra(
                "com.google.android.apps.circles.people.SHOW_SUGGESTED_PEOPLE", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.people_contact_list_activity);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common_home, menu);
        getMenuInflater().inflate(R.menu.common_refresh, menu);
        getMenuInflater().inflate(R.menu.common_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_help: {
                viewUri(HelpUrl.getHelpUrl(this, HELP_LINK_PARAMETER));
                return true;
            }
            case R.id.menu_home: {
                startActivity(Accounts.addSelectedAccountToIntent(this,
                        TitleBar.getHomeScreenIntent(this)));
                return true;
            }
            case R.id.menu_refresh: {
                // Finds the fragment by its layout id; the cast and the reload call assume the
                // layout declares a ContactListFragment under that id.
                ContactListFragment fragment = (ContactListFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.people_contact_list_fragment);
                fragment.reload();
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Starts an activity to view a URI.
     */
    private void viewUri(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public Audience getAudience() {
        Audience audience = Audience.fromIntent(getIntent());
        // When the launching intent carries no audience, an empty one is returned so the fragment
        // never receives null.
        return audience != null ? audience : new Audience();
    }

    @Override
    public boolean shouldEnableMultipleChoice() {
        return false;
    }

    @Override
    public boolean showSuggestedPeople() {
        return false;
    }

    @Override
    public boolean disablePreselectedChoices() {
        return false;
    }

    @Override
    public boolean displayCircleMembersOnly() {
        // The list is limited to circle members only when no activity started this one for a
        // result, that is, when getCallingActivity() is null.
        return getCallingActivity() == null;
    }

    @Override
    public int getCircleProperties() {
        return 33;
    }

    @Override
    public boolean shouldShowSearchBox() {
        return false;
    }
}
