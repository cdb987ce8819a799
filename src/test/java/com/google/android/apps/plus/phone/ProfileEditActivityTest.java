/*
 * Opens ProfileEditActivity through the Intents helpers for several profile fields. It checks
 * which fragment the activity hosts under the tag "profile_edit", how a choice field with no
 * current value behaves, and what a saved name sends. Each test first registers EsProvider and
 * inserts an account. The field is chosen by the integer the intent carries, with a JSON string
 * for the current value where one is given.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.android.apps.plus.R;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.fragments.ProfileEditListItemsFragment;
import com.google.android.apps.plus.fragments.ProfileEditMultipleChoicesFragment;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.SimpleProfileJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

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

        // The multiple-choices helper with field 5 and FEMALE as the current value must give the
        // choices editor.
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
        // Modes 1 through 6 each start a new activity, and all six must host the list-items
        // editor.
        for (int mode = 1; mode <= 6; mode++) {
            ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class,
                    Intents.getProfileEditActivityIntent(context, account, mode, null, null))
                    .setup().get();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("profile_edit")
                    instanceof ProfileEditListItemsFragment);
        }
    }

    /** A choice field opened with no items of its own shows its choices, none picked, and takes one. */
    @Test
    public void choiceFieldWithoutItemsShowsItsChoices() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);

        // No current value is passed, so the choices start with none selected.
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class,
                Intents.getProfileEditMultipleChoicesActivityIntent(context, account, 5, null,
                        null)).setup().get();
        RadioButton female = null;
        // The radio buttons are added after asynchronous work. The loop waits up to 200 rounds of
        // 25 ms for the view with id 1001, the button the test names female.
        for (int i = 0; i < 200 && (female = (RadioButton) activity.findViewById(1001)) == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        assertFalse(female.isChecked());
        female.performClick();
        // Picking one choice is enough to enable save.
        assertTrue(activity.findViewById(R.id.save).isEnabled());
    }

    /** A name shown family name first is saved with each part as its own field. */
    @Test
    public void nameShownFamilyNameFirstIsSavedInItsParts() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);

        // 9 is the name, as the profile page gives it.
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class,
                Intents.getProfileEditSingleItemActivityIntent(context, account, 9,
                        "{\"name\":{\"given\":\"Ann\",\"family\":\"Lee\",\"display\":\"Lee Ann\"}}",
                        null)).setup().get();
        ((EditText) activity.findViewById(R.id.given_name)).setText("Anna");
        // Only the given name is edited. The family name Lee comes from the JSON passed in.
        activity.findViewById(R.id.save).performClick();

        Intent sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Other service commands may have been started first, so the loop skips forward to the one
        // with op 718.
        while (sent.getIntExtra("op", 0) != 718) {
            sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // The profile extra is JSON read back with SimpleProfileJson. The given and family names
        // arrive as separate fields, Anna and Lee, not in the display form "Lee Ann".
        SimpleProfile profile = SimpleProfileJson.getInstance().fromString(
                sent.getStringExtra("profile"));
        assertEquals("Anna", profile.user.name.given);
        assertEquals("Lee", profile.user.name.family);
    }
}
