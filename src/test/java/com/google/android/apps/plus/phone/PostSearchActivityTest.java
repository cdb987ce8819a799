/*
 * Opens PostSearchActivity for the query "hiking" and reads the sort order of the loader that its
 * HostedPostSearchFragment creates, before and after the recent tab is clicked. The fragment's
 * onCreateLoader is called directly each time, so the test sees the order a new load would use
 * without running the query.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.HostedPostSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The post search screen shows the best posts first until its recent tab is picked. */
@RunWith(RobolectricTestRunner.class)
public class PostSearchActivityTest {
    @Test
    public void bestPostsComeFirstUntilTheRecentTabIsPicked() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false);
        EsAccountsData.activateAccount(context, account);
        PostSearchActivity activity = Robolectric.buildActivity(PostSearchActivity.class,
                new Intent(context, PostSearchActivity.class).putExtra("account", account)
                        .putExtra("query", "hiking")).setup().get();
        // Idling the main looper lets the fragment transaction commit, so the fragment can be
        // found in fragment_container.
        shadowOf(Looper.getMainLooper()).idle();
        HostedPostSearchFragment fragment = (HostedPostSearchFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // Before any tab click, rows sort by sort_index ascending. After the recent tab is clicked
        // they sort by created descending, newest first.
        assertEquals("sort_index ASC", ((EsCursorLoader) fragment.onCreateLoader(0, null)).getSortOrder());
        activity.findViewById(R.id.tab_recent).performClick();
        assertEquals("created DESC", ((EsCursorLoader) fragment.onCreateLoader(0, null)).getSortOrder());
    }
}
