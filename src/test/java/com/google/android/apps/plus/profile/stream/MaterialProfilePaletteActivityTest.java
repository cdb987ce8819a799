package com.google.android.apps.plus.profile.stream;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.social.collexions.impl.async.EditCollexionTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.CreateSquareTask;
import unnamed.ProfileHeaderFragment;
import unnamed.server.FrontendServer;

/**
 * A profile link opens the profile in the palette layout: the profile's header for the person it
 * names, under the title for a profile without collections; the palette lists the communities and
 * collections that the person made, by name, under their headers.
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

    @Test
    public void listsTheCommunitiesAndCollectionsThatThePersonMadeUnderTheirHeaders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int accountId = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", "100")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.es().setMe(100, "me");
            new CreateSquareTask(accountId, "Birders", 1, false).doInBackground(context);
            new EditCollexionTask(accountId, null, "Tide pools", "", 2, null, null,
                    server.getBaseUrl() + "stock/teal.png", null).doInBackground(context);
            Intent intent = new Intent(context, MaterialProfilePaletteActivity.class)
                    .putExtra("account_id", accountId).putExtra("EXTRA_PROFILE_GAIA", "100");
            View list = Robolectric.buildActivity(MaterialProfilePaletteActivity.class, intent).setup().get()
                    .findViewById(2131429341);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < 100 && shown.size() < 4; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                shown.clear();
                collectTexts(list, shown);
            }
            assertEquals(Arrays.asList(context.getString(2132019029), "Birders", context.getString(2132019032),
                    "Tide pools"), shown);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
