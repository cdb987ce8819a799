/*
 * Background task that fills in missing photo IDs for banner photos that have a tile ID but no
 * photo ID. It collects those tile IDs into one IN query on the account's all_tiles table and maps
 * each tile ID to its owner and photo ID. It then rebuilds the list in its original order,
 * replacing matched photos and keeping the rest unchanged. The resulting list goes into the result
 * extras under "media_refs_with_photo_ids"; when nothing needs a lookup, the original list is
 * returned without a query.
 */
package com.google.android.libraries.social.poll.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.TaskResult;
import unnamed.BannerPhoto;
import unnamed.DatabaseProvider;
import unnamed.RpcTask2;

public final class PopulatePhotoIdsTask extends RpcTask2 {
    /**
     * Holds the single photo given to the constructor.
     */
    private final ArrayList mediaRefs;
    
    private final int accountId;
    
    public static final String taskName;
    
    static {
        taskName = PopulatePhotoIdsTask.class.getName();
    }
    
    public PopulatePhotoIdsTask(int n, BannerPhoto p) {
    	super(taskName);
        this.accountId = n;
        this.mediaRefs = new ArrayList();
        this.mediaRefs.add(p);
    }
    
    @Override
    public final TaskResult doInBackground(Context context) {
        ArrayList arrayList = this.mediaRefs;
        StringBuilder stringBuilder = new StringBuilder();
        // Builds a clause such as "tile_id IN ('a','b')", escaping and quoting each ID with
        // appendEscapedSQLString.
        stringBuilder.append("tile_id IN (");
        Iterator iterator = arrayList.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            BannerPhoto photo = (BannerPhoto) iterator.next();
            if (!photo.hasPhotoId() && photo.hasTileId()) {
                DatabaseUtils.appendEscapedSQLString(stringBuilder, photo.tileId);
                stringBuilder.append(',');
                // Records that at least one photo needs a lookup; without one the query is
                // skipped.
                n = 1;
            }
        }
        if (n != 0) {
            // Removes the trailing comma, so one tile "t1" yields "tile_id IN ('t1')".
            stringBuilder.setLength(stringBuilder.length() - 1);
            stringBuilder.append(')');
            int n2 = this.accountId;
            SQLiteDatabase database = DatabaseProvider.getDatabase(context, n2);
            // A distinct query; the column order sets the indices 0, 1 and 2 read below.
            Cursor cursor = database.query(true, "all_tiles", new String[] {
                    "tile_id", "owner_id", "photo_id"
            }, stringBuilder.toString(), null, null, null, null, null);
            Map hashMap = new HashMap();
            try {
                while (cursor.moveToNext()) {
                    // If several rows share a tile ID, the last one read wins.
                    hashMap.put(cursor.getString(0), new Pair(cursor.getString(1), cursor.getLong(2)));
                }
            } finally {
                // Closes the cursor even when reading a row throws.
                cursor.close();
            }
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = this.mediaRefs;
            int n3 = arrayList3.size();
            for (int i = 0; i < n3; i++) {
                BannerPhoto photo = (BannerPhoto) arrayList3.get(i);
                String str = photo.tileId;
                // Photos that already have a photo ID or have no tile ID are kept as they are, in
                // place.
                if (photo.hasPhotoId() || !photo.hasTileId()) {
                    arrayList2.add(photo);
                } else {
                    Pair pair = (Pair) hashMap.get(str);
                    if (pair != null) {
                    	// Builds a replacement from the row's owner and photo ID, carrying over
                    	// the url, media type and flags of the original.
                    	BannerPhoto phot = BannerPhoto.create(context, (String) pair.first, ((Long) pair.second)
                                .longValue(), photo.url, photo.mediaType, photo.flags);
                        arrayList2.add(phot);
                    } else {
                        // An unmatched tile is logged and the original photo is kept, so the
                        // output list is as long as the input.
                        if (Log.isLoggable("EsTileData", Log.ERROR)) {
                            Log.e("EsTileData", "No photo ID found for tile ID: ".concat(String.valueOf(str)));
                        }
                        arrayList2.add(photo);
                    }
                }
            }
            arrayList = arrayList2;
        }
        TaskResult asyncResu = new TaskResult(true);
        asyncResu.getExtras().putParcelableArrayList("media_refs_with_photo_ids", arrayList);
        return asyncResu;
    }
}
