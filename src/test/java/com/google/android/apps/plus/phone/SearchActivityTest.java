/*
 * Opens SearchActivity with Intents.getSearchActivityIntent for the people tab and a query: once
 * to inspect the options menu and once to find a stored contact in the people list. The second
 * test writes a row straight into the account's contacts table. It then pumps the main looper and
 * rebuilds the list's text until the name appears.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search screen's menu offers refresh, with its progress spinner hidden until a search runs;
 * its people tab lists the people whose names begin with the query that the screen is opened with.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void menuHasRefreshAndAHiddenSpinner() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        EsAccountsData.activateAccount(context, account);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                Intents.getSearchActivityIntent(context, account, "people", "ann")).setup().get();

        Menu menu = Shadows.shadowOf(activity).getOptionsMenu();
        assertNotNull(menu.findItem(R.id.refresh));
        // The spinner item exists but stays hidden while no search is running.
        assertFalse(menu.findItem(R.id.action_bar_progress_spinner).isVisible());
    }

    @Test
    public void thePeopleTabListsThePeopleOfTheGivenQuery() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only this test registers EsProvider, and it does so before the contact is written.
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        EsAccountsData.activateAccount(context, account);
        // A minimal contact row with a person id, a gaia id and a name that begins with the query
        // "Dana".
        ContentValues dana = new ContentValues();
        dana.put("person_id", "g:101");
        dana.put("gaia_id", "101");
        dana.put("name", "Dana Scully");
        // The row is inserted into the account's own database through EsDatabaseHelper, not
        // through the provider.
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .insert("contacts", null, dana);

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                Intents.getSearchActivityIntent(context, account, "people", "Dana")).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.people_fragment)
                .findViewById(R.id.list);
        // The loop polls up to 100 rounds of 20 ms. Each round it rebuilds shown from every
        // adapter row's text1, each followed by a semicolon, and it stops as soon as "Dana Scully"
        // appears.
        String shown = "";
        // The people load off the main thread.
        for (int i = 0; i < 100 && !shown.contains("Dana Scully"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            shown = "";
            for (int row = 0; row < list.getAdapter().getCount(); row++) {
                View view = list.getAdapter().getView(row, null, list);
                shown += ((TextView) view.findViewById(android.R.id.text1)).getText() + ";";
            }
        }
        // shown is passed as the assertion message, so a failure reports what the list held.
        assertTrue(shown, shown.contains("Dana Scully"));
    }
}
