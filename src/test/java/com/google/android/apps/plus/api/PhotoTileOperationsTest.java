/*
 * Covers DeletePhotosOperation and GetMobileSettingsOperation without a network: requests are
 * filled through populateRequest and answers are fed through handleResponse. setUp registers
 * EsProvider, inserts account "100", empties all_tiles and adds three tiles. t1 and t2 sit in view
 * "all" with photos 11 and 12, and t9 sits in view "album" and shares photo 11 with t1. Deleting
 * t1 sends photo 11 and removes nothing unless the answer reports success. On success it removes
 * t1 alone, or every tile of that photo when the last constructor flag is true. The settings test
 * reads the BEST_AVAILABLE location ACL into an audience and expects a reset after an empty
 * answer.
 */
package com.google.android.apps.plus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.AccountSettingsData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsProvider;
import com.google.api.services.plusi.model.DataCircleMemberId;
import com.google.api.services.plusi.model.DeletePhotosRequest;
import com.google.api.services.plusi.model.DeletePhotosResponse;
import com.google.api.services.plusi.model.DeviceLocationAcl;
import com.google.api.services.plusi.model.GetMobileSettingsResponse;
import com.google.api.services.plusi.model.MobileSettingsUser;
import com.google.api.services.plusi.model.MobileSettingsUserInfo;
import com.google.api.services.plusi.model.SharingRoster;
import com.google.api.services.plusi.model.SharingTargetId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** Deleting picked photos and reading the location sharing settings, as their screens use them. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTileOperationsTest {

    private Context mContext;
    private EsAccount mAccount;
    private SQLiteDatabase mDb;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        mAccount = EsAccountsData.insertAccount(mContext, "100", "a@example.com", "A", false);
        mDb = EsDatabaseHelper.getDatabaseHelper(mContext, mAccount).getWritableDatabase();
        // Emptied first so the tile counts below start from exactly three rows.
        mDb.delete("all_tiles", null, null);
        insertTile("all", "t1", 11L);
        insertTile("all", "t2", 12L);
        // t9 repeats t1's photo in another view, which is what tells the two delete modes apart.
        insertTile("album", "t9", 11L);
    }

    /**
     * Tiles are owned by "100", the gaia id of the account inserted in setUp.
     */
    private void insertTile(String viewId, String tileId, long photoId) {
        ContentValues values = new ContentValues();
        values.put("view_id", viewId);
        values.put("tile_id", tileId);
        values.put("photo_id", photoId);
        values.put("owner_id", "100");
        mDb.insert("all_tiles", null, values);
    }

    private long tiles() {
        return DatabaseUtils.queryNumEntries(mDb, "all_tiles");
    }

    @Test
    public void deleteSendsTheTilesPhotosAndRemovesThemOnSuccess() throws Exception {
        DeletePhotosOperation op = new DeletePhotosOperation(mContext, mAccount, null, null,
                Collections.singletonList("t1"), false);
        DeletePhotosRequest request = new DeletePhotosRequest();
        // populateRequest maps tile ids to photo ids, so t1 becomes photo 11.
        op.populateRequest(request);
        assertEquals(Collections.singletonList(11L), request.photoId);

        // success is left unset here, so no tile is removed and the count stays at 3.
        op.handleResponse(new DeletePhotosResponse());
        assertEquals(3, tiles());

        DeletePhotosResponse success = new DeletePhotosResponse();
        success.success = true;
        op.handleResponse(success);
        // Only the picked tile goes; the same photo in the album view stays.
        assertEquals(2, tiles());
    }

    @Test
    public void deleteWithDuplicatesRemovesThePhotoFromEveryView() throws Exception {
        // With the last flag true, a successful delete removes every tile of photo 11 (t1 and t9),
        // leaving 3 − 2 = 1, which is t2.
        DeletePhotosOperation op = new DeletePhotosOperation(mContext, mAccount, null, null,
                Collections.singletonList("t1"), true);
        op.populateRequest(new DeletePhotosRequest());
        DeletePhotosResponse success = new DeletePhotosResponse();
        success.success = true;
        op.handleResponse(success);
        assertEquals(1, tiles());
        assertEquals(1, DatabaseUtils.queryNumEntries(mDb, "all_tiles", "tile_id = 't2'", null));
    }

    @Test
    public void settingsTakeTheBestAvailableAcl() throws Exception {
        SharingTargetId circle = new SharingTargetId();
        circle.circleId = "c1";
        SharingTargetId person = new SharingTargetId();
        person.personId = new DataCircleMemberId();
        person.personId.email = "bob@example.com";
        // The disabled CITY ACL comes first and the enabled BEST_AVAILABLE one second, so the
        // choice is made by type, not by position.
        DeviceLocationAcl other = new DeviceLocationAcl();
        other.type = "CITY";
        other.sharingEnabled = false;
        DeviceLocationAcl best = new DeviceLocationAcl();
        best.type = "BEST_AVAILABLE";
        best.sharingEnabled = true;
        best.sharingRoster = new SharingRoster();
        // The roster holds a circle and a person, which the audience splits into circles and
        // users.
        best.sharingRoster.sharingTargetId = Arrays.asList(circle, person);
        GetMobileSettingsResponse response = new GetMobileSettingsResponse();
        response.user = new MobileSettingsUser();
        response.user.info = new MobileSettingsUserInfo();
        response.user.info.deviceLocationAcl = Arrays.asList(other, best);

        GetMobileSettingsOperation op = new GetMobileSettingsOperation(mContext, mAccount, null,
                null);
        op.handleResponse(response);
        AccountSettingsData settings = op.getAccountSettings();
        assertTrue(settings.isLocationSharingEnabled());
        assertEquals("c1", settings.getBestAvailableLocationSharingAudience().getCircles()[0].getId());
        assertEquals("bob@example.com",
                settings.getBestAvailableLocationSharingAudience().getUsers()[0].getEmail());

        // An empty answer turns sharing off and nulls the audience, so getAccountSettings reflects
        // the latest answer rather than keeping the earlier one.
        op.handleResponse(new GetMobileSettingsResponse());
        assertFalse(op.getAccountSettings().isLocationSharingEnabled());
        assertNull(op.getAccountSettings().getBestAvailableLocationSharingAudience());
    }
}
