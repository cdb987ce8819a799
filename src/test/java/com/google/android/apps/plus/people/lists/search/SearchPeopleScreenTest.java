/*
 * Checks that the people search screen, opened with a query, shows only the people whose names
 * contain that query. The test registers a logged-in account and seeds the local servers with
 * three people. It packs the query into the screen's intent as a proto, then polls the activity's
 * view tree until a match appears and checks which names are shown.
 */
package com.google.android.apps.plus.people.lists.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.plus.launch.StandInServers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.SearchPeopleArguments;

/** People search lists the people of the service (the launcher's -Dlaunch.people) whose names hold the query. */
@RunWith(RobolectricTestRunner.class)
public class SearchPeopleScreenTest {
    @Test
    public void searchPeopleListsThePeopleThatMatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers a logged-in account. The returned id is what the intent's account_id extra
        // carries.
        int accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
        // The try-with-resources block closes the servers after the assertions, even when one of
        // them fails.
        try (StandInServers servers = StandInServers.start()) {
            // With the query "ann", "Hanna Berg" holds it exactly and "Anna Example" holds it only
            // when case is ignored. "Bob" holds it in neither case, so the assertions below expect
            // case-insensitive matching.
            servers.addPeople("Anna Example <anna@example.com>;Bob <bob@example.com>;Hanna Berg <hanna@example.com>");
            MessageBuilder query = SearchPeopleArguments.DEFAULT_INSTANCE.createBuilder();
            ((SearchPeopleArguments) query.instance).query = "ann";
            Intent intent = new Intent(app, SearchPeopleActivity.class).putExtra("account_id", accountId);
            IntentUtils.putProto(intent, "search_people_arguments", query.build());

            View root = Robolectric.buildActivity(SearchPeopleActivity.class, intent).setup().get()
                    .getWindow().getDecorView();
            // Waits for "Hanna Berg" for at most 100 rounds of 50 ms, about 5 s. Each round runs
            // queued main-looper work and lays the tree out at 480 by 800 so that newly bound rows
            // exist as views. On a timeout the asserts below fail.
            for (int i = 0; i < 100 && !showsText(root, "Hanna Berg"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800);
            }
            assertTrue(showsText(root, "Anna Example"));
            assertTrue(showsText(root, "Hanna Berg"));
            assertFalse(showsText(root, "Bob"));
        }
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly. For a view that is
     * not a group, the instanceof test stops the loop before any cast.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
