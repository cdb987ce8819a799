/*
 * Robolectric test that PeopleSearchGridAdapter, with public profile search enabled, ends its rows
 * in a status row that shows loading and no error just after a query is set. The adapter uses the
 * fragment and loader managers of a PostCommentsActivity for account "100". onStart runs before
 * setQueryString, and the main looper is not drained between the query and the check.
 */
package com.google.android.apps.plus.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PostCommentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** While the public profiles of a people search load, the list ends in a row that shows it is searching. */
@RunWith(RobolectricTestRunner.class)
public class PeopleSearchGridAdapterTest {

    @Test
    public void showsSearchingWhilePublicProfilesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        PostCommentsActivity activity = Robolectric.buildActivity(PostCommentsActivity.class,
                Intents.getPostCommentsActivityIntent(context, account, "post-1", false))
                .setup().get();
        PeopleSearchGridAdapter adapter = new PeopleSearchGridAdapter(activity,
                activity.getSupportFragmentManager(), activity.getSupportLoaderManager(), account);
        adapter.setPublicProfileSearchEnabled(true);
        adapter.onStart();

        adapter.setQueryString("annie");

        // getCount() - 1 is the last position. A fresh FrameLayout serves only as the parent for
        // inflating the row.
        View status = adapter.getView(adapter.getCount() - 1, null, new FrameLayout(activity));
        assertEquals(View.VISIBLE, status.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, status.findViewById(R.id.error).getVisibility());
    }
}
