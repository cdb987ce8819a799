/*
 * Hosts the people picker, a screen with two tabs (circles and people) whose behavior is driven by
 * one integer mode read from the launching intent's extra. The static factory methods set that
 * mode. onCreate builds the tabs and title bar from it, and the PeopleActivityInterface answers
 * let the hosted list fragments query the same intent for how to behave. On Done, the selections
 * of both fragments are merged into an Audience and returned through setResult. A tab-change
 * listener, attached only in the default circle-destination mode, swaps the search-profile and
 * add-circle title buttons.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TabHost;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plusone.widgets.ActionButton;
import com.google.android.apps.plusone.widgets.Tab;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.android.apps.plusone.widgets.TitleBarButton;
import com.google.wireless.tacotruck.proto.Logging;

public class MenuActivity extends FragmentActivity implements PeopleActivityInterface,
        TabHost.OnTabChangeListener, CreateNewCircleDialogFragment.CircleSaveCallback {
    public static final String HELP_LINK_PARAMETER = "plus_circles";
    private static final String DIALOG_NEW_CIRCLE = "new_circle";
    /**
     * Intent extra carrying the mode. Every reader defaults to CIRCLE_DESTINATION (0) when the
     * extra is absent, so an intent built without a factory method behaves like
     * getIntentForCircleDesination.
     */
    private static final String EXTRA_PEOPLE_ACTIVITY
            = "com.google.android.apps.circles.people.PEOPLE_ACTIVITY";
    private static final String TAB_CIRCLES = "circles";
    private static final String TAB_PEOPLE = "people";

    /**
     * Modes other than CIRCLE_DESTINATION are bit flags tested with &. CIRCLE_DESTINATION is zero,
     * so it can only be matched by equality. For example, a POSTING_ACL intent carries 4: (4 &
     * (4|2)) != 0 enables multiple choice, and (4 & 2) == 0 means it is not add-to-conversation.
     */
    private static final int CIRCLE_DESTINATION = 0;
    private static final int ADD_TO_CIRCLE = 1 << 0;
    private static final int ADD_TO_CONVERSATION = 1 << 1;
    private static final int POSTING_ACL = 1 << 2;

    private Account mAccount;

    private TabHost mHost;

    /**
     * Each factory stores exactly one mode value. The activity reports the chosen Audience through
     * setResult in onDoneClicked.
     */
    public static Intent getIntentForSelectingAcl(Context context) {
        return new Intent(context, MenuActivity.class)
                .putExtra(EXTRA_PEOPLE_ACTIVITY, POSTING_ACL);
    }

    public static Intent getIntentForAddToConversation(Context context) {
        return new Intent(context, MenuActivity.class)
            .putExtra(EXTRA_PEOPLE_ACTIVITY, ADD_TO_CONVERSATION);
    }

    public static Intent getIntentForCircleDesination(Context context) {
        return new Intent(context, MenuActivity.class)
            .putExtra(EXTRA_PEOPLE_ACTIVITY, CIRCLE_DESTINATION);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When no account comes back, all view setup is skipped and mHost stays null.
        mAccount = Accounts.getAccountOrRequireSelection(this);
        if (mAccount != null) {
            setContentView(R.layout.people_menu_activity);

            mHost = (TabHost) findViewById(R.id.people_menu_tabhost);
            mHost.setup();

            mHost.addTab(mHost.newTabSpec(TAB_CIRCLES)
                    .setIndicator(Tab.inflate(this,
                            mHost.getTabWidget(),
                            getString(R.string.people_menu_circles_tab_text),
                            getResources().getDrawable(R.drawable.people_menu_circles_tab_icon)))
                    .setContent(R.id.people_tab_circle_list_fragment));

            mHost.addTab(mHost.newTabSpec(TAB_PEOPLE)
                    .setIndicator(Tab.inflate(this,
                            mHost.getTabWidget(),
                            getString(R.string.people_menu_people_tab_text),
                            getResources().getDrawable(R.drawable.people_menu_people_tab_icon)))
                    .setContent(R.id.people_tab_contact_list_fragment));

            // The title buttons depend on the tab only in circle-destination mode, so the listener
            // is attached just then.
            if (isCircleDestination()) {
                mHost.setOnTabChangedListener(this);
            }

            // Runs before the saved tab is restored below, so the button state it sets reflects
            // the first tab. The restored tab then updates the buttons through the listener.
            updateTitleBar();

            // Restore the saved tab, otherwise switch to the People tab when adding to a conversation
            if (savedInstanceState != null) {
                // The key matches the one written in onSaveInstanceState. A fresh launch in
                // add-to-conversation mode opens on the People tab instead.
                String currentTab = savedInstanceState.getString("currentTab"); 
                if (currentTab != null) {
                    mHost.setCurrentTabByTag(currentTab);
                }
            } else if (shouldDefaultToPeople()) {
                mHost.setCurrentTabByTag(TAB_PEOPLE);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the tab tag so onCreate can reselect it after the activity is recreated.
        String currentTab = mHost.getCurrentTabTag();
        if (currentTab != null) {
            outState.putString("currentTab", currentTab);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Three separate menu resources are inflated into the same menu, giving the home, refresh
        // and help entries.
        getMenuInflater().inflate(R.menu.common_home, menu);
        getMenuInflater().inflate(R.menu.common_refresh, menu);
        getMenuInflater().inflate(R.menu.common_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_help:
                viewUri(HelpUrl.getHelpUrl(this, HELP_LINK_PARAMETER));
                return true;

            case R.id.menu_home:
                Intent intent = TitleBar.getHomeScreenIntent(this);
                intent = Accounts.addSelectedAccountToIntent(this, intent);
                startActivity(intent);
                return true;

            case R.id.menu_refresh:
                // Refresh reloads both list fragments, looked up by the same container ids that
                // onCreate uses as tab content.
                FragmentManager fragmentManager = getSupportFragmentManager();
                ContactListFragment contactFragment = (ContactListFragment) fragmentManager
                        .findFragmentById(R.id.people_tab_contact_list_fragment);
                contactFragment.reload();
                CircleListFragment circleFragment = (CircleListFragment) fragmentManager
                        .findFragmentById(R.id.people_tab_circle_list_fragment);
                circleFragment.reload();
                return true;
        }
        return false;
    }

    private void viewUri(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /** This callback is triggered when the "Done" button is clicked on the title bar. */
    public void onDoneClicked(View view) {
        // People always come from the contact list only. From the circle list, add-to-conversation
        // mode takes the whole selected audience, people included, while other modes take only its
        // circles.
        Audience result = new Audience();
        FragmentManager fragmentManager = getSupportFragmentManager();
        ContactListFragment contactList = (ContactListFragment) fragmentManager
                .findFragmentById(R.id.people_tab_contact_list_fragment);
        result.addPeople(contactList.getSelectedAudience().getPeople());
        CircleListFragment circleList = (CircleListFragment) fragmentManager
                .findFragmentById(R.id.people_tab_circle_list_fragment);
        if (isAddToConversation()) {
            result.addAll(circleList.getSelectedAudience());
        } else {
            result.addCircles(circleList.getSelectedAudience().getCircles());
        }
        // The merged audience is packed into a new result intent and the activity finishes.
        setResult(RESULT_OK, Audience.addToIntent(new Intent(), result));
        finish();
    }

    /** This callback is triggered when the "Search Profile" button is clicked on the title bar. */
    public void onSearchProfilesClicked(View view) {
        // The account is read from the launching intent, not from mAccount, and is passed on to
        // the search activity.
        Account account = Accounts.getAccountFromIntent(getIntent(), this);
        Intent intent = new Intent(this, ProfileSearchActivity.class);
        intent = Accounts.addAccountToIntent(account, intent);
        startActivity(intent);
    }

    /** This callback is triggered when the "Add circle" button is clicked on the title bar. */
    public void onAddNewCircleClicked(View view) {
        CreateNewCircleDialogFragment newFragment = new CreateNewCircleDialogFragment();
        // The dialog reports back through onCircleSaveComplete, which this activity implements as
        // its CircleSaveCallback.
        newFragment.show(getSupportFragmentManager(), DIALOG_NEW_CIRCLE);
    }

    /** This callback is triggered when the current tab changes. */
    @Override
    public void onTabChanged(String tabId) {
        // The circles tab shows the add-circle button and hides profile search. Any other tab does
        // the reverse.
        if (tabId.equals(TAB_CIRCLES)) {
            ((TitleBarButton) findViewById(R.id.search_profile_button)).setVisibility(View.GONE);
            ((TitleBarButton) findViewById(R.id.add_new_circle_button)).setVisibility(View.VISIBLE);
        } else {
            ((TitleBarButton) findViewById(R.id.search_profile_button)).setVisibility(View.VISIBLE);
            ((TitleBarButton) findViewById(R.id.add_new_circle_button)).setVisibility(View.GONE);
        }
    }

    /** Sets visibility and text for buttons in the titleBar. */
    private void updateTitleBar() {
        // The Done button is made visible only in the multiple-choice modes (posting ACL or
        // add-to-conversation). Otherwise it keeps its layout visibility.
        if (shouldEnableMultipleChoice()) {
            ActionButton doneButton = (ActionButton) findViewById(R.id.done_button);
            doneButton.setVisibility(View.VISIBLE);
        }

        // Posting ACL takes precedence for the custom title if both flags are set together.
        if (isPostingAcl()) {
            TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
            titleBar.setCustomText(R.string.people_title_bar_share_with);
        } else if (isAddToConversation()) {
            TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
            titleBar.setCustomText(R.string.people_title_bar_add_to_huddle);
        }

        // Same button swap as onTabChanged, applied once at creation for the current tab.
        if (shouldEnableSearchButton()) {
            if (mHost.getCurrentTabTag() == TAB_CIRCLES) {
                ((TitleBarButton) findViewById(R.id.search_profile_button)).setVisibility(View.GONE);
                ((TitleBarButton) findViewById(R.id.add_new_circle_button)).setVisibility(View.VISIBLE);
            } else {
                ((TitleBarButton) findViewById(R.id.search_profile_button)).setVisibility(View.VISIBLE);
                ((TitleBarButton) findViewById(R.id.add_new_circle_button)).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean showSuggestedPeople() {
        // Suggested people, the search button and circle destination all reduce to the same test:
        // the mode equals zero.
        return getIntent().getIntExtra(EXTRA_PEOPLE_ACTIVITY, CIRCLE_DESTINATION)
                == CIRCLE_DESTINATION;
    }

    private boolean shouldDefaultToPeople() {
        return (getIntent().getIntExtra(EXTRA_PEOPLE_ACTIVITY, CIRCLE_DESTINATION)
                & ADD_TO_CONVERSATION) != 0;
    }

    private boolean shouldEnableSearchButton() {
        return getIntent().getIntExtra(EXTRA_PEOPLE_ACTIVITY, CIRCLE_DESTINATION)
                == CIRCLE_DESTINATION;
    }

    private boolean isCircleDestination() {
        return getIntent().getIntExtra(EXTRA_PEOPLE_ACTIVITY, CIRCLE_DESTINATION)
                == CIRCLE_DESTINATION;
    }

    /**
     * shouldEnableMultipleChoice for an activity that runs inside a MenuActivity (a tab's
     * activity, whose parent holds the mode extra) or was started with its intent.
     */
    public static boolean shouldEnableMultipleChoice(Activity activity) {
        // Static counterpart of the instance method, usable from a child activity. It reads the
        // mode through getPeopleActivityMode.
        return (getPeopleActivityMode(activity) & (POSTING_ACL | ADD_TO_CONVERSATION)) != 0;
    }

    /** getCircleProperties for an activity inside a MenuActivity or started with its intent. */
    public static int getCircleProperties(Activity activity) {
        // Returns 8 in posting-ACL mode and 33 otherwise, the same values as the instance
        // getCircleProperties.
        return (getPeopleActivityMode(activity) & POSTING_ACL) != 0 ? 8 : 33;
    }

    private static int getPeopleActivityMode(Activity activity) {
        // An activity that has a parent reads the mode from the parent's intent. A stand-alone
        // activity reads its own.
        Activity host = activity.getParent() != null ? activity.getParent() : activity;
        return host.getIntent().getIntExtra(EXTRA_PEOPLE_ACTIVITY, CIRCLE_DESTINATION);
    }

    private boolean isPostingAcl() {
        return (getIntent().getIntExtra(EXTRA_PEOPLE_ACTIVITY, CIRCLE_DESTINATION)
                & POSTING_ACL) != 0;
    }

    private boolean isAddToConversation() {
        return (getIntent().getIntExtra(EXTRA_PEOPLE_ACTIVITY, CIRCLE_DESTINATION)
                & ADD_TO_CONVERSATION) != 0;
    }

    protected Logging.Targets.Views getViewForLogging(String currentTab) {
        // Multiple-choice modes log as the circle picker regardless of tab. Otherwise the tab tag
        // chooses the view, and an unknown tag gives null.
        return shouldEnableMultipleChoice() ? Logging.Targets.Views.CIRCLE_PICKER
                : TAB_PEOPLE.equals(currentTab) ? Logging.Targets.Views.PEOPLE_IN_CIRCLES
                : TAB_CIRCLES.equals(currentTab) ? Logging.Targets.Views.CIRCLES
                : null;
    }

    @Override
    public int getCircleProperties() {
        return isPostingAcl() ? 8 : 33;
    }

    @Override
    public boolean shouldEnableMultipleChoice() {
        return (getIntent().getIntExtra(EXTRA_PEOPLE_ACTIVITY, CIRCLE_DESTINATION)
                & (POSTING_ACL | ADD_TO_CONVERSATION)) != 0;
    }

    @Override
    public Audience getAudience() {
        Audience audience = Audience.fromIntent(getIntent());
        return audience != null ? audience : new Audience();
    }

    @Override
    public boolean disablePreselectedChoices() {
        // Preselected choices are disabled only in add-to-conversation mode.
        return (getIntent().getIntExtra(EXTRA_PEOPLE_ACTIVITY, CIRCLE_DESTINATION)
                & ADD_TO_CONVERSATION) != 0;
    }

    @Override
    public boolean displayCircleMembersOnly() {
        // Circle members only is also chosen when the activity was not started for a result, since
        // getCallingActivity is null then.
        return isAddToConversation() || isPostingAcl() || getCallingActivity() == null;
    }

    @Override
    public boolean shouldShowSearchBox() {
        // The search box appears in the same modes that enable multiple choice.
        return (getIntent().getIntExtra(EXTRA_PEOPLE_ACTIVITY, CIRCLE_DESTINATION)
                & (ADD_TO_CONVERSATION | POSTING_ACL)) != 0;
    }

    @Override
    public void onCircleSaveComplete(String circleId) {
        // A null circle id signals a failed save. It is only logged and no UI reacts.
        if (circleId == null) {
            Log.e("MenuActivity", "Creating new circle failed on server");
        }
    }
}
