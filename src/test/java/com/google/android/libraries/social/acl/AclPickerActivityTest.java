/*
 * Drives the sharing-settings flow end to end under Robolectric. It sets up a logged-in account,
 * then opens the settings screen with that account and runs the EsService intents it starts. Next
 * it launches the audience picker the way the settings screen does and picks one audience in the
 * picker's type list. The picker's result is fed back to the settings screen. Finally it checks
 * that the stored audience holds exactly the picked circle.
 */
package com.google.android.libraries.social.acl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.settings.SharingSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AccountStore;
import unnamed.AclItem;
import unnamed.AclItemBuilder;
import unnamed.AclTypeListFragment;
import unnamed.AudienceProto;
import unnamed.AvatarUtils;
import unnamed.ComponentRegistry;
import unnamed.MediaItem2;
import unnamed.SharingSettingsStore;

/** Sharing settings' 'Custom' opens the old audience picker, and the audience picked there is saved. */
@RunWith(RobolectricTestRunner.class)
public class AclPickerActivityTest {

    @Test
    public void aPickedAudienceComesBackToSharingSettings() {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        // addAccount returns a builder; commit yields the new account id, which the later intents
        // and the store lookup use.
        int id = store.addAccount("custom@example.com", "6060").commit();
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        // The service is created directly so the intents the activities start can be run on it one
        // by one with processIntent.
        EsService service = Robolectric.setupService(EsService.class);
        SharingSettingsActivity settings = Robolectric.buildActivity(SharingSettingsActivity.class,
                new Intent(app, SharingSettingsActivity.class).putExtra("account_id", id)).setup().get();
        // The settings screen starts EsService on setup; the test takes that intent and runs it by
        // hand, then idles the main looper so posted work finishes.
        service.processIntent(shadowOf(app).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idle();

        // What the audience dialog's 'Custom' row does (the screen here, with no server to load
        // its settings from, lists no audience row to open that dialog from).
        AvatarUtils.startAudiencePicker(settings, settings.getAccount(), 2131298030, null);
        // startAudiencePicker launches for a result, so the started intent is read from the
        // settings activity's shadow and reused below to launch the picker and route its result
        // back.
        Intent pickerIntent = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(AclPickerActivity.class.getName(), pickerIntent.getComponent().getClassName());

        AclPickerActivity picker = Robolectric.buildActivity(AclPickerActivity.class, pickerIntent).setup().get();
        // The picker's fragment is found by its tag; the loop keeps the last AclTypeListFragment
        // among its child fragments.
        Fragment pickerFragment = picker.getSupportFragmentManager().findFragmentByTag("AclPickerActivity");
        AclTypeListFragment types = null;
        for (Fragment section : pickerFragment.getChildFragmentManager().getFragments()) {
            if (section instanceof AclTypeListFragment) {
                types = (AclTypeListFragment) section;
            }
        }
        assertNotNull(types);
        AclItemBuilder builder = AclItem.newBuilder();
        // The id "0" and type 9 given here are what the saved audience must hold at the end.
        builder.value = new MediaItem2("0", "Public", 9, 0, null, 0, false);
        types.onItemClicked(builder.build());
        ShadowActivity pickerShadow = shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, pickerShadow.getResultCode());

        // receiveResult delivers the picker's RESULT_OK and result intent to the settings screen
        // as the answer to pickerIntent.
        shadowOf(settings).receiveResult(pickerIntent, Activity.RESULT_OK, pickerShadow.getResultIntent());
        // Running the next started service intent is what precedes reading the audience from
        // SharingSettingsStore.
        service.processIntent(shadowOf(app).getNextStartedService());
        AudienceProto saved = SharingSettingsStore.getAudience(app, id);
        assertEquals(1, saved.circleIds.size());
        assertEquals("0", saved.circleIds.get(0));
        // The type is read through Number, so the check holds whichever boxed integer type the
        // list stores.
        assertEquals(9, ((Number) saved.circleTypes.get(0)).intValue());
    }
}
