/*
 * Checks that the audience picker returns a pick as its result, both on a fresh launch and after
 * the activity is recreated. Each test builds the launch intent for a new logged-in account and
 * sets up the picker. Both then hand the activity to one shared check. That check finds the type
 * list among the picker fragment's children and clicks an item. It then reads the selection from
 * the finishing activity's result intent.
 */
package com.google.android.libraries.social.acl2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AccountStore;
import unnamed.AclItem;
import unnamed.AclItemBuilder;
import unnamed.AclTypeListFragment;
import unnamed.ComponentRegistry;
import unnamed.MediaItem2;

/** A pick in one of the picker's sections closes the screen with that audience as its result. */
@RunWith(RobolectricTestRunner.class)
public class AclPickerActivityTest {

    @Test
    public void aPickedAudienceIsHandedBack() {
        pickAndCheck(Robolectric.buildActivity(AclPickerActivity.class, pickerIntent()).setup().get());
    }

    @Test
    public void aRestartedPickerStillHandsBackThePick() {
        // setup() runs the picker through its start-up lifecycle before recreate() tears it down
        // and builds it again.
        ActivityController<AclPickerActivity> controller =
                Robolectric.buildActivity(AclPickerActivity.class, pickerIntent()).setup();
        // The sections come back with the picker, before the screen's parts are created again.
        controller.recreate();
        pickAndCheck(controller.get());
    }

    /**
     * Each call registers another account and marks it logged in, so the intent always names an
     * account the picker can load.
     */
    private static Intent pickerIntent() {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        int id = store.addAccount("picker@example.com", "4711").commit();
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        return new Intent(app, AclPickerActivity.class).putExtra("account_id", id);
    }

    /**
     * Works on whichever activity instance is passed, so the recreated activity is checked the
     * same way as a fresh one.
     */
    private static void pickAndCheck(AclPickerActivity activity) {
        Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("AclPickerActivity");
        AclTypeListFragment types = null;
        // The sections run under the picker, where they find what it binds.
        for (Fragment section : picker.getChildFragmentManager().getFragments()) {
            if (section instanceof AclTypeListFragment) {
                types = (AclTypeListFragment) section;
            }
        }
        // Fails when no child of the picker fragment is an AclTypeListFragment, for example if the
        // sections did not come back after recreation.
        assertNotNull(types);
        AclItemBuilder builder = AclItem.newBuilder();
        // The key "public" given here is the one expected back from getKey() in the result.
        builder.value = new MediaItem2("public", "Public", 9, 0, null, 0, false);
        AclItem pick = builder.build();
        types.onItemClicked(pick);

        ShadowActivity shadow = shadowOf(activity);
        // A single click both finishes the activity and sets RESULT_OK; no confirm step is
        // involved.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The selection comes back as a parcelable list under this extra key; one click yields
        // exactly one item.
        ArrayList<AclItem> result = shadow.getResultIntent()
                .getParcelableArrayListExtra("acl.AclPickerActivity.SELECTION");
        assertEquals(1, result.size());
        assertEquals("public", result.get(0).getKey());
    }
}
