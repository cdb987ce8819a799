/*
 * Runs the nearby place search and the nearby post stream request from a fixed position at
 * latitude 48.0, longitude 11.0. The server holds three places on the same longitude, so their
 * distance from the user depends only on latitude. placesOf reads back the Location protos that a
 * search stored under its query key, in insertion order, so each test can check both which places
 * were kept and their order.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.location.Location;

import com.google.android.apps.plus.api.LocationQuery;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.util.LocationUtils;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network.GetActivitiesParams.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The places for a check-in and the posts near the user, as the check-in and stream screens ask. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOpsTest {
    private ServiceOpsSetup mOps;
    private Location mHere;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
        // The position has a 50 m accuracy.
        mHere = new Location("gps");
        mHere.setLatitude(48.0);
        mHere.setLongitude(11.0);
        mHere.setAccuracy(50);
        // The latitudes are in degrees times 10^7: Far Cafe is at 48.01, about 1.1 km north; Near
        // Cafe is at 48.0002, about 22 m; Near Museum is at 48.0001, about 11 m.
        mOps.server.es().addPlace(place("Far Cafe", 480100000));
        mOps.server.es().addPlace(place("Near Cafe", 480002000));
        mOps.server.es().addPlace(place("Near Museum", 480001000));
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    private static Data.Location place(String name, int latitudeE7) {
        return Data.Location.newBuilder().setName(name).setPosition(Data.Point.newBuilder()
                .setLatitudeE7(latitudeE7).setLongitudeE7(110000000).build()).build();
    }

    /**
     * Rows are read in _id order, the order the request stored them, and each blob is parsed as a
     * Data.Location to take its name.
     */
    private List<String> placesOf(LocationQuery query) throws Exception {
        List<String> names = new ArrayList<String>();
        Cursor cursor = mOps.db().rawQuery("SELECT location FROM location_queries WHERE key=?"
                + " ORDER BY _id", new String[] {query.getKey()});
        try {
            while (cursor.moveToNext()) {
                names.add(Data.Location.parseFrom(cursor.getBlob(0)).getName());
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    @Test
    public void aSearchFindsTheNamedPlacesNearestFirst() throws Exception {
        LocationQuery query = new LocationQuery(mHere, "cafe");
        int request = EsService.getNearbyLocations(mOps.context, mOps.account, query);
        assertFalse(mOps.run(request).hasError());

        // Near Cafe, about 22 m away, comes before Far Cafe, about 1.1 km away; Near Museum is
        // left out because its name lacks "cafe".
        assertEquals(java.util.Arrays.asList("Near Cafe", "Far Cafe"), placesOf(query));
    }

    @Test
    public void aPlacesNameIsKeptWithoutItsHtmlEntities() throws Exception {
        // The name carries the HTML entities &amp; and &#39;; the place is about 33 m away.
        mOps.server.es().addPlace(place("Tom &amp; Jerry&#39;s Cafe", 480003000));
        LocationQuery query = new LocationQuery(mHere, "jerry");
        int request = EsService.getNearbyLocations(mOps.context, mOps.account, query);
        assertFalse(mOps.run(request).hasError());

        // The stored name has the entities turned into & and '.
        assertEquals(java.util.Arrays.asList("Tom & Jerry's Cafe"), placesOf(query));
    }

    @Test
    public void withoutASearchThePlacesAroundThePositionAreFound() throws Exception {
        LocationQuery query = new LocationQuery(mHere, null);
        int request = EsService.getNearbyLocations(mOps.context, mOps.account, query);
        assertFalse(mOps.run(request).hasError());

        // With no search text, the two places within about 22 m come back nearest first; Far Cafe,
        // about 1.1 km off, is not in the answer.
        assertEquals(java.util.Arrays.asList("Near Museum", "Near Cafe"), placesOf(query));
    }

    @Test
    public void thePostsNearTheUserAreStoredUnderThePlacesStream() throws Exception {
        // The person is added first so that the post can be attributed to Bo Lind.
        mOps.mServers.addPeople("Bo Lind <bo@example.com>");
        mOps.mServers.addPosts("Bo Lind: Hello");
        // The same converted location is passed to the request and used to build the stream key
        // below, so the lookup uses the key the request stored under.
        Data.Location location = LocationUtils.convertLocation(mHere, null);
        int request = EsService.getNearbyActivities(mOps.context, mOps.account, View.NEARBY,
                location, null);
        assertFalse(mOps.run(request).hasError());

        String key = EsPostsData.buildActivitiesStreamKey(null, null, location, View.NEARBY);
        // The server's post is stored under the id "sa1" in that stream.
        assertEquals("sa1", mOps.query(
                "SELECT unique_activity_id FROM activity_streams WHERE stream_key=?", key));
    }
}
