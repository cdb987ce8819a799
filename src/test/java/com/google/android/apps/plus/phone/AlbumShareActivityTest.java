/*
 * Checks that the album share screen, given an account and a tile id, loads that tile's stored
 * data and shows the album's link and two labelled toggles. The test registers the account in both
 * account stores and builds the album proto by hand as an extension of the tile message. It stores
 * the proto as a row of all_tiles in the account's database, then polls the content view until the
 * link text appears.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.AlbumDetails;
import unnamed.AlbumShareSettings;
import unnamed.ComponentRegistry;
import unnamed.ExtendableMessage;

/** The album share screen reads the album's stored tile and shows the album's link and its labelled toggles. */
@RunWith(RobolectricTestRunner.class)
public class AlbumShareActivityTest {

    /**
     * Depth-first search that returns the first TextView whose text equals the string exactly, or
     * null. The toggle assertions below call isShown on the result without a null check, so a
     * missing label fails with an exception.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theAlbumsLinkIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        // Adds the account and then marks it logged in. The same account is also inserted through
        // EsAccountsData, because that EsAccount is what opens the database helper for the tile
        // row.
        int id = store.addAccount("album@example.com", "8080").commit();
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        EsAccount account = EsAccountsData.insertAccount(app, "8080", "album@example.com", "Me", false);
        String url = "http://127.0.0.1/albums/a1";
        AlbumDetails details = (AlbumDetails) AlbumDetails.DEFAULT_INSTANCE.newMutableInstance();
        details.url = url;
        details.bitField0 |= 0x400;
        AlbumShareSettings share = (AlbumShareSettings) AlbumShareSettings.DEFAULT_INSTANCE.newMutableInstance();
        share.albumDetails = details;
        ExtendableMessage album = (ExtendableMessage) ExtendableMessage.defaultInstance.newMutableInstance();
        // The share settings go in as an extension under their descriptor key, so the tile's data
        // column holds the serialized wrapping message.
        album.getMutableExtensions().setField(AlbumShareSettings.descriptor.key, share);
        ContentValues tile = new ContentValues();
        tile.put("view_id", "albums");
        tile.put("tile_id", "a1");
        // The viewer may share the album's link (action bit 39).
        tile.put("user_actions", 1L << 39);
        tile.put("data", album.toByteArray());
        // The row is keyed by view_id and tile_id, and the intent's tile_id a1 names this row.
        EsDatabaseHelper.getDatabaseHelper(app, account).getWritableDatabase().insert("all_tiles", null, tile);

        Intent intent = new Intent(app, AlbumShareActivity.class).putExtra("account_id", id)
                .putExtra("tile_id", "a1");
        AlbumShareActivity activity = Robolectric.buildActivity(AlbumShareActivity.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // The album's row loads off the main thread.
        for (int i = 0; i < 100 && findText(content, url) == null; i++) {
            // Polls up to 100 times at 50 ms. If the link never shows, the loop simply ends and
            // the assertNotNull below fails.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        TextView link = findText(content, url);
        assertNotNull(link);
        // isShown also requires every ancestor to be visible, not just the text view itself.
        assertTrue(link.isShown());
        // Each toggle says what it controls.
        assertTrue(findText(content, "Album visible to anyone").isShown());
        assertTrue(findText(content, "Album link locked").isShown());
    }
}
