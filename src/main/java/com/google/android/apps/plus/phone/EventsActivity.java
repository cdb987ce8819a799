/*
 * Shows the Intent account's events in two tabs, current and past, each backed by an events list
 * fragment that is told which set to show. On a fresh launch it marks the originating notification
 * as read, if one was given, and asks only the first tab fragment created to auto-refresh. Home
 * and the title bar label both go to the account's home screen, and the menu offers refresh and
 * event creation. One events menu feeds both the action bar and, before Honeycomb, the title bar
 * buttons, with item visibility reset differently for each.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsTabActivity;
import com.google.android.apps.plus.fragments.EventsListFragment;
import com.google.android.apps.plus.service.EsService;
import com.google.wireless.tacotruck.proto.Logging;

/** Displays a list of events. */
public class EventsActivity extends EsTabActivity {
    private static final int TAB_EVENT_CURRENT = 0;
    private static final int TAB_EVENT_PAST = 1;

    /**
     * True only for a freshly created Activity; the first tab created then refreshes
     * automatically and the flag turns to false, so later tabs and restored instances don't.
     */
    private boolean mAutoRefresh;

    public EventsActivity() {
        super(0, R.id.fragment_container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation, so recreating after a configuration change does not mark the
        // notification again.
        if (savedInstanceState == null) {
            String notifId = getIntent().getStringExtra("notif_id");
            if (notifId != null) {
                EsService.markNotificationAsRead(this, getAccount(), notifId);
            }
        }

        mAutoRefresh = (savedInstanceState == null);
        setContentView(R.layout.events_activity);
        // These tab ids are the values that onCreateTab and onAttachFragment switch on.
        addTab(TAB_EVENT_CURRENT, R.id.events_current_tab_button, R.id.events_current_fragment);
        addTab(TAB_EVENT_PAST, R.id.events_past_tab_button, R.id.events_past_fragment);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            showTitlebar(true);
            setTitlebarTitle(R.drawable.ic_menu_events, getString(R.string.events_activity_title));
            // Pre-Honeycomb devices have no action bar, so the events menu is rendered as
            // title-bar buttons instead.
            recreateTitlebarMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Leaves the screen rather than showing events for an account that is no longer active.
        if (!isIntentAccountActive()) {
            finish();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof EventsListFragment) {
            // Resolves which tab owns the fragment and forwards it to the base class's tab-aware
            // attach. A list fragment belonging to neither tab is ignored.
            final int tabId = getTabIndexForFragment(fragment);
            switch (tabId) {
                case TAB_EVENT_CURRENT:
                    onAttachFragment(TAB_EVENT_CURRENT, fragment);
                    break;
                case TAB_EVENT_PAST:
                    onAttachFragment(TAB_EVENT_PAST, fragment);
                    break;
            }
        }
    }

    @Override
    protected Fragment onCreateTab(int tabId) {
        // The Intent only carries arguments into the fragment constructor; it is never started.
        Intent intent = new Intent(this, EventsListFragment.class);
        intent.putExtra("account", getAccount());

        // Only refresh the first time we get there. If an orientation change happened after that
        // one, we don't want the refresh to happen again
        intent.putExtra("auto_refresh", mAutoRefresh);
        // Cleared after the first tab is built, so only that tab refreshes on a fresh launch. For
        // example, if Current is created first, a later Past tab gets auto_refresh false.
        mAutoRefresh = false;

        Fragment instance = null;
        switch (tabId) {
            case TAB_EVENT_CURRENT:
                intent.putExtra("show_current", true);
                instance = new EventsListFragment(intent);
                break;
            case TAB_EVENT_PAST:
                intent.putExtra("show_current", false);
                instance = new EventsListFragment(intent);
                break;
        }
        // Returns null for any tab id other than the two defined here.
        return instance;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.events_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // In the action bar every item starts visible and updateMenu(menu, false) then adjusts
        // them. The title-bar path below starts with everything hidden and passes true.
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);
            item.setVisible(true);
        }
        updateMenu(menu, false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean consume = true;

        switch (id) {
        case android.R.id.home:
            // Up navigation returns to the home screen for this account rather than to the
            // previous screen.
            goHome(getAccount());
            break;

        case R.id.refresh:
            refresh();
            break;

        case R.id.create:
            startActivity(Intents.getCreateEventActivityIntent(this, getAccount()));
            break;

        default:
            // Unhandled items go to the base class, and its result is returned as-is.
            consume = super.onOptionsItemSelected(item);
            break;
        }

        return consume;
    }

    @Override
    protected void onTitlebarLabelClick() {
        goHome(getAccount());
    }

    @Override
    protected EsAccount getAccount() {
        return (EsAccount) getIntent().getParcelableExtra("account");
    }

    @Override
    protected Logging.Targets.Views getViewForLogging(int tabId) {
        // Every tab reports UNKNOWN, whatever tabId is.
        return Logging.Targets.Views.UNKNOWN;
    }

    @Override
    protected void recreateTitlebarMenu() {
        createTitlebarButtons(R.menu.events_menu);
    }

    @Override
    protected void onPrepareTitlebarButtons(Menu menu) {
        // Hides everything first so that updateMenu(menu, true) alone decides which title-bar
        // buttons appear.
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);
            item.setVisible(false);
        }
        updateMenu(menu, true);
    }
}
