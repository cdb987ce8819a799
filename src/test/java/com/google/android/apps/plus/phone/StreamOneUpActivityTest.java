/*
 * Writes one row into the activities table of the account's database, with can_comment set to 1,
 * then opens StreamOneUpActivity for that activity id. It waits until the footer bar turns visible
 * and checks that the fragment container holds a HostedStreamOneUpFragment.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.fragments.HostedStreamOneUpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A post opened from the stream (or a notification) shows in its one-up with the comment box. */
@RunWith(RobolectricTestRunner.class)
public class StreamOneUpActivityTest {

    @Test
    public void showsThePostWithItsCommentBox() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registering EsProvider under its authority lets the screen's content-resolver queries
        // reach the provider that reads this database.
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        ContentValues post = new ContentValues();
        post.put("activity_id", "one-up-post");
        post.put("author_id", "100");
        post.put("name", "Me");
        post.put("acl_display", "Public");
        post.put("created", 1000L);
        post.put("modified", 1000L);
        post.put("can_comment", 1);
        post.put("source_name", "Mobile");
        post.put("creation_source", "BUZZ");
        // The row is written straight into the account's database before the screen opens, so the
        // one-up finds it locally without any network request.
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .replace("activities", null, post);

        Intent intent = Intents.getStreamOneUpActivityIntent(context, account, "one-up-post");
        StreamOneUpActivity activity =
                Robolectric.buildActivity(StreamOneUpActivity.class, intent).setup().get();
        View commentBar = activity.findViewById(R.id.footer_bar);
        // The post's row loads off the main thread.
        for (int i = 0; i < 100 && commentBar.getVisibility() != View.VISIBLE; i++) {
            // Up to 100 rounds of 50 ms, about five seconds. Each round idles the main looper so
            // the result of the off-thread load reaches the views.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // The one-up content must sit in a fragment inside fragment_container, not only in the
        // activity's own layout.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof HostedStreamOneUpFragment);
        // The comment bar shows once the post's row has loaded and it allows comments.
        assertEquals(View.VISIBLE, commentBar.getVisibility());
    }
}
