/*
 * Covers EsService requests started by several screens, each checked either on the server's
 * records or in the local tables. Results that reach only listeners are caught by Heard
 * subclasses, which runHeard registers for exactly one request. The circle-deletion test drives a
 * real CircleActivity through Robolectric: it clicks the menu item and the dialog button, takes
 * the last service intent the screen started, and runs it. It idles the main looper between steps
 * so that posted work runs. Other tests wait on conditions that background work satisfies, such as
 * a photo reaching the cache.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.phone.CircleActivity;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.util.SearchUtils;
import com.google.api.services.plusi.model.OwnerDeviceLocationInfo;
import com.google.api.services.plusi.model.UserDeviceLocation;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The requests that the circles, chat, photo, ad, search, location and sign-up screens start,
 * run by EsService against the stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
public class EsServiceJobOpsTest {
    /**
     * Image bytes written to a cache file for the chat-thumbnail upload, and served as the private
     * image in the download test.
     */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAAB"
            + "CAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    /**
     * Built again in setUp and closed in tearDown.
     */
    private ServiceOpsSetup h;

    @Before
    public void setUp() throws Exception {
        h = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        h.close();
    }

    /** Keeps what the listener hears of the service while the op runs. */
    private abstract static class Heard extends EsServiceListener {
        /**
         * value and other keep what an overriding callback receives, so the test can assert on
         * them after runHeard returns; both stay null if the callback never fires.
         */
        Object value;
        Object other;
    }

    /**
     * Registering before the run and unregistering in finally keeps this listener from hearing
     * later requests, even when the run throws.
     */
    private void runHeard(Heard listener, int requestId) throws Exception {
        EsService.registerListener(listener);
        try {
            h.ok(requestId);
        } finally {
            EsService.unregisterListener(listener);
        }
    }

    @Test
    public void thePeopleInTheCirclesAreStoredInTheirCircles() throws Exception {
        h.plusi.addCircle("c1", "Friends");
        h.plusi.addMember("c1", "7", "Bo");
        // Server circle "c1" is stored locally as "f.c1" and member "7" as person "g:7", and the
        // two are linked in circle_contact.
        h.ok(EsService.syncPeople(h.context, h.account, true));
        assertEquals("Friends", h.query("SELECT circle_name FROM circles WHERE circle_id='f.c1'"));
        assertEquals("Bo", h.query("SELECT name FROM contacts WHERE person_id='g:7'"));
        assertEquals("g:7", h.query(
                "SELECT link_person_id FROM circle_contact WHERE link_circle_id='f.c1'"));
    }

    @Test
    public void aDeletedCircleLeavesTheServerAndTheDevice() throws Exception {
        h.plusi.addCircle("c1", "Friends");
        h.plusi.addCircle("c2", "Work");
        h.ok(EsService.syncPeople(h.context, h.account, true));
        h.ok(EsService.deleteCircles(h.context, h.account,
                new ArrayList<String>(Arrays.asList("f.c1"))));
        assertNull(h.plusi.getCircleName("c1"));
        // Circles whose type is "10" are left out, so of the remaining circles only f.c2 may be
        // left after f.c1 is deleted.
        assertEquals("f.c2", h.query("SELECT group_concat(circle_id) FROM circles WHERE type<>?", "10"));
    }

    /** A circle deleted from its screen while the screen is away closes the screen on return. */
    @Test
    public void aCircleDeletedWhileItsScreenIsAwayClosesTheScreenOnReturn() throws Exception {
        h.plusi.addCircle("c1", "Friends");
        h.ok(EsService.syncPeople(h.context, h.account, true));
        EsAccountsData.activateAccount(h.context, h.account);
        ActivityController<CircleActivity> screen = Robolectric.buildActivity(CircleActivity.class,
                Intents.getCircleActivityIntent(h.context, h.account, "f.c1", "Friends", 0, null))
                .setup();
        // Runs the work that the screen posted while starting, before the menu item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen.get()).clickMenuItem(R.id.delete_circle);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.pause();

        Intent op = null;
        // Drains every started service intent and keeps the last one, which is the delete request
        // started by the dialog.
        for (Intent next; (next = shadowOf(h.context).getNextStartedService()) != null; ) {
            op = next;
        }
        // The request id travels in the "rid" extra; the id is captured so the wait below can poll
        // for it.
        final int requestId = op.getIntExtra("rid", -1);
        h.runStarted(new Intent(op));
        // Waits until EsService no longer lists the request as pending, so that on resume the
        // screen sees the finished delete and finishes itself.
        h.await(() -> !EsService.isRequestPending(requestId));
        screen.resume();

        assertNull(h.plusi.getCircleName("c1"));
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void aChatPhotosThumbnailIsUploadedIntoTheChatsAlbum() throws Exception {
        File file = new File(h.context.getCacheDir(), "chat.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        // The MediaRef points only at the local file URI, so the upload has to read the bytes from
        // that file.
        MediaRef photo = new MediaRef(null, 0, null, Uri.fromFile(file), MediaRef.MediaType.IMAGE);
        Heard heard = new Heard() {
            @Override
            public void onImageThumbnailUploaded(int requestId, EsAccount account,
                    Network.UploadPhotoResponse response, ServiceResult result) {
                value = response;
            }
        };
        // The album title, the chat id "c_1" and the two stream ids are all expected back on the
        // server's photo record.
        runHeard(heard, EsService.uploadImageThumbnail(h.context, h.account, "Chat photos", "c_1",
                Arrays.asList("bunch", "c_1"), photo));
        // The photo is looked up on the server by the id that the upload response carried to the
        // listener.
        Data.MobilePhoto uploaded = h.server.es().getPhoto(
                ((Network.UploadPhotoResponse) heard.value).getPhoto().getId());
        assertEquals("Chat photos", uploaded.getAlbum().getTitle());
        assertEquals(Arrays.asList("bunch", "c_1"), uploaded.getStreamIdList());
        assertEquals(100, uploaded.getOwnerGaiaId());
        // Its image loads from the address that the answer gives.
        try (java.io.InputStream image = new java.net.URL(uploaded.getUrl()).openStream()) {
            assertTrue(image.read() >= 0);
        }
    }

    @Test
    public void aPrivatePhotoIsDownloadedForTheAccountIntoTheCache() throws Exception {
        // Only the account's own request (not the cache's plain fetch) may have the photo.
        h.server.putPrivateImage("/photos/5.png", PNG);
        final MediaRef photo = new MediaRef(h.server.getBaseUrl() + "photos/5.png",
                MediaRef.MediaType.IMAGE);
        // The first call finds nothing in the cache and returns null; the test then waits for the
        // service that this call starts to fetch the photo.
        assertNull(EsService.getRemotePhoto(h.context, h.account, photo, 16, 16, 0));
        h.await(() -> shadowOf(h.context).peekNextStartedService() != null);
        h.runStarted(shadowOf(h.context).getNextStartedService());
        // Once that service has run, the same call with the same 16 by 16 size returns the photo
        // from the cache.
        h.await(() -> EsService.getRemotePhoto(h.context, h.account, photo, 16, 16, 0) != null);
        assertNotNull(EsService.getRemotePhoto(h.context, h.account, photo, 16, 16, 0));
    }

    @Test
    public void theSignUpFormsContinueCompletesTheSignUpAndActivatesTheAccount() throws Exception {
        // Sign-up is made required first, so no account is active until the CONTINUE action
        // completes the sign-up.
        h.mServers.requireSignup();
        assertNull(EsService.getActiveAccount(h.context));
        int request = EsService.sendOutOfBoxRequest(h.context, h.account,
                Network.OutOfBoxRequest.newBuilder().setAction(Data.OutOfBoxAction.newBuilder()
                        .setType(Data.OutOfBoxAction.Type.CONTINUE).build()).build());
        h.ok(request);
        // The response stored for this request id is taken out and must report the sign-up as
        // complete, after which the account is the active one.
        assertTrue(EsService.removeOutOfBoxResponse(request).getSignupComplete());
        assertEquals("ann@example.com", EsService.getActiveAccount(h.context).getName());
    }

    @Test
    public void anAdsPlusOneIsTakenBack() throws Exception {
        // An audience made of a single PUBLIC circle.
        Data.Audience everyone = Data.Audience.newBuilder().addCircle(Data.Circle.newBuilder()
                .setCircleType(Circles.MobileCircle.Type.PUBLIC).build()).build();
        h.ok(EsService.createPostPlusOne(h.context, h.account,
                Network.CreatePlusOneRequest.ObjectType.AD, "ad1", everyone, false));
        assertTrue(h.server.es().isPlusOnedByMe("ad1"));
        // The plus-one id is read from the server's record, so the delete targets exactly the
        // plus-one that was just created.
        h.ok(EsService.deleteAdPlusOne(h.context, h.account, h.server.es().getPlusOneId("ad1")));
        assertFalse(h.server.es().isPlusOnedByMe("ad1"));
    }

    @Test
    public void aSearchStoresThePostsThatHoldTheQuery() throws Exception {
        h.mServers.addPeople("Bo Lind <bo@example.com>");
        // Posts are given as "author: text" and separated by ";"; only the first one holds
        // "apples", and it is stored as "sa1" under the search's stream key.
        h.mServers.addPosts("Bo Lind: Apples and pears;Bo Lind: Only pears");
        h.ok(EsService.searchActivities(h.context, h.account, "apples", false));
        assertEquals("sa1", h.query("SELECT group_concat(unique_activity_id) FROM activity_streams"
                + " WHERE stream_key=?", SearchUtils.getSearchKey("apples")));
    }

    @Test
    public void aSharedPostGoesToTheViewersStreamWithItsAudience() throws Exception {
        // The post goes over HTTPS to the Plus API's stand-in, whose certificate the host trusts.
        Data.Audience audience = Data.Audience.newBuilder().addCircle(Data.Circle.newBuilder()
                .setId("f.c1").setCircleType(Circles.MobileCircle.Type.PERSONAL).build()).build();
        h.ok(EsService.postActivity(h.context, h.account, null, null, null, audience, null,
                "Hello", null, null));
        // The first post received holds the text as its content and a single access item of type
        // "circle" for the PERSONAL circle f.c1.
        org.json.JSONObject post = h.plusi.getPosts().get(0);
        assertEquals("Hello", post.getJSONObject("object").getString("content"));
        assertEquals("circle", post.getJSONObject("access").getJSONArray("items").getJSONObject(0)
                .getString("type"));
    }

    @Test
    public void theLocationsSharedWithTheViewerAreHeard() throws Exception {
        h.plusi.shareLocation("7", "Bo", 51.5, -0.1);
        Heard heard = new Heard() {
            @Override
            public void onGetFriendAndUserLocations$5070922d(int requestId,
                    List<UserDeviceLocation> locations, OwnerDeviceLocationInfo owner) {
                value = locations;
                other = owner;
            }
        };
        // The callback hands over the shared locations and the viewer's own info; isSharing is
        // false because only "7" has shared a location here.
        runHeard(heard, EsService.getFriendAndUserLocations(h.context, h.account));
        // The first location is the one shared for "7", with its latitude 51.5 kept exactly.
        UserDeviceLocation bo = ((List<UserDeviceLocation>) heard.value).get(0);
        assertEquals("Bo", bo.displayName);
        assertEquals(51.5, bo.deviceLocation.get(0).lat, 0);
        assertFalse(((OwnerDeviceLocationInfo) heard.other).isSharing);
    }

    @Test
    public void theViewersPhotosWaitingForApprovalComeBeforeTheApprovedOnes() throws Exception {
        h.plusi.addPhotoTile("t1", 1001, "Beach");
        h.plusi.addPhotoTile("t2", 1002, "Snow");
        h.plusi.addPhotoTile("t3", 1003, "Sea");
        // Photo 1002 is never tagged, so tile t2 is left out; t3, tagged with false, is ordered
        // ahead of t1, tagged with true, giving "t3,t1".
        h.plusi.tagPhoto(1001, "100", true);
        h.plusi.tagPhoto(1003, "100", false);
        h.ok(EsService.getPhotosOfUserHomeTiles(h.context, h.account, "100"));
        // view_order sorts the tiles within the view, and the LIKE 't%' filter keeps only the
        // tiles added above.
        assertEquals("t3,t1", h.query("SELECT group_concat(tile_id) FROM (SELECT tile_id FROM"
                + " all_tiles WHERE view_id=? AND tile_id LIKE 't%' ORDER BY view_order)",
                EsTileData.getPhotosOfUserHomeClusterId("100")));
    }
}
