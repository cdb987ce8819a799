package com.google.android.apps.circles.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.widget.TextView;

import com.google.android.apps.photos.util.ImageLoaderUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The circles-era profile screen starts in this app, whose application does not make the photos
 * image manager: the screen sets it up on first use and shows the person in its header.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void showsThePersonWithTheImageManagerSetUpOnFirstUse() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(AccountManager.get(context))
                .addAccount(new Account("me@example.com", "com.google"));
        // The account the user picked in SelectAccountActivity.
        context.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2",
                Context.MODE_PRIVATE).edit().putString("accountName", "me@example.com").commit();

        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.getIntent(context, new Person(123L, "Friend"))).setup().get();

        assertFalse(activity.isFinishing());
        assertNotNull(ImageLoaderUtil.getImageManager());
        TextView name = (TextView) activity.findViewById(R.id.people_profile_header)
                .findViewById(android.R.id.text1);
        // The header is filled when the screen's loaders deliver, from their background threads.
        for (int i = 0; i < 50 && name.getText().length() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Friend", name.getText().toString());
    }
}
