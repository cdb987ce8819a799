package com.google.android.apps.plus.profile.stream;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.ProfileHeaderFragment;

/**
 * A profile link opens the profile in the palette layout: the profile's header for the person it
 * names, under the title for a profile without collections.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialProfilePaletteActivityTest {

    @Test
    public void showsTheHeaderOfTheNamedProfile() {
        Context context = RuntimeEnvironment.getApplication();
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        // As the profile link's redirect (CollexionUriIntentFactory kind 5) builds it.
        Intent intent = new Intent(context, MaterialProfilePaletteActivity.class)
                .putExtra("account_id", accountId).putExtra("EXTRA_PROFILE_GAIA", "555")
                .putExtra("EXTRA_HAS_COLLEXION", false);
        MaterialProfilePaletteActivity activity = Robolectric.buildActivity(
                MaterialProfilePaletteActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(context.getString(2132019029), activity.getTitle().toString());
        ProfileHeaderFragment header = (ProfileHeaderFragment) activity
                .getSupportFragmentManager().findFragmentById(2131428172);
        assertEquals("555", header.getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT"));
    }
}
