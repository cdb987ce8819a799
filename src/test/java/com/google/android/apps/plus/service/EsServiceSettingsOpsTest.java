/*
 * Checks the settings requests of EsService: the sharing audience kept per account, stream choices
 * uploaded to the server, the sync-complete callback, location sharing, and phone verification.
 * Some requests only start a service intent. For those, the test takes the next started service
 * from the Robolectric context, passes it to h.runStarted, and then waits through h.await until
 * the effect shows.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.apps.plus.content.EsAccount;
import com.google.wireless.tacotruck.proto.Data;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Acl;
import unnamed.AudienceProtos;
import unnamed.CircleInfo;
import unnamed.PersonInfo;
import unnamed.SharingSettingsStore;

/** The settings' requests: the sharing audience, the settings uploaded, a sync's end. */
@RunWith(RobolectricTestRunner.class)
public class EsServiceSettingsOpsTest {
    private ServiceOpsSetup h;

    @Before
    public void setUp() throws Exception {
        h = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        h.close();
    }

    @Test
    public void theSharingAudienceIsKeptForTheAccount() throws Exception {
        // One person "g:7" and one circle "f.c1", saved under account number 5. The stored
        // audience must keep each id in its own list.
        Acl audience = new Acl(Collections.singletonList(new PersonInfo("g:7", "Bo", null)),
                Collections.singletonList(new CircleInfo("f.c1", 1, "Friends", 0)));
        h.ok(EsService.saveSharingAudience(h.context, 5, AudienceProtos.fromAcl(audience)));
        unnamed.AudienceProto kept = SharingSettingsStore.getAudience(h.context, 5);
        assertEquals(Arrays.asList("f.c1"), kept.circleIds);
        assertEquals(Arrays.asList("g:7"), kept.personIds);
    }

    @Test
    public void theChangedStreamsAreUploaded() throws Exception {
        // uploadChangedSettings only starts a service intent, so that intent must run before the
        // server sees anything. The streams arrive in the order given: the nearby view first, then
        // circle f.c1.
        h.run(EsService.setShowCircles(h.context, h.account, new String[] {"v.nearby", "f.c1"}));
        EsService.uploadChangedSettings(h.context, h.account);
        h.runStarted(shadowOf(h.context).getNextStartedService());
        h.await(() -> h.server.es().getUserPreferences().getStreamViewTypeCount() == 2);
        Data.UserPreferences sent = h.server.es().getUserPreferences();
        assertEquals(Data.StreamViewType.Type.NEARBY, sent.getStreamViewType(0).getType());
        assertEquals("f.c1", sent.getStreamViewType(1).getCircleId());
    }

    @Test
    public void theEndOfASyncReachesTheScreens() throws Exception {
        // One-element array so the anonymous listener can hand out the result it receives.
        final String[] got = new String[1];
        EsServiceListener listener = new EsServiceListener() {
            @Override
            public void onSyncComplete(int requestId, EsAccount account, String syncResult) {
                got[0] = syncResult;
            }
        };
        EsService.registerListener(listener);
        try {
            // The callback comes only after the started service runs, so await is needed because
            // it may arrive later. The finally block unregisters the listener even if the wait
            // fails.
            EsService.syncComplete(h.context, h.account, "done");
            h.runStarted(shadowOf(h.context).getNextStartedService());
            h.await(() -> got[0] != null);
        } finally {
            EsService.unregisterListener(listener);
        }
        assertEquals("done", got[0]);
    }

    @Test
    public void deviceLocationSharingIsSaved() throws Exception {
        // The arguments true and 1 must reach the server as BEST_AVAILABLE sharing, with clearAcl
        // false.
        h.ok(EsService.saveLocationSharingSettings(h.context, h.account, true, 1, null));
        assertEquals("BEST_AVAILABLE", h.plusi.getLocationSharing().getString("type"));
        assertEquals(false, h.plusi.getLocationSharing().getBoolean("clearAcl"));
    }

    @Test
    public void aPhoneIsVerifiedWithTheCodeThatItWasSent() throws Exception {
        h.ok(EsService.sendPhoneVerificationSms(h.context, h.account, "5550100", "US"));
        // The pin sent to 5550100 is read back. A code sure to differ from it (000001 when the pin
        // is 000000, otherwise 000000) must fail, and only then does the real pin succeed.
        String pin = h.server.es().getSentPin("5550100");
        assertTrue(h.run(EsService.validatePhoneVerification(h.context, h.account, "r1", "100",
                pin.equals("000000") ? "000001" : "000000")).hasError());
        h.ok(EsService.validatePhoneVerification(h.context, h.account, "r1", "100", pin));
    }
}
