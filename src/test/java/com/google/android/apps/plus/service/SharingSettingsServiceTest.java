package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Acl;
import unnamed.AudienceProtos;
import unnamed.CircleInfo;

/** The sharing settings screen's default audience, kept and read back through EsService. */
@RunWith(RobolectricTestRunner.class)
public class SharingSettingsServiceTest {

    @Test
    public void aSavedDefaultAudienceIsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        EsService service = Robolectric.setupService(EsService.class);
        final Acl[] heard = new Acl[2];
        EsServiceListener listener = new EsServiceListener() {
            @Override
            public void onSaveSharingAudienceComplete(int requestId, Acl audience,
                    ServiceResult result) {
                heard[0] = audience;
            }

            @Override
            public void onGetSharingSettingsComplete(int requestId, Boolean autoTaggingEnabled,
                    Acl audience, ServiceResult result) {
                heard[1] = audience;
            }
        };
        EsService.registerListener(listener);
        try {
            // Nothing saved yet: the account's default (empty) audience.
            EsService.requestSharingSettings(context, 7, true);
            service.processIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(heard[1].isDefault());

            Acl circles = new Acl(new CircleInfo("v.yourcircles", 5, "Your circles", 0));
            EsService.saveSharingAudience(context, 7, AudienceProtos.fromAcl(circles));
            service.processIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            EsService.requestSharingSettings(context, 7, true);
            service.processIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(Acl.isSame(circles, heard[0]));
            assertTrue(Acl.isSame(circles, heard[1]));
            assertEquals(5, heard[1].circles[0].type);
        } finally {
            EsService.unregisterListener(listener);
        }
    }
}
