/*
 * Seeds all_tiles rows with media_attr 1 in two clusters, feeds JSON answers to
 * HideFromHighlightsOperation and reads media_attr back. Hiding cluster c1 sets the HIDDEN bit on
 * both of its tiles, across views v1 and v2, and posts a view notification. An undo operation's
 * request carries REMOVE_FROM_HIGHLIGHTS with undo true. A FAILED answer throws ProtocolException
 * and leaves the tiles unchanged, and an OK answer clears the bit.
 */
package com.google.android.apps.plus.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsTileData;

import org.apache.http.util.EntityUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/** Hiding a cluster from highlights, or undoing it, marks its tiles once the server agrees. */
@RunWith(RobolectricTestRunner.class)
public class HideFromHighlightsOperationTest {

    /**
     * The bit that hiding ORs into media_attr: a tile seeded with 1 reads 1 | 0x800 = 0x801 (2049)
     * once hidden.
     */
    private static final long HIDDEN = 0x800L;

    private static void tile(SQLiteDatabase db, String viewId, String tileId, String clusterId) {
        ContentValues values = new ContentValues();
        values.put("view_id", viewId);
        values.put("tile_id", tileId);
        values.put("cluster_id", clusterId);
        values.put("media_attr", 1);
        db.insert("all_tiles", null, values);
    }

    /**
     * longForQuery returns the first column of the first row, the tile's media_attr.
     */
    private static long attr(SQLiteDatabase db, String tileId) {
        return android.database.DatabaseUtils.longForQuery(db,
                "SELECT media_attr FROM all_tiles WHERE tile_id = ?", new String[] {tileId});
    }

    /**
     * Runs the operation's response path on raw UTF-8 JSON, as an HTTP body would arrive.
     */
    private static void answer(HideFromHighlightsOperation op, String json) throws Exception {
        op.onHttpHandleContentFromStream(
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), "application/json");
    }

    @Test
    public void clusterTilesAreHiddenAndShownAgainAndAFailedAnswerChangesNothing()
            throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = new EsAccount("hide@example.com", "5", "H", 5, 15, false, false,
                false, null);
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        tile(db, "v1", "t1", "c1");
        tile(db, "v2", "t2", "c1");
        tile(db, "v3", "t3", "c2");

        HideFromHighlightsOperation hide = new HideFromHighlightsOperation(context, account, null,
                null, "c1", null, false);
        // "{}" carries no header status, yet the hide still applies.
        answer(hide, "{}");
        assertEquals(1 | HIDDEN, attr(db, "t1"));
        assertEquals(1 | HIDDEN, attr(db, "t2"));
        // t3 belongs to cluster c2, so its attribute stays at 1.
        assertEquals(1, attr(db, "t3"));
        // v2 holds the second matched tile, so the check shows the notification reaches a view
        // other than the first.
        assertTrue(shadowOf(context.getContentResolver()).getNotifiedUris().stream()
                .anyMatch(n -> n.uri.equals(EsTileData.getViewNotification("v2"))));

        HideFromHighlightsOperation undo = new HideFromHighlightsOperation(context, account, null,
                null, "c1", null, true);
        String request = EntityUtils.toString(undo.createPostData());
        assertTrue(request, request.contains("REMOVE_FROM_HIGHLIGHTS"));
        // Spaces are stripped so the check does not depend on how the JSON is spaced.
        assertTrue(request, request.replace(" ", "").contains("\"undo\":true"));
        try {
            answer(undo, "{\"header\":{\"status\":{\"code\":\"FAILED\",\"debugMessage\":\"x\"}}}");
            fail();
        } catch (ProtocolException expected) {
        }
        // The failed answer threw before any write, so t1 still has the bit.
        assertEquals(1 | HIDDEN, attr(db, "t1"));

        answer(undo, "{\"header\":{\"status\":{\"code\":\"OK\"}}}");
        // The OK answer clears the bit, so both c1 tiles return to 1.
        assertEquals(1, attr(db, "t1"));
        assertEquals(1, attr(db, "t2"));
    }
}
