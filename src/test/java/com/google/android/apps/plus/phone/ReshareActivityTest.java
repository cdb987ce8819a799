/*
 * Opens ReshareActivity for activity "a1" with the limited flag set, types a comment and clicks
 * the menu item Menu.FIRST. The service command this starts is then read from the application: its
 * op, the activity id and the comment. The screen is expected to be finishing afterwards.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.views.MentionMultiAutoCompleteTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reshare screen that a post's menu opens: the comment goes to the service's reshare, and it closes. */
@RunWith(RobolectricTestRunner.class)
public class ReshareActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resharingALimitedPostSendsTheCommentForThatPost() {
        EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false);
        EsAccountsData.activateAccount(context, account);
        ReshareActivity activity = Robolectric.buildActivity(ReshareActivity.class,
                Intents.getReshareActivityIntent(context, account, "a1", true)).setup().get();

        // The form is the first child of the content root. For a limited post it holds only the
        // comment field and no audience view.
        ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A limited post keeps its audience: the form holds only the comment.
        assertEquals(1, form.getChildCount());
        ((MentionMultiAutoCompleteTextView) form.getChildAt(0)).setText("Worth a look ");
        shadowOf(activity).clickMenuItem(Menu.FIRST);

        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The reshare command is identified by op 21 and names the post under "aid".
        assertEquals(21, sent.getIntExtra("op", 0));
        assertEquals("a1", sent.getStringExtra("aid"));
        // The comment was typed with a trailing space and is sent trimmed as "Worth a look".
        assertEquals("Worth a look", sent.getStringExtra("content"));
        assertTrue(activity.isFinishing());
    }
}
