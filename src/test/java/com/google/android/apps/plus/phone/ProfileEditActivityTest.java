package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.fragments.ProfileEditListItemsFragment;
import com.google.android.apps.plus.fragments.ProfileEditMultipleChoicesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile editor opens the editor of the field that the profile page asks for. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {

    @Test
    public void choiceFieldOpensTheChoicesEditor() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);

        // 5 is the gender field.
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class,
                Intents.getProfileEditMultipleChoicesActivityIntent(context, account, 5,
                        "{\"value\":\"FEMALE\"}", null)).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("profile_edit")
                instanceof ProfileEditMultipleChoicesFragment);
    }

    /** Each list section (1 jobs ... 6 other names) opens its editor, its rows built from its layout. */
    @Test
    public void listSectionsOpenTheirEditors() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        for (int mode = 1; mode <= 6; mode++) {
            ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class,
                    Intents.getProfileEditActivityIntent(context, account, mode, null, null))
                    .setup().get();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("profile_edit")
                    instanceof ProfileEditListItemsFragment);
        }
    }
}
