/*
 * Builds the profile editor from the intent that PollIntentFactory creates for an account, then
 * waits for the editor's header to show the account's display name. The account is added first. A
 * second commit then gives its info a display name, a gaia id and a logged-in flag, all before the
 * intent is built.
 */
package com.google.android.apps.plus.profile.impl;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.PollIntentFactory;
import unnamed.ProfileEditorDataHost;

/** The profile editor that the profile's edit action opens (PollIntentFactory) shows the account's own name. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void editorShowsTheAccountsName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        // null is passed as the second value; the gaia id is set on the next line instead.
        int id = store.addAccount("me@example.com", null).commit();
        store.getAccountInfo(id).putString("display_name", "Me Person").putString("gaia_id", "g1")
                .putBoolean("logged_in", true).commit();
        // The intent names the account id and the same gaia id "g1" stored above, so the editor
        // opens the account's own profile.
        Intent intent = ComponentRegistry.get(context, PollIntentFactory.class).createIntent(context, id, "g1");
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, intent)
                .setup().get();
        ProfileEditorDataHost editor = (ProfileEditorDataHost) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // Polls up to 100 times, 20 ms apart, while the name is still empty, because the name
        // arrives only after the screen has started.
        for (int i = 0; i < 100 && editor.headerView.nameView.getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Me Person", editor.headerView.nameView.getText().toString());
    }
}
