package com.google.android.apps.plus.settings;

import static org.junit.Assert.assertEquals;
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
import unnamed.SharingSettingsStore;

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
    public void theLoadedSettingsAreShownAndATappedOneIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        int id = store.addAccount("sharing@example.com", "5150").commit();
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        boolean autoTaggingWas = SharingSettingsStore.isAutoTaggingEnabled(app, id);
        EsService service = Robolectric.setupService(EsService.class);
        Intent intent = new Intent(app, SharingSettingsActivity.class).putExtra("account_id", id);

        ActivityController<SharingSettingsActivity> controller =
                Robolectric.buildActivity(SharingSettingsActivity.class, intent).setup();
        SharingSettingsActivity activity = controller.get();
        assertNull(autoTagging(activity.getPreferenceScreen()));
        service.processIntent(shadowOf(app).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idle();

        CheckBoxPreference autoTagging = autoTagging(activity.getPreferenceScreen());
        assertNotNull(autoTagging);
        // Its row shows its title; a tap on the row keeps the choice for the account.
        android.widget.ListView list = activity.getListView();
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        android.view.View row = list.getChildAt(0);
        assertEquals(activity.getString(2131298136),
                ((android.widget.TextView) row.findViewById(android.R.id.title)).getText().toString());
        list.performItemClick(row, 0, 0);
        assertEquals(!autoTaggingWas, SharingSettingsStore.isAutoTaggingEnabled(app, id));
        // Its service listener goes with the screen.
        controller.pause().stop().destroy();
    }
}
