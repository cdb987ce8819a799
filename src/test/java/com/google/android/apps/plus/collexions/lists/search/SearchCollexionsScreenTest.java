/*
 * A Robolectric test of collexion search. It creates two collexions on an in-process
 * FrontendServer and opens the search screen with a query proto carried in its intent. It then
 * lays the decor view out repeatedly until a matching title appears among its TextViews. showsText
 * does the tree walk: a depth-first search that returns true on the first TextView whose whole
 * text equals the target.
 */
package com.google.android.apps.plus.collexions.lists.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.libraries.social.collexions.impl.async.EditCollexionTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.SearchCollexionsArguments;
import unnamed.TaskResult;
import unnamed.server.FrontendServer;

/** Collexion search shows the collexions made in the app whose titles hold the query. */
@RunWith(RobolectricTestRunner.class)
public class SearchCollexionsScreenTest {
    @Test
    public void searchCollexionsShowsTheCollexionsThatMatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            // Only "Street cats" contains the query "cats", so the screen should show that title
            // and not the other.
            for (String title : new String[] {"Street cats", "Old bikes"}) {
                assertFalse(TaskResult.isFailure(
                        new EditCollexionTask(accountId, null, title, "", 2, null, null, null, null).doInBackground(app)));
            }
            // The query is set on the builder's instance and then built into the arguments proto
            // that putProto stores under "search_collexions_arguments".
            MessageBuilder query = SearchCollexionsArguments.DEFAULT_INSTANCE.createBuilder();
            ((SearchCollexionsArguments) query.instance).query = "cats";
            Intent intent = new Intent(app, SearchCollexionsActivity.class).putExtra("account_id", accountId);
            IntentUtils.putProto(intent, "search_collexions_arguments", query.build());

            View root = Robolectric.buildActivity(SearchCollexionsActivity.class, intent).setup().get()
                    .getWindow().getDecorView();
            // Each round waits 50 ms, idles the looper, then measures and lays out at an exact
            // 480×800. Adapter-backed lists add their row views only during layout, so showsText
            // can find a title only after that. The loop gives up after 100 rounds, about 5
            // seconds.
            for (int i = 0; i < 100 && !showsText(root, "Street cats"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 480, 800);
            }
            assertTrue(showsText(root, "Street cats"));
            // This check runs after "Street cats" has appeared, so a missing "Old bikes" means it
            // was filtered out, not that it has not loaded yet.
            assertFalse(showsText(root, "Old bikes"));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    private static boolean showsText(View view, String text) {
        // contentEquals needs the whole text to match. A TextView holding "Street cats!" would not
        // count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The instanceof test in the loop condition stops leaf views after zero passes. The first
        // match found in any subtree ends the walk.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
