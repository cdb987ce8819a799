package com.google.android.apps.plus.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceScreen;

import com.google.android.apps.plus.service.EsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The sharing settings screen asks the service for the account's settings and shows them. */
@RunWith(RobolectricTestRunner.class)
public class SharingSettingsActivityTest {

    private static CheckBoxPreference autoTagging(PreferenceScreen screen) {
        for (int i = 0; screen != null && i < screen.getPreferenceCount(); i++) {
            if (screen.getPreference(i) instanceof CheckBoxPreference) {
                return (CheckBoxPreference) screen.getPreference(i);
            }
        }
        return null;
    }

    @Test
    public void theLoadedSettingsAreShown() {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        int id = store.addAccount("sharing@example.com", "5150").commit();
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        EsService service = Robolectric.setupService(EsService.class);
        Intent intent = new Intent(app, SharingSettingsActivity.class).putExtra("account_id", id);

        ActivityController<SharingSettingsActivity> controller =
                Robolectric.buildActivity(SharingSettingsActivity.class, intent).setup();
        SharingSettingsActivity activity = controller.get();
        assertNull(autoTagging(activity.getPreferenceScreen()));
        service.processIntent(shadowOf(app).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(autoTagging(activity.getPreferenceScreen()));
        // Its service listener goes with the screen.
        controller.pause().stop().destroy();
    }
}
