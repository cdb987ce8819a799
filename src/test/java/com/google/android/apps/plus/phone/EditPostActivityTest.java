/*
 * Checks the post edit screen under Robolectric. A single post "a1", whose author id equals the
 * active account's id, is stored first. The edit screen opened on it must show the old text, and
 * after the text changes the first menu item sends a service intent and closes the screen. The
 * assertions read that intent's extras, so the send path is checked without running the service.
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
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.views.MentionMultiAutoCompleteTextView;
import com.google.wireless.tacotruck.proto.Data;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The edit screen that a post's menu opens: it starts with the stored text and sends the change. */
@RunWith(RobolectricTestRunner.class)
public class EditPostActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void editingAPostStartsFromItsTextAndSendsTheNewText() {
        EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false);
        EsAccountsData.activateAccount(context, account);
        // Author id 1234 matches the account's id, so the stored post belongs to the viewer; its
        // text lives in the collapsed data's single POST media as content HTML.
        EsPostsData.insertActivities(context, account, null, Collections.singletonList(
                Data.PerfectStreamActivity.newBuilder().setActivityId("a1").setAuthorGaiaId(1234)
                        .setCollapsedData(Data.CollapsedData.newBuilder().addMedia(
                                Data.Media.newBuilder().setType(Data.Media.Type.POST)
                                        .setContentHtml("Old text").build()))
                        .build()), null);
        EditPostActivity activity = Robolectric.buildActivity(EditPostActivity.class,
                Intents.getEditPostActivityIntent(context, account, "a1")).setup().get();

        // The text field is taken as the first child of the content view, not by id.
        MentionMultiAutoCompleteTextView field = (MentionMultiAutoCompleteTextView)
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // trim() allows the field to hold surrounding whitespace around the stored text.
        assertEquals("Old text", field.getText().toString().trim());
        // The trailing space checks trimming on send: "New text " must arrive as "New text".
        field.setText("New text ");
        // Menu.FIRST is 1, so this clicks the menu item with id 1.
        shadowOf(activity).clickMenuItem(Menu.FIRST);

        // Robolectric records started services instead of running them, so the sent intent can be
        // read here.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Pins the operation code and activity id that the intent carries.
        assertEquals(14, sent.getIntExtra("op", 0));
        assertEquals("a1", sent.getStringExtra("aid"));
        assertEquals("New text", sent.getStringExtra("content"));
        assertTrue(activity.isFinishing());
    }
}
