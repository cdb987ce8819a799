/*
 * Tabbed screen for one circle taken from the launching intent's extra. It shows the circle name
 * as a header and adds a people tab backed by ContactListActivity. It then adds title-bar buttons
 * and tabs registered for the two custom actions, each given an intent carrying the circle. The
 * options menu offers help and home, and every tab intent gets the circle attached through
 * addTabExtrasToIntent.
 */
package com.google.android.apps.circles.people;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * An activity to display a circle.
 */
public class CircleActivity extends BaseTabActivity {
    private static final String TAB_PEOPLE = "people";

    public static final String ACTION_VIEW_AS_CIRCLE_TAB =
            "com.google.android.apps.circles.people.VIEW_AS_CIRCLE_TAB";
    private static final String ACTION_VIEW_AS_CIRCLE_TITLE_BAR_BUTTON =
            "com.google.android.apps.circles.people.ACTION_VIEW_AS_CIRCLE_TITLE_BAR_BUTTON";

    private Circle mCircle;

    public static Intent getIntent(Context context, Circle circle) {
        return circle.addToIntent(new Intent(context, CircleActivity.class));
    }

    @Override
    protected void onCreateTabs(Bundle savedInstanceState) {
        setContentView(R.layout.people_circle_activity);

        // Must run before updateHeader and the button intent below, both of which read mCircle.
        mCircle = Circle.fromIntent(getIntent());

        updateHeader();

        Intent intent = new Intent(this, ContactListActivity.class);
        addTab(TAB_PEOPLE, intent, R.string.people_circle_people_tab_text,
                R.drawable.people_circle_people_tab_icon);
        addButtonsForAction(
                ACTION_VIEW_AS_CIRCLE_TITLE_BAR_BUTTON, mCircle.addToIntent(new Intent()), false);
        addTabsForAction(ACTION_VIEW_AS_CIRCLE_TAB);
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
        // Starts true, so only ids that fall through to the default branch return false.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_help:
                viewUri(HelpUrl.getHelpUrl(CircleActivity.this, "plus_circles"));
                break;
            case R.id.menu_home: {
                Intent intent = TitleBar.getHomeScreenIntent(this);
                // The home intent carries the currently selected account.
                startActivity(Accounts.addSelectedAccountToIntent(this, intent));
                break;
            }
            default:
                handled = false;
        }
        return handled;
    }

    private void viewUri(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    protected Intent addTabExtrasToIntent(Intent intent, Bundle extras) {
        // Ignores the extras and attaches the circle, so every tab activity can read it back with
        // Circle.fromIntent.
        return mCircle.addToIntent(intent);
    }

    private void updateHeader() {
        // Skips the header when the launching intent had no circle extra.
        if (mCircle != null) {
            ((TextView)findViewById(android.R.id.text1)).setText(
                    mCircle.getName());
        }
    }

    protected Logging.Targets.Views getViewForLogging(String currentTag) {
        // The same view is reported whatever tab tag is current.
        return Logging.Targets.Views.CIRCLE;
    }
}
