/*
 * Writes a single all_tiles row for view "v1" and tile "t1" straight into the account's database,
 * then opens PhotoTileOneUpActivity on that view and tile. The test polls the main looper until
 * the fragment container holds a PhotoTileOneUpFragment, then checks that the fragment is there
 * and that its plus-one view is shown.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.fragments.PhotoTileOneUpFragment;
import com.google.api.services.plusi.model.DataPhoto;
import com.google.api.services.plusi.model.DataPhotoJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A photo tile opened from a photos grid gets its one-up once the tile's row has loaded. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTileOneUpActivityTest {

    @Test
    public void showsTheTilesOneUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        // These column names must match what the one-up loads. view_id and tile_id here must equal
        // the values set on the intent below.
        ContentValues tile = new ContentValues();
        tile.put("view_id", "v1");
        tile.put("tile_id", "t1");
        tile.put("image_url", "http://127.0.0.1/t1.jpg");
        // The data column holds a DataPhoto serialized with DataPhotoJson. An empty DataPhoto is
        // enough for the one-up to open.
        tile.put("data", DataPhotoJson.getInstance().toByteArray(new DataPhoto()));
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .insert("all_tiles", null, tile);

        // false is the builder's third argument, and the ids select the row inserted above.
        Intent intent = Intents.newPhotoTileOneUpActivityIntentBuilder(context, account, false)
                .setViewId("v1").setTileId("t1").build();
        PhotoTileOneUpActivity activity =
                Robolectric.buildActivity(PhotoTileOneUpActivity.class, intent).setup().get();
        // The tile's row loads off the main thread; the one-up replaces the spinner after it.
        for (int i = 0; i < 100 && !(activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof PhotoTileOneUpFragment); i++) {
            // At most 100 rounds of 50 ms, about 5 seconds. Each round gives the background load
            // time to finish, then runs whatever it posted to the main thread.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // This is checked again after the loop because the loop also stops after 100 rounds
        // without the fragment.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof PhotoTileOneUpFragment);
        assertTrue(activity.findViewById(R.id.plus_one).isShown());
    }
}
