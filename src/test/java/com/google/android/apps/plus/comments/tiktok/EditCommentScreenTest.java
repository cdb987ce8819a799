/*
 * Starts EditCommentActivity through a helper that builds it to resume and drains the main looper,
 * then checks the fragment placed in the content view. With a comment_card_id extra, the screen
 * shows an EditCommentFragment whose argument is that card id. Without one, the activity finishes
 * itself.
 */
package com.google.android.apps.plus.comments.tiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.EditCommentFragment;

/** Editing a comment: the editor for the comment card that the comment's menu names; without one the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class EditCommentScreenTest {
    private Application app;
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        // The account is stored with a gaia id and marked logged in, and its returned id goes into
        // each screen's intent.
        accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    }

    /** The screen, once its account is resolved. */
    private static FragmentActivity start(Class<? extends Activity> type, Intent intent) {
        // setup() runs create, start and resume. Idling afterwards lets the posted account lookup
        // finish before callers query the fragment manager.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void editorIsForTheCommentCard() {
        // As the comment menu's edit item starts it.
        Fragment editor = start(EditCommentActivity.class, new Intent(app, EditCommentActivity.class)
                .putExtra("account_id", accountId).putExtra("comment_card_id", "card1"))
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(editor instanceof EditCommentFragment);
        // The card id reaches the editor under the shared fragment-argument key.
        assertEquals("card1", editor.getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT"));

        // Same account but no comment_card_id, so the screen has nothing to edit and is already
        // finishing when start returns.
        assertTrue(start(EditCommentActivity.class, new Intent(app, EditCommentActivity.class)
                .putExtra("account_id", accountId)).isFinishing());
    }
}
