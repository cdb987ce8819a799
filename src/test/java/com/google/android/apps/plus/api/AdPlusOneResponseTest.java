/*
 * Feeds a hand-built protobuf batch answer to a GET_PLUS_ONE request into TacoTruckOperation, then
 * reads the stored ad +1 row back through EsProvider. The account database is seeded with six
 * named contacts whose gaia ids are 0 to 5. The answer's friend list names those six plus an
 * unknown id 99. The stored row is expected to keep five known friends, sorted by name, with their
 * ids in the same order.
 */
package com.google.android.apps.plus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsAdPlusOnesData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsProvider;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

/** An ad's +1 answer is stored under its share token with up to five friends from the circles. */
@RunWith(RobolectricTestRunner.class)
public class AdPlusOneResponseTest {

    @Test
    public void adPlusOneIsStoredWithTheFirstFiveKnownFriends() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registering the provider lets the content resolver query at the end reach EsProvider.
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "300", "ad@example.com", "Ad",
                false);
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        Data.PlusOneData.CountData.Builder friends = Data.PlusOneData.CountData.newBuilder();
        // The names are deliberately unsorted. Sorted they run Ann(3), Bob(1), Cy(5), Dee(4),
        // Eve(2), Fay(0), so keeping five drops Fay, and the expected ids are 3, 1, 5, 4, 2.
        String[] names = {"Fay", "Bob", "Eve", "Ann", "Dee", "Cy"};
        for (int i = 0; i < names.length; i++) {
            ContentValues person = new ContentValues();
            person.put("person_id", "g:" + i);
            person.put("gaia_id", "" + i);
            person.put("name", names[i]);
            db.insert("contacts", null, person);
            // Each friend goes into both id lists, and its string id matches the contact's
            // gaia_id.
            friends.addPersonId(i).addFocusObfuscatedPersonId("" + i);
        }
        // Id 99 has no contact row, so it must not appear in the stored lists.
        friends.addPersonId(99).addFocusObfuscatedPersonId("99");

        TacoTruckOperation op = new TacoTruckOperation(context, account, null, null);
        // Queues the request that the batch below answers; that response uses request id "0" and
        // type GET_PLUS_ONE.
        op.getAdPlusOne("share1");
        Data.PlusOneData plusOne = Data.PlusOneData.newBuilder().setPlusoneId("p1")
                .setPlusonedByViewer(true).setTotalPlusoneCount(42).addCountData(friends).build();
        Network.BatchResponse batch = Network.BatchResponse.newBuilder()
                .addResponse(Network.Response.newBuilder().setRequestId("0")
                        .setRequestType(Network.Request.Type.GET_PLUS_ONE)
                        .setResponseBody(Network.GetPlusOneResponse.newBuilder()
                                .setPlusoneData(plusOne).build().toByteString()))
                .build();
        // Hands the raw bytes over as if they had been read from an HTTP body of that content
        // type.
        op.onHttpHandleContentFromStream(new ByteArrayInputStream(batch.toByteArray()),
                "application/x-protobuf");

        assertTrue(op.getPlusOneResponse().hasPlusoneData());
        Cursor cursor = context.getContentResolver().query(
                EsProvider.buildAdPlusOneUri(account, "share1"),
                new String[] {"plus_one_id", "set_by_viewer", "global_count", "friend_names",
                        "friend_ids"}, null, null, null);
        try {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("p1", cursor.getString(0));
            // The viewer's +1 flag is stored as the integer 1 for true.
            assertEquals(1, cursor.getInt(1));
            assertEquals(42, cursor.getInt(2));
            assertEquals(Arrays.asList("Ann", "Bob", "Cy", "Dee", "Eve"),
                    EsAdPlusOnesData.deserializeShortStringList(cursor.getBlob(3)));
            assertEquals(Arrays.asList("3", "1", "5", "4", "2"),
                    EsAdPlusOnesData.deserializeShortStringList(cursor.getBlob(4)));
        } finally {
            cursor.close();
        }
    }
}
