/*
 * Drives the link screen of a new post along two paths. Both tests activate an EsAccountsData
 * account, mark a matching AccountStore record logged in, and pass its id in the intent. The first
 * gives a link_url extra, edits the link field and presses Done, expecting the activity to finish
 * with RESULT_OK and the edited text in EXTRA_TEXT. The second puts a link on the clipboard
 * instead and polls until the preview area is hidden, with the copied link left in the field.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccountsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The link screen of a new post: the given link is offered, and Done hands the typed one back. */
@RunWith(RobolectricTestRunner.class)
public class HostPostLinkActivityTest {

    /**
     * JUnit makes a new instance per test, so each test reads the application of its own run.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void doneReturnsTheLinkInTheField() {
        EsAccountsData.activateAccount(context,
                EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false));
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        // findAccountId returns -1 when no record has that name, and only then is one added, so
        // the name is never stored twice.
        int id = store.findAccountId("me@example.com");
        if (id == -1) {
            id = store.addAccount("me@example.com", null).commit();
        }
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        Intent intent = new Intent(context, HostPostLinkActivity.class)
                .putExtra("account_id", id).putExtra("link_url", "http://example.com/a");
        HostPostLinkActivity activity = Robolectric.buildActivity(HostPostLinkActivity.class, intent)
                .setup().get();
        // Drains work posted during setup so the field holds the given link before it is read.
        ShadowLooper.idleMainLooper();

        EditText field = (EditText) activity.findViewById(R.id.link_text);
        assertEquals("http://example.com/a", field.getText().toString());
        field.setText("http://example.com/b");
        // performClick runs the Done button's click listener synchronously, so the result is set
        // by the next line.
        activity.findViewById(R.id.link_done_button).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("http://example.com/b",
                shadowOf(activity).getResultIntent().getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A copied link whose preview can't be had leaves the screen with the link and no preview. */
    @Test
    public void aCopiedLinkWithoutPreviewHidesThePreview() throws Exception {
        EsAccountsData.activateAccount(context,
                EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false));
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        int id = store.addAccount("me@example.com", null).commit();
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        // The clipboard is filled before the screen starts and the intent carries no link_url, so
        // the field can only be filled from the clipboard.
        context.getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText(null, "http://example.com/c"));
        HostPostLinkActivity activity = Robolectric.buildActivity(HostPostLinkActivity.class,
                new Intent(context, HostPostLinkActivity.class).putExtra("account_id", id)).setup().get();
        View preview = activity.findViewById(R.id.preview_area);
        // Polls up to 500 rounds of 10 ms, about five seconds, and stops as soon as the preview is
        // no longer VISIBLE.
        for (int i = 0; i < 500 && preview.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The loop also ends on INVISIBLE, so GONE is checked explicitly.
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals("http://example.com/c",
                ((EditText) activity.findViewById(R.id.link_text)).getText().toString());
    }
}
